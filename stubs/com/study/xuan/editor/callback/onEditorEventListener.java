package com.study.xuan.editor.callback;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): events of the editor for its
 * host; onPhotoEvent is the panel's photo button (the host picks photos and calls
 * Editor.addPhoto).
 */
public interface onEditorEventListener {
    void onPhotoEvent();
}

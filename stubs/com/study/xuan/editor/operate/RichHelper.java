package com.study.xuan.editor.operate;

import com.study.xuan.editor.callback.onEditorEventListener;
import com.study.xuan.editor.widget.Editor;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): connects the host's
 * onEditorEventListener to the attached Editor; onDestory lets both go.
 */
public class RichHelper {
    private static final RichHelper sInstance = new RichHelper();

    private Editor mEditor;
    private onEditorEventListener mCallBack;

    private RichHelper() {
    }

    public static RichHelper getInstance() {
        return sInstance;
    }

    public void attach(Editor editor) {
        mEditor = editor;
        editor.setOnEditorEventListener(mCallBack);
    }

    public void setCallBack(onEditorEventListener callBack) {
        mCallBack = callBack;
        if (mEditor != null) {
            mEditor.setOnEditorEventListener(callBack);
        }
    }

    public void onDestory() {
        if (mEditor != null) {
            mEditor.setOnEditorEventListener(null);
        }
        mEditor = null;
        mCallBack = null;
    }
}

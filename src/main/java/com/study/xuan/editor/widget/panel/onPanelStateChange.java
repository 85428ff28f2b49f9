/*
 * Callback interface with one no-argument state change method.
 */
package com.study.xuan.editor.widget.panel;

public interface onPanelStateChange {
    void onStateChanged();
}

/*
 * Callback interface taking a FontParam and an int category.
 */
package com.study.xuan.editor.widget.panel;

import com.study.xuan.editor.operate.font.FontParam;

public interface onPanelReverse {
    void onReverse(FontParam param , int category);
}

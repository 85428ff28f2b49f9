package com.study.xuan.editor.operate.font;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): builds a FontParam.
 */
public class FontParamBuilder {
    private boolean mBold;
    private boolean mItalics;
    private boolean mUnderLine;

    public FontParamBuilder isBold(boolean bold) {
        mBold = bold;
        return this;
    }

    public FontParamBuilder isItalics(boolean italics) {
        mItalics = italics;
        return this;
    }

    public FontParamBuilder isUnderLine(boolean underLine) {
        mUnderLine = underLine;
        return this;
    }

    public FontParam build() {
        FontParam param = new FontParam();
        param.isBold = mBold;
        param.isItalics = mItalics;
        param.isUnderLine = mUnderLine;
        return param;
    }
}

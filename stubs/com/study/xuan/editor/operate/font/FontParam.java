package com.study.xuan.editor.operate.font;

import com.study.xuan.editor.util.EditorUtil;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): the style of a run of text
 * (bold, italics, underline).
 */
public class FontParam {
    public boolean isBold;
    public boolean isItalics;
    public boolean isUnderLine;

    /**
     * The span code: "1", then one place each for bold, italics and underline ("1"/"0"); the
     * places after those are not used by this stand-in and are written as in the codes
     * EditorToHtmlUtil builds ("00%0%0%"). IAbstractSpanFactory.createSpan reads it back.
     */
    public String getCode() {
        return "1" + EditorUtil.getBooleanString(isBold) + EditorUtil.getBooleanString(isItalics)
                + EditorUtil.getBooleanString(isUnderLine) + "00%0%0%";
    }

    @Override
    public String toString() {
        return "FontParam{isBold=" + isBold + ", isItalics=" + isItalics + ", isUnderLine=" + isUnderLine + "}";
    }
}

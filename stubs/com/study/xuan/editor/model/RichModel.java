package com.study.xuan.editor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): one row of the editor's
 * content. type 0 is a text row (source is the text, mParmas its styled runs in order), type 1 a
 * photo (source is its path or URL). newSpan, when isNewSpan is set, is the run the row ends
 * with: typing at the end of the row goes on in its style.
 */
public class RichModel {
    public String source;
    public int type;
    public boolean isNewSpan;
    public List<SpanModel> mParmas;
    public SpanModel newSpan;

    public List<SpanModel> getSpanList() {
        if (mParmas == null) {
            mParmas = new ArrayList<>();
        }
        return mParmas;
    }

    public void setNewSpan(SpanModel span) {
        newSpan = span;
    }

    @Override
    public String toString() {
        return "RichModel{type=" + type + ", source=" + source + ", mParmas=" + mParmas + "}";
    }
}

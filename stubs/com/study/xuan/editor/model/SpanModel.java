package com.study.xuan.editor.model;

import com.study.xuan.editor.operate.font.FontParam;

import java.util.List;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): one styled run of a text row,
 * [start, end) in the row's source, with its style (param), the style's code and the Android spans
 * made from the code (mSpans).
 */
public class SpanModel {
    public String code;
    public List<Object> mSpans;
    public int start;
    public int end;
    public FontParam param;

    public SpanModel() {
    }

    public SpanModel(FontParam param) {
        this.param = param;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "SpanModel{code=" + code + ", start=" + start + ", end=" + end + ", param=" + param + "}";
    }
}

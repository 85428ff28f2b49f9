package com.study.xuan.editor.operate.span.factory;

import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.study.xuan.editor.util.EditorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): the IAbstractSpanFactory that
 * RichBuilder hands out. Places 2 to 4 of the code flag bold, italics and underline.
 */
public class FontSpanFactory implements IAbstractSpanFactory {

    @Override
    public List<Object> createSpan(String code) {
        List<Object> spans = new ArrayList<>();
        if (flag(code, 1)) {
            spans.add(new StyleSpan(Typeface.BOLD));
        }
        if (flag(code, 2)) {
            spans.add(new StyleSpan(Typeface.ITALIC));
        }
        if (flag(code, 3)) {
            spans.add(new UnderlineSpan());
        }
        return spans;
    }

    private static boolean flag(String code, int index) {
        return code.length() > index && EditorUtil.getCharBoolean(code.charAt(index));
    }
}

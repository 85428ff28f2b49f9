package com.study.xuan.editor.operate.span.factory;

import java.util.List;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): makes the Android spans for a
 * span code (FontParam.getCode()).
 */
public interface IAbstractSpanFactory {
    List<Object> createSpan(String code);
}

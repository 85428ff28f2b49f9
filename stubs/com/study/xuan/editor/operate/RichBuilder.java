package com.study.xuan.editor.operate;

import com.study.xuan.editor.operate.param.IParamManger;
import com.study.xuan.editor.operate.param.ParamManger;
import com.study.xuan.editor.operate.span.factory.FontSpanFactory;
import com.study.xuan.editor.operate.span.factory.IAbstractSpanFactory;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): the shared param manager and
 * span factory.
 */
public class RichBuilder {
    private static final RichBuilder sInstance = new RichBuilder();

    private final IParamManger mManger = new ParamManger();
    private final IAbstractSpanFactory mFactory = new FontSpanFactory();

    private RichBuilder() {
    }

    public static RichBuilder getInstance() {
        return sInstance;
    }

    public IParamManger getManger() {
        return mManger;
    }

    public IAbstractSpanFactory getFactory() {
        return mFactory;
    }
}

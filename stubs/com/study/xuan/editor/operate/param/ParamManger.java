package com.study.xuan.editor.operate.param;

import com.study.xuan.editor.operate.font.FontParam;
import com.study.xuan.editor.operate.font.FontParamBuilder;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): the IParamManger that
 * RichBuilder hands out.
 */
public class ParamManger implements IParamManger {

    @Override
    public FontParam cloneParam(FontParam param) {
        return new FontParamBuilder().isBold(param.isBold).isItalics(param.isItalics).isUnderLine(param.isUnderLine).build();
    }
}

package com.study.xuan.editor.operate.param;

import com.study.xuan.editor.operate.font.FontParam;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): handles FontParams.
 */
public interface IParamManger {
    // 复制一份，之后改动互不影响
    FontParam cloneParam(FontParam param);
}

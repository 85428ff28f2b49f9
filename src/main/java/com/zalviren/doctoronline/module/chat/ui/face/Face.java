/*
 * Plain pair: FaceAdapter shows key as the label and resolves value to an image.
 */
package com.zalviren.doctoronline.module.chat.ui.face;

public class Face {
    public String key;
    public String value;
}

/*
 * Stand-in for Tencent ttpic (com.tencent.ttpic.PTFaceAttr): the faces found in a frame. With no
 * detector there are none.
 */
package com.tencent.ttpic;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PTFaceAttr {
    private final List<List<PointF>> allFacePoints = new ArrayList<>();

    /** One list of points per face. */
    public List<List<PointF>> getAllFacePoints() {
        return allFacePoints;
    }
}

/*
 * Converts booleans to and from "1"/"0" characters, and reads a resource color with a fallback
 * value.
 */
package com.study.xuan.editor.util;

import android.content.Context;

public class EditorUtil {
    public static String getBooleanString(boolean bool){
        return bool ? "1" : "0";
    }

    public static boolean getCharBoolean(char c){
        return c != '0';
    }

    public static int getResourcesColor(Context context , int id){
        int defaultColor = 0xFFFFFF;
        // If the color lookup throws for any reason, the fallback 0xFFFFFF is returned.
        try {
            defaultColor = context.getResources().getColor(id);
        }catch (Exception e){

        }
        return defaultColor;
    }
}

/*
 * Loads face entries from the asset image.xml with a pull parser and caches them in a static list,
 * so the file is read at most once per process. Each <image> element starts a Face; its <name>
 * text becomes key and its <target> text becomes value, and the Face is added on </image>.
 * getValueByKey does a linear scan over the same list.
 */
package com.zalviren.doctoronline.module.chat.ui.face;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class FaceParser {

    private static List<Face> faces;

    public static List<Face> readMap(Context mContext){
        // faces is assigned before parsing, so a parse that fails part way leaves whatever was
        // added so far cached, and later calls return it without retrying.
        if (faces!=null) return faces;
        faces = new ArrayList<Face>();
        try {
            XmlPullParserFactory xppf = XmlPullParserFactory.newInstance();
            XmlPullParser xmlpull = xppf.newPullParser();

            mContext.getAssets().list(".");

            InputStream inputStream = mContext.getAssets().open("image.xml");
            xmlpull.setInput(inputStream, "UTF-8");

            int eventcode = xmlpull.getEventType();
            Face currFace = null;
            while (eventcode != XmlPullParser.END_DOCUMENT){
                switch (eventcode){
                    case XmlPullParser.END_DOCUMENT:
                        System.out.println("parse emoji complete");
                        break;
                    case XmlPullParser.START_TAG:
                        if (xmlpull.getName().equals("name")){
                            // name and target fill the Face opened by the last <image>; if either
                            // comes before any <image>, currFace is null and the thrown exception
                            // ends the parse.
                            currFace.key = xmlpull.nextText();
                        }else if (xmlpull.getName().equals("image")){
                            currFace = new Face();
                        }else if (xmlpull.getName().equals("target")){
                            currFace.value = xmlpull.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (xmlpull.getName().equals("image")){
                            // Only a closed <image> adds its Face, so a Face cut off by an error
                            // is not added.
                            faces.add(currFace);
                        }
                        break;
                }
                eventcode = xmlpull.next();
            }
        }catch (Exception e){e.printStackTrace();}
        return faces;
    }

    /**
     * Looks up by key and returns the matching value, or null when no face
     * matches.
     */
    public static String getValueByKey(Context context,String key){
        // readMap returns the same cached list, so this only loads it on first use.
        if (faces == null){
            faces = readMap(context);
        }
        // Scans in file order, so with duplicate keys the first entry wins.
        for (Face face : faces){
            if (face.key.equals(key)){
                return face.value;
            }
        }
        return null;
    }
}

/*
 * Shows a list of Face entries. Each row is inflated from face_item, with the key as its label and
 * an image found by turning the value into a drawable id. The lookup keeps the text before the
 * first dot and reads the static field of that name from R.drawable. getDrawableByAssets runs the
 * same lookup for one name and returns the Drawable.
 */
package com.zalviren.doctoronline.module.chat.ui.face;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;

import java.util.List;

/**
 * 表情列表适配器，按表情的图片文件名反射查找 drawable 资源并显示
 */
public class FaceAdapter extends BaseAdapter {

    private Context mContext;
    private List<Face> faceslist;

    private final int imageSize;

    public FaceAdapter(Context context, List<Face> list) {
        this.mContext = context;
        this.faceslist = list;
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    @Override
    public int getCount() {
        return faceslist.size();
    }

    @Override
    public Face getItem(int position) {
        return faceslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when convertView is given, so every field set below must be reset on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.face_item, null);
        }
        ImageView faceImage = ((ImageView) convertView.findViewById(R.id.faceImage));
        faceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextView nameView = ((TextView) convertView.findViewById(R.id.nameView));
        Face face = getItem(position);
        if (face != null) {
            nameView.setText(face.key);
        }
        try {
            // Example: value "smile.png" splits to "smile", so R.drawable.smile is read. get(null)
            // works because R fields are static, and the field's text form is parsed back to an
            // int.
            int resId = Integer.parseInt(R.drawable.class.getDeclaredField(face.value.split("\\.")[0])
                    .get(null).toString());
            faceImage.setImageResource(resId);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // Clearing the image keeps a reused row from showing the previous face when the name
            // has no field.
            faceImage.setImageDrawable(null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }

        return convertView;
    }

    /**
     * Despite the name, this resolves key through R.drawable fields, not the assets folder. It
     * returns null when no such field exists or the lookup fails.
     */
    public static Drawable getDrawableByAssets(String key,Context context) {
        Drawable drawable = null;
        try {
            int resId = Integer.parseInt(R.drawable.class.getDeclaredField(key.split("\\.")[0])
                    .get(null).toString());
           drawable = context.getResources().getDrawable(resId);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        return drawable;
    }

}

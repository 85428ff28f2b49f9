/*
 * Maps each grid cell of one emoji page to a value and a view: getItem yields a hex code from
 * EmojiFactory.codePoints, EmojiPageAdapter.DELETE_CODE for the last cell, or null past the
 * array's end. getView draws that code through EmojiFactory.getDrawable, and EmojiPageAdapter
 * calls getItem again on clicks, so the value a cell shows and the value a click reports come from
 * the same mapping.
 */
package com.zalviren.doctoronline.module.chat.ui.face;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalviren.doctoronline.utils.LogCatUtil;

/**
 * Grid adapter for one page of emoji: count entries of EmojiFactory.codePoints starting at
 * startIndex, plus one trailing delete cell.
 */
public class EmojiAdapter extends BaseAdapter {

    Context mContext;

    private int startIndex;
    private int count;

    public EmojiAdapter(Context context, int startIndex, int count) {
        mContext = context;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count + 1;
    }

    @Override
    public Object getItem(int position) {
        int id = startIndex + position;
        int end = startIndex + count;
        // With count 27 and startIndex 27, position 27 gives id 54, which equals end, so that cell
        // is the delete cell.
        if (id == end) {
            return EmojiPageAdapter.DELETE_CODE;
        }

        // On the last page, slots whose index passes the array length return null and stay blank.
        if (id >= EmojiFactory.codePoints.length || id >= end) {
            return null;
        }
        return EmojiFactory.codePoints[id];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built on every call, so convertView is not reused.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String code = (String) getItem(position);
        LogCatUtil.e("gaohua", "!!!!!!!!!!!!!!!!!");
        try {
            // The delete cell and null cells get no drawable here.
            if (!EmojiPageAdapter.DELETE_CODE.equals(code)&&code!=null){
                LogCatUtil.e("gaohua","code:" +code);
                imageView.setImageDrawable(EmojiFactory.getDrawable(mContext, code));

            }
        } catch (OutOfMemoryError e) {
            // If loading the image runs out of memory, the cell is returned without an image.
            e.printStackTrace();
            System.gc();
        }
        LogCatUtil.e("gaohua", "++++++++++++++++++++++");
        return imageView;
    }
}

/*
 * Builds every emoji page up front as a GridView backed by an EmojiAdapter over its own slice of
 * EmojiFactory.codePoints. It hands those same instances to the ViewPager, which only adds and
 * removes them. Each grid sends clicks to this adapter, which reads the clicked item from that
 * grid's EmojiAdapter and passes the hex code, DELETE_CODE or null to the EmojiClickListener.
 */
package com.zalviren.doctoronline.module.chat.ui.face;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zalviren.doctoronline.utils.LogCatUtil;

import java.util.ArrayList;
import java.util.List;

public class EmojiPageAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {

    /**
     * Returned by EmojiAdapter.getItem for the delete cell.
     */
    public static final String DELETE_CODE = "delete_back";

    private Context mContext;
    private final int row;
    private final int colum;
    private EmojiClickListener emojiClickListener;

    private List<GridView> pages = new ArrayList<>();

    /**
     * Pixels between grid rows, applied to each page; setVerticalSpacing changes it.
     */
    private int verticalSpacing = 16;

    public EmojiPageAdapter(Context context, EmojiClickListener emojiClickListener) {
        // Fixed 4 by 7 grid: 28 cells per page, 27 of them emoji and one delete.
        row = 4;
        colum = 7;

        this.mContext = context;
        this.emojiClickListener = emojiClickListener;

        initPages();
    }

    public int getRow() {
        return row;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        // An unchanged value returns early. Otherwise the new spacing goes to every existing page,
        // and then the pager is told to refresh.
        if (this.verticalSpacing != verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            for (GridView gv : pages) {
                gv.setVerticalSpacing(this.verticalSpacing);
            }
            notifyDataSetChanged();
        }
    }

    public void initPages() {
        // one cell per page is reserved for the delete button
        int itemCount = row * colum - 1;
        // Float division rounds up, so a partial last page still gets a page: 60 codes would give
        // 60/27 = 2.22, hence 3 pages starting at 0, 27 and 54.
        final int pageCount = (int) Math.ceil(EmojiFactory.codePoints.length / (float) itemCount);

        // Clearing first lets a later call rebuild the pages instead of appending to them.
        pages.clear();
        for (int i = 0; i < pageCount; i++) {
            try {
                GridView gv = new GridView(mContext);
                gv.setGravity(Gravity.CENTER);
                gv.setNumColumns(colum);
                gv.setHorizontalSpacing(10);
                gv.setVerticalSpacing(verticalSpacing);
                gv.setSelector(android.R.color.transparent);


                LogCatUtil.e("gaohua", "itemCount:" + itemCount);
                // Page i starts at i*27, so slices are contiguous and never overlap.
                EmojiAdapter adapter = new EmojiAdapter(mContext, i * itemCount, itemCount);
                gv.setAdapter(adapter);
                gv.setOnItemClickListener(this);
                pages.add(gv);
            } catch (OutOfMemoryError e) {
                // A page whose construction throws is left out. Later pages keep their own start
                // index, so that slice is not shown.
                System.gc();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the GridView itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (emojiClickListener != null) {
            // Cells past the array's end report null, so the listener must accept null as well as
            // DELETE_CODE.
            emojiClickListener.onEmojiClick((String) adapterView.getAdapter().getItem(position));
        }
    }

    public void setEmojiClickListener(EmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
    }

    public interface EmojiClickListener {
        void onEmojiClick(String code);
    }
}

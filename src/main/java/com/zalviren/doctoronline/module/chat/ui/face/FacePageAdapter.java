/*
 * Splits the faces from FaceParser.readMap into pages of ten and serves each page to a ViewPager
 * as a five-column GridView. Grids are built lazily and cached by position in pages, so returning
 * to a page reuses its grid. Every grid reports clicks to this adapter, which takes the Face from
 * that grid's own adapter and passes it to itemClickListener. getCount reads group, so initPages
 * has to run before the pager asks for pages; the constructor calls it.
 */
package com.zalviren.doctoronline.module.chat.ui.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class FacePageAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
    /**
     * Grid cache indexed by page position; a slot may hold null where a later page was built
     * first.
     */
    private List<View> pages ;
    Context mContext;
    /**
     * One inner list per page, each holding at most ten faces in file order.
     */
    private ArrayList<List<Face>> group;
    private FaceItemClickListener itemClickListener;

    public FacePageAdapter(Context mContext, FaceItemClickListener itemClickListener) {
        pages = new ArrayList<>();
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
        initPages();
    }

    /**
     * Builds the pages by file order: with 23 faces, indexes 0, 10 and 20 each start a new list,
     * giving pages of 10, 10 and 3 and a count of 3. With no faces, group stays empty and the
     * pager shows nothing.
     */
    public void initPages() {
        group = new ArrayList();
        List<Face> faces = FaceParser.readMap(mContext);
        List<Face> onePageFace = null;
        for (int i = 0; i < faces.size(); i++) {
            if (i%10==0){
                onePageFace = new ArrayList<>();
                group.add(onePageFace);
            }
            // onePageFace is never null here, because index 0 always satisfies i % 10 == 0 and
            // opens the first page.
            onePageFace.add(faces.get(i));
        }
        // Dropping cached grids means later pages are rebuilt from the new group and do not show
        // old lists.
        pages.clear();
    }

    public FaceItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(FaceItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return group.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the grid itself as the page key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView grid = null;
        if (position < pages.size()) {
            grid = (GridView) pages.get(position);
        }
        if (grid == null) {
            try {
                grid = new GridView(mContext);
                grid.setOnItemClickListener(this);
                grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
                // Five columns with ten faces per page gives a full page two rows.
                grid.setNumColumns(5);
                FaceAdapter faceAdapter = new FaceAdapter(mContext, group.get(position));

                grid.setAdapter(faceAdapter);
                // Pages may be created out of order: the cache is padded up to position.
                while (pages.size() <= position) {
                    pages.add(null);
                }
                pages.set(position, grid);
            } catch (OutOfMemoryError e) {

            }
        }
        // The cached grid is added on every call, whether it is new or reused; destroyItem only
        // detaches it.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the grid; it stays in pages for reuse when the page comes back.
        container.removeView(pages.get(position));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            // parent is the clicked grid, so position is relative to that page's list; the cast
            // relies on the grid's adapter yielding Face items.
            Face face = (Face) parent.getAdapter().getItem(position);
            itemClickListener.onFaceItemClick(face);
        }
    }

    public interface FaceItemClickListener{

        void onFaceItemClick(Face face);

    }
}

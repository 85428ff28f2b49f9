/*
 * A RecyclerView adapter backed by an ArrayList. Subclasses create holders through
 * OnCreateViewHolder, and onBindViewHolder passes the item at each position to the holder's
 * setData. add, addAll, remove and clear each change the list and then send the matching notify
 * call. An optional item click listener is attached as each holder is created.
 */
package com.zalviren.doctoronline.widget.easyadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 以 List 为数据的 RecyclerView 适配器：子类只需创建 ViewHolder，数据通过 BaseViewHolder.setData 绑定
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> mObjects = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mItemClickListener;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    /**
     * Subclasses implement this capital-O hook; the framework calls the lower-case override, which
     * wraps it.
     */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = OnCreateViewHolder(parent, viewType);
        // The listener field is checked when a holder is created. Holders created while it was
        // null get no click handler. Holders that have one call whatever listener is set at click
        // time.
        if (mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so it stays correct after inserts or
                // removals. A click on a holder with NO_POSITION is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // BaseViewHolder is used as a raw type, so this call is unchecked, and each holder must
        // accept items of type T.
        holder.setData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        // Returns a copy, so changing the returned list leaves the adapter's data alone.
        return new ArrayList<>(mObjects);
    }

    public Context getContext() {
        return mContext;
    }

    public void add(T object) {
        mObjects.add(object);
        // The new item goes at the end, so index size minus one is the inserted position.
        notifyItemInserted(mObjects.size() - 1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null && !collection.isEmpty()) {
            int start = mObjects.size();
            mObjects.addAll(collection);
            // With 3 items and 2 added, start is 3, and positions 3 and 4 are reported as
            // inserted.
            notifyItemRangeInserted(start, collection.size());
        }
    }

    public void remove(int position) {
        // Removes by index. An index outside 0 to size minus one throws from the list before any
        // notify is sent.
        mObjects.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mObjects.clear();
        // Clearing sends a full refresh rather than a range removal.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

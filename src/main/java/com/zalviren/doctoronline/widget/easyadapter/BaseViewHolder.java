/*
 * A base holder that RecyclerArrayAdapter binds by passing each item to setData. The default
 * setData does nothing, so a subclass that does not override it shows no data.
 */
package com.zalviren.doctoronline.widget.easyadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerArrayAdapter 的 ViewHolder，子类重写 setData 绑定数据
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(M data) {
    }

    /**
     * 当前数据在列表中的位置
     */
    protected int getDataPosition() {
        // getAdapterPosition returns RecyclerView.NO_POSITION when the holder has no current
        // position, so check for it before indexing data.
        return getAdapterPosition();
    }
}

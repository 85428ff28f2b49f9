/*
 * Backs a RecyclerView grid of media picked for a post. Each LocalMedia in the list becomes a
 * thumbnail cell with a delete badge, and while fewer than selectMax items are held, one extra add
 * cell follows them. Clicks go to onAddPicClickListener with the cell type and the adapter
 * position. Deletes are handled here, by removing the item from the shared list and redrawing.
 */
package com.zalviren.doctoronline.module.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态时选择的图片/视频,末尾带一个添加格子(未达到最大数时)
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;//添加
    public static final int TYPE_PICTURE = 2;//图片
    public static final int TYPE_VIDEO = 3;//视频

    private LayoutInflater inflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default limit is 9. Once list.size() reaches the limit, the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * type==1:添加  type==2:点击图片  其他:点击视频
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 直接使用传入的列表,删除时调用方的列表同步变化
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 items give 4 cells (3 plus the add cell), while 9 items give exactly
        // 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the add cell and media cells are told apart here. Videos share the picture view
        // type and are recognised in onBindViewHolder, so TYPE_VIDEO is never returned as a view
        // type.
        return isAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isAddItem(int position) {
        // The add cell sits at index list.size(), just past the last item. When the list is full
        // that index is outside getItemCount, so no add cell is bound.
        return position == list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.picIv.setImageResource(R.mipmap.add_picture);
            holder.delIv.setVisibility(View.GONE);
            holder.playIv.setVisibility(View.GONE);
            // The position is read at click time instead of being captured, so the reported index
            // stays correct after items shift.
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick(TYPE_CAMERA, holder.getAdapterPosition());
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // isVideo decides both whether the play badge shows and which type a click reports.
        boolean isVideo = media.getMimeType() == PictureMimeType.ofVideo();
        // Uses the compressed file when there is one, otherwise the original path.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        GlideHelper.INSTANCE.loadImage(holder.picIv, path);
        holder.playIv.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        holder.delIv.setVisibility(View.VISIBLE);
        holder.delIv.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an item. Ignoring that click
            // avoids removing the wrong entry.
            if (index != RecyclerView.NO_POSITION) {
                // Removes the item from the caller's own list. A full redraw follows, so the add
                // cell can reappear once the count drops below selectMax.
                list.remove(index);
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mOnAddPicClickListener != null) {
                mOnAddPicClickListener.onAddPicClick(isVideo ? TYPE_VIDEO : TYPE_PICTURE, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picIv;
        ImageView playIv;
        ImageView delIv;

        ViewHolder(View itemView) {
            super(itemView);
            picIv = (ImageView) itemView.findViewById(R.id.item_grid_pic_iv);
            playIv = (ImageView) itemView.findViewById(R.id.item_grid_play_iv);
            delIv = (ImageView) itemView.findViewById(R.id.item_grid_del_iv);
        }
    }
}

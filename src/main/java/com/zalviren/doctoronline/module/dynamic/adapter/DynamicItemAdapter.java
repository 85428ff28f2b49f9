/*
 * Binds each feed post to a row showing the author's avatar, name, post time, comment and
 * appreciation counts, optional text and at most one media area. The count decides the media area:
 * one picture reuses the video layout without a play icon, two pictures use a side-by-side layout,
 * and three or more go to a grid. With no pictures, the cover for the first video URL is shown.
 * Each media layout sits in a ViewStub that is inflated only when first made visible. Every bind
 * sets all three stubs, so a recycled row never keeps an earlier post's media.
 */
package com.zalviren.doctoronline.module.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.chat.util.DateUtil;
import com.zalviren.doctoronline.module.dynamic.bean.DynamicItemBean;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.MyGridView;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;
import com.squareup.picasso.Picasso;

public class DynamicItemAdapter extends RecyclerArrayAdapter<DynamicItemBean> {

    private LayoutInflater inflater;
    private Context context;

    public DynamicItemAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever viewType is, and attaching to parent is left
        // to the RecyclerView, hence false.
        return new ViewHolder(inflater.inflate(R.layout.item_dynamic, parent, false));
    }

    /**
     * Fixed views are looked up once here; views inside the stubs are looked up at bind time
     * because they do not exist until their stub is inflated.
     */
    private class ViewHolder extends BaseViewHolder<DynamicItemBean> {

        private ImageView avatarIv;
        private TextView nameTv;
        private TextView contentTv;
        private ViewStub gridViewStub;
        private ViewStub twoPicViewStub;
        private ViewStub videoViewStub;
        private TextView timeTv;
        private TextView commentTv;
        private TextView appreciateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarIv = (ImageView) itemView.findViewById(R.id.item_avatar_iv);
            nameTv = (TextView) itemView.findViewById(R.id.item_nick_name_tv);
            contentTv = (TextView) itemView.findViewById(R.id.item_content_tv);
            timeTv = (TextView) itemView.findViewById(R.id.item_time_tv);
            commentTv = (TextView) itemView.findViewById(R.id.item_comment_tv);
            appreciateTv = (TextView) itemView.findViewById(R.id.item_appreciate_tv);
            gridViewStub = (ViewStub) itemView.findViewById(R.id.grid_view_stub);
            twoPicViewStub = (ViewStub) itemView.findViewById(R.id.two_pic_view_stub);
            videoViewStub = (ViewStub) itemView.findViewById(R.id.video_view_stub);
        }

        @Override
        public void setData(DynamicItemBean data) {
            super.setData(data);
            GlideHelper.INSTANCE.loadCircleImage(avatarIv, data.getAuthorPic());
            nameTv.setText(data.getAuthor());
            // The count is joined to an empty string to make text, because passing an int straight
            // to setText would be taken as a string resource id.
            commentTv.setText("" + data.getCommentNumber());
            appreciateTv.setText("" + data.getAdmireNumber());
            timeTv.setText(DateUtil.postTime(data.getReleaseTime()));
            // Empty or null content hides the text view, so the else branch must set it visible
            // again for a recycled row.
            if (TextUtils.isEmpty(data.getContent())) {
                contentTv.setVisibility(View.GONE);
            } else {
                contentTv.setVisibility(View.VISIBLE);
                contentTv.setText(data.getContent());
            }

            // Pictures take precedence: a post with both pictures and videos shows only its
            // pictures.
            if (data.getPicUrls() != null && data.getPicUrls().size() > 0) {
                if (data.getPicUrls().size() == 1) {
                    // a single picture reuses the video layout with the play icon hidden
                    videoViewStub.setVisibility(View.VISIBLE);
                    gridViewStub.setVisibility(View.GONE);
                    twoPicViewStub.setVisibility(View.GONE);
                    // The stub was made visible first, which inflates it into itemView; only then
                    // can play_iv and cover_iv be found. The play icon is hidden again because a
                    // recycled row may have shown it for a video.
                    ImageView playIv = (ImageView) itemView.findViewById(R.id.play_iv);
                    ImageView coverIv = (ImageView) itemView.findViewById(R.id.cover_iv);
                    playIv.setVisibility(View.GONE);
                    GlideHelper.INSTANCE.loadImage(coverIv, data.getPicUrls().get(0));
                } else if (data.getPicUrls().size() == 2) {
                    twoPicViewStub.setVisibility(View.VISIBLE);
                    gridViewStub.setVisibility(View.GONE);
                    videoViewStub.setVisibility(View.GONE);
                    ImageView oneIv = (ImageView) itemView.findViewById(R.id.pic_one_iv);
                    ImageView twoIv = (ImageView) itemView.findViewById(R.id.pic_two_iv);
                    GlideHelper.INSTANCE.loadImage(oneIv, data.getPicUrls().get(0));
                    GlideHelper.INSTANCE.loadImage(twoIv, data.getPicUrls().get(1));
                } else {
                    gridViewStub.setVisibility(View.VISIBLE);
                    twoPicViewStub.setVisibility(View.GONE);
                    videoViewStub.setVisibility(View.GONE);
                    MyGridView gridView = (MyGridView) itemView.findViewById(R.id.item_grid_view);
                    // Disabled, not clickable and not focusable, the grid takes no touches or
                    // focus for itself.
                    gridView.setEnabled(false);
                    gridView.setClickable(false);
                    gridView.setFocusable(false);
                    // The grid adapter gets getAllPic, the '|'-joined string that DynamicFragment
                    // builds from the picture list, and a new grid adapter is set on every bind.
                    gridView.setAdapter(new DynamicItemGridAdapter(context, data.getAllPic()));
                }
            } else if (data.getVedioUrls() != null && data.getVedioUrls().size() != 0) {
                if (data.getVedioUrls() != null && data.getVedioUrls().size() > 0) {
                    videoViewStub.setVisibility(View.VISIBLE);
                    gridViewStub.setVisibility(View.GONE);
                    twoPicViewStub.setVisibility(View.GONE);
                    ImageView coverIv = (ImageView) itemView.findViewById(R.id.cover_iv);
                    ImageView playIv = (ImageView) itemView.findViewById(R.id.play_iv);
                    playIv.setVisibility(View.VISIBLE);
                    LogCatUtil.e("devtag", "video-url:" + data.getVedioUrls().get(0));
                    // Picasso shows the default rectangle image while loading and on failure, and
                    // fit() with centerCrop() scales the cover to the ImageView's size.
                    Picasso.with(context)
                            .load(data.getVedioUrls().get(0))
                            .placeholder(R.mipmap.rectangle_default_image)
                            .error(R.mipmap.rectangle_default_image)
                            .fit()
                            .centerCrop()
                            .into(coverIv);
                } else {
                    videoViewStub.setVisibility(View.GONE);
                    gridViewStub.setVisibility(View.GONE);
                    twoPicViewStub.setVisibility(View.GONE);
                }
            } else {
                // With no pictures and no videos, all three media areas are hidden.
                gridViewStub.setVisibility(View.GONE);
                twoPicViewStub.setVisibility(View.GONE);
                videoViewStub.setVisibility(View.GONE);
            }
        }
    }
}

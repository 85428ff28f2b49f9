/*
 * Binds CommonScienceItemBean entries into item_common_science rows. OnCreateViewHolder inflates a
 * row, and the ViewHolder finds its six views once. setData then fills the cover image, title, a
 * short text preview of the content, the like and comment counts, and a line that joins the type
 * name with the release date.
 */
package com.zalviren.doctoronline.module.science.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.chat.util.DateFormatUtils;
import com.zalviren.doctoronline.module.science.bean.CommonScienceItemBean;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

public class CommonScienceItemAdapter
    extends RecyclerArrayAdapter<CommonScienceItemBean> {
  private Context context;
  private LayoutInflater inflater;
  private static final String REGEX_P = "<p[^>]*?>[\\s\\S]*?";

  public CommonScienceItemAdapter(Context context) {
    super(context);
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(inflater.inflate(R.layout.item_common_science, parent, false));
  }

  private class ViewHolder extends BaseViewHolder<CommonScienceItemBean> {
    private ImageView coverIv;
    private TextView titleTv, descTv, timeTv, zanTv, commentTv;

    public ViewHolder(View itemView) {
      super(itemView);
      coverIv = itemView.findViewById(R.id.item_cover_iv);
      titleTv = itemView.findViewById(R.id.item_title_tv);
      descTv = itemView.findViewById(R.id.item_desc_tv);
      timeTv = itemView.findViewById(R.id.item_time_tv);
      zanTv = itemView.findViewById(R.id.item_zan_tv);
      commentTv = itemView.findViewById(R.id.item_comment_tv);
    }

    @Override public void setData(CommonScienceItemBean data) {
      super.setData(data);

      try {
        GlideHelper.INSTANCE.loadImage(coverIv, data.getPicUrl());
        titleTv.setText(data.getTitle());
        // The null guard lets the prefix checks run on empty text; content without "<br" goes to
        // the Html.fromHtml branches.
        String content = data.getContent() == null ? "" : data.getContent();
        if (content.startsWith("<p>") && content.contains("<br")) {
          // Preview text: the first paragraph up to the first line break
          String firstParagraph = data.getContent().substring(3, data.getContent().indexOf("<br"));
          // Any "src" in the first paragraph, as in an img tag, shows fixed text instead of
          // markup.
          if (firstParagraph.contains("src")) {
            descTv.setText("图片...");
          } else if (firstParagraph.contains("<b>")
              || firstParagraph.contains("<i>")
              || firstParagraph.contains("<u>")) {
            // Strips only the b, i, u and p tags, so "Hi <b>all</b>" becomes "Hi all".
            descTv.setText(firstParagraph.replaceAll("<b>", "")
                .replaceAll("</b>", "")
                .replaceAll("<p>", "")
                .replaceAll("</p>", "")
                .replaceAll("<i>", "")
                .replaceAll("</i>", "")
                .replaceAll("<u>", "")
                .replaceAll("</u>", ""));
          } else {
          descTv.setText(firstParagraph);
        }
        }else if (content.startsWith("<!doctype html>")){
          // Both remaining branches render the whole content through Html.fromHtml, so tags become
          // styled text instead of raw markup.
          descTv.setText(Html.fromHtml(data.getContent()));
        }else {
          descTv.setText(Html.fromHtml(data.getContent()));
        }
        // Appending "" makes the count a String, so setText shows it as text and does not treat an
        // int as a string resource id.
        zanTv.setText(data.getLikeNumber() + "");
        commentTv.setText(data.getCommentNumber() + "");
        timeTv.setText(data.getTypeName() + " " + DateFormatUtils.format(data.getRelaseTime(),
            "yyyy.MM.dd"));
      } catch (Exception e) {

      }
    }
  }
}

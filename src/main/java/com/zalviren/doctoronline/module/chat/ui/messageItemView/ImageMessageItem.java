/*
 * Chat row for an image message. It inflates the outgoing or incoming layout by checking whether
 * uid matches the current user, runs the shared setCommonLayout, loads the image and opens a
 * viewer when the image is tapped. A long press shows a delete popup that removes the message from
 * the shown list, refreshes the adapter and deletes the matching IM message by id. thumbnailUrl
 * builds a 500x500 thumbnail link for image messages.
 */
package com.zalviren.doctoronline.module.chat.ui.messageItemView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.ChatManager.ChatController;
import com.zalviren.doctoronline.module.chat.adapter.AppChatAdapter;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.utils.ViewUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.tencent.TIMMessage;

import java.util.List;

public class ImageMessageItem extends AbsChatItem {


    /**
     * Passed to the image viewer with the tapped image.
     */
    private List<ChatMessage> mList;


    /**
     * These three are used by the delete popup and set only by the longer constructor.
     */
    private List<TIMMessage> allTimMessages;
    private List<ChatMessage> chatMessages;
    private AppChatAdapter adapter;
    private int curPosition;

    public ImageMessageItem(Context context, ChatMessage msgData, List<ChatMessage> list,boolean needTime, AppChatAdapter adapter, List<ChatMessage> chatMessages, List<TIMMessage> allTimMessages,int curPosition) {
        // Builds the row first, then keeps what the delete action needs.
        this(context, msgData, list,needTime,false);
        this.adapter = adapter;
        this.chatMessages = chatMessages;
        this.allTimMessages = allTimMessages;
        this.curPosition = curPosition;
    }

    public ImageMessageItem(Context context, ChatMessage msgData, List<ChatMessage> list,boolean needTime,boolean hasTime) {
        super(context);
        mMessage = msgData;
        mNeedTime = needTime;
        mContext = context;
        mList = list;
        View view;
        if (msgData.getUid()!=null && msgData.getUid().equals(""+ UserHelper.getUser().getIde())) {
            view = LayoutInflater.from(context).inflate(R.layout.message_image_to, this);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.message_image_from, this);
        }
        // Runs after inflation because it finds views by id, and setCommonLayout needs the status
        // area from the inflated layout.
        setLayout();
        ImageView imageView = view.findViewById(R.id.session_content);
        view.findViewById(R.id.session_content).setOnLongClickListener((v)->{
            showPopTop(imageView, msgData);
            return true;
        });

    }

    private void showPopTop(ImageView imageView, ChatMessage msgData) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.voice_pop_ll, null);
        TextView deleteTv = view.findViewById(R.id.pop_delete_tv);
        TextView changeTv = view.findViewById(R.id.pop_change_tv);
        changeTv.setVisibility(GONE);
        // The popup is 60dp wide and as tall as its content.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ViewUtil.dp2px(mContext, 60), LayoutParams.WRAP_CONTENT)
                .create();
        // A y offset of minus twice 80dp moves the popup 160dp up from the image's bottom edge.
        customPopWindow.showAsDropDown(imageView, 0, -2 * ViewUtil.dp2px(mContext, 80));
        deleteTv.setOnClickListener((viewOnclick)->{
            customPopWindow.dissmiss();
            // Removes the row by equals, redraws, and then deletes the IM message by its id.
            chatMessages.remove(msgData);
            adapter.notifyDataSetChanged();
            deleteTimMessage(allTimMessages, msgData);
        });
    }

    private void setLayout() {
        setCommonLayout();
        ImageView msgContent = (ImageView) findViewById(R.id.session_content);
        updateImage(msgContent);
        msgContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefers the remote content URL; if content is null it uses localUrl, and with
                // neither a tap does nothing.
                if (mMessage.getContent() != null){
                    ChatController.INSTANCE.showImage(mContext,mMessage.getContent(),mList);

                }else if (mMessage.getLocalUrl() != null){
                    ChatController.INSTANCE.showImage(mContext,mMessage.getLocalUrl(),mList);
                }
            }
        });
    }

    private void updateImage(ImageView valueView) {
        String imgUrl = mMessage.getContent();
        GlideHelper.INSTANCE.loadFitCenterImage(valueView, imgUrl);
    }


    public static String thumbnailUrl(ChatMessage msgData) {
        String url = null;
        // type 2 is an image message
        if (msgData.getType() == 2) {
            url = msgData.getContent();
            int width = 500;
            int height = 500;
            if (url != null && url.startsWith("http")) {
                if (!url.contains("?")) {
                    url = url + "?";
                }
                url = url + "imageMogr2/thumbnail/" + width + "x"
                        + height;
            }
        }
        return url;
    }

}

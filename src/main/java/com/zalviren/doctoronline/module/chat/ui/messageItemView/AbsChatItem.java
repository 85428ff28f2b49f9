/*
 * Base row view for one chat message. It fills in the time and avatar and, for the user's own
 * messages, a send-status area, and it sends those messages over the IM conversation. Subclasses
 * set mMessage and mNeedTime and inflate their layout, then call setCommonLayout, which acts on
 * progress: 1 hides the status, 0 sends, and -1 shows the fail icon, whose tap resends. A send
 * sets progress to -2, wraps the message's toString bytes in a custom element, and the callback
 * sets 1 or -1. Each change is saved to Realm in a posted transaction, and the status views are
 * updated through post.
 */
package com.zalviren.doctoronline.module.chat.ui.messageItemView;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.event.SendChatSuccessEvent;
import com.zalviren.doctoronline.module.chat.util.DateUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.RealmUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

abstract public class AbsChatItem extends LinearLayout {

    protected ChatMessage mMessage;
    /**
     * When false, setTime hides the time label instead of filling it.
     */
    protected boolean mNeedTime = false;
    protected Context mContext;
    private RelativeLayout statusLayout;
    private ProgressBar progressBar;
    private ImageView failImageView;

    private TIMConversation conversation;
    /**
     * Taken when the view is constructed and used for every save of mMessage.
     */
    private Realm realm = RealmUtil.getInstance();

    public AbsChatItem(Context context) {
        super(context);
        mContext = context;
    }

    public AbsChatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    protected boolean needTime() {
        return mNeedTime;
    }

    protected void setTime(TextView vTime, long ts) {
        if (needTime()) {
            vTime.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vTime
                    .getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            vTime.setText(DateUtil.chatTime(ts));
        } else {
            vTime.setVisibility(GONE);
        }
    }

    protected void setCommonLayout() {

        // C2C conversation keyed by the message's easemob_id; sendMessage uses it, so
        // setCommonLayout must run before any send.
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mMessage.getEasemob_id());

        TextView vMessageTime = (TextView) findViewById(R.id.time);
        setTime(vMessageTime, mMessage.getCreate_time());
        String url;
        ImageView avatarImageView = (ImageView) findViewById(R.id.chat_group_message_avatar_iv);

        avatarImageView.setOnClickListener(v -> {
        });

        // Own messages are found by matching uid against the user's id as a string, so id 42
        // matches uid "42". Only own messages get the status views; for others those fields stay
        // null, which is why the status helpers check for null.
        if (mMessage.getUid() != null && mMessage.getUid().equals("" + UserHelper.getUser().getIde())){
            url = UserHelper.getUser().getHeadUrl();
            statusLayout = findViewById(R.id.statusLayout);
            failImageView = statusLayout.findViewById(R.id.messageFail);
            progressBar = statusLayout.findViewById(R.id.sendingProgress);

            // -1 failed, 0 not sent yet, 1 sent
            switch (mMessage.getProgress()){
                // A progress of -2, set while a send is under way, matches no case, so a row
                // rebuilt mid-send leaves the status views as inflated.
                case 1:
                    messageSendComplete();
                    break;
                case 0:
                    sendChatMessage();
                    break;
                case -1:
                    messageSendFail();
            }
        }else {
            url = mMessage.getAvatar();
        }
        GlideHelper.INSTANCE.loadCircleImage(avatarImageView,url);
        // The fallback icon is set after the Glide call whenever url is empty.
        if (TextUtils.isEmpty(url)){
            avatarImageView.setImageResource(R.mipmap.head_icon);

        }

    }


    private void messageSendFail(){
        // post puts the view change on the view's UI thread, whichever thread calls this.
        post(() -> {
            if (failImageView != null){
                failImageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // Taps on the status area now trigger a resend.
                statusLayout.setOnClickListener(view -> resendMessage());
                requestLayout();
            }
        });
    }

    private void messageSending(){
        post(() -> {
            if (failImageView != null){
                failImageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                requestLayout();
            }
        });
    }

    private void messageSendComplete(){
        post(() -> {
            // statusLayout is null for messages from others, so they skip this.
            if (statusLayout != null){
                statusLayout.setVisibility(GONE);
                requestLayout();
            }
        });
    }

    private void resendMessage(){
        ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Retry happens only with a connected network; otherwise the tap does nothing. The tap
        // is taken away while the resend is pending; a new failure gives it back.
        if (networkInfo != null && networkInfo.isConnected()){
            statusLayout.setOnClickListener(null);
            post(()->{
                // The retried message gets a new create time, which the next save stores.
                mMessage.setCreate_time(System.currentTimeMillis());
                sendChatMessage();

            });
        }
    }

    public void sendChatMessage(){
        // A message already sent (progress 1) is never sent again; -2 marks it as in flight.
        if (mMessage.getProgress() != 1) {
            mMessage.setProgress(-2);
            messageSending();
            // The Realm write is posted, so it runs after this method returns; copyToRealmOrUpdate
            // stores mMessage's fields as they are when the post runs.
            post(() -> {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(mMessage);
                realm.commitTransaction();
            });
            TIMMessage cusMsg = new TIMMessage();
            TIMCustomElem cusElem = new TIMCustomElem();
            // deleteTimMessage later reads the "id" field from this data as JSON, so toString must
            // give JSON that carries the id.
            cusElem.setData(mMessage.toString().getBytes());

            int addResult = cusMsg.addElement(cusElem);
            LogCatUtil.e("chat_sender", "发送消息状态:" + addResult);
            LogCatUtil.e("chat_sender", "发送消息体:" + mMessage.toString());
            // addElement returns 0 on success; on any other result nothing is sent and progress
            // stays -2 with the spinner shown.
            if (addResult == 0) {
                sendMessage(cusMsg);
            }
        }

    }

    /**
     * Deletes the IM message that carries this chat message, found by the message id in its
     * custom data, from allTimMessages and the conversation. A message whose send failed has none;
     * a row's position is no guide, as the shown list gets a row before its send succeeds.
     */
    protected static void deleteTimMessage(List<TIMMessage> allTimMessages, ChatMessage message) {
        for (TIMMessage timMessage : allTimMessages) {
            TIMElem elem = timMessage.getElement(0);
            if (elem instanceof TIMCustomElem && GsonUtils.getStringFromJSON(
                    new String(((TIMCustomElem) elem).getData()), "id").equals(message.getId())) {
                // Returning right after removing keeps the for-each from advancing on a list that
                // has just changed.
                allTimMessages.remove(timMessage);
                timMessage.remove();
                return;
            }
        }
    }

    public void sendMessage(TIMMessage msg) {
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                //错误码code，错误描述desc，可用于定位请求失败原因
                //错误码code含义请参见错误码表
                LogCatUtil.d("chat_sender", "发送消息失败: " + code + " errmsg: " + desc);
                // Stores -1 so that a rebuilt row shows the fail icon and offers a resend.
                AbsChatItem.this.mMessage.setProgress(-1);
                post(() -> {
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(mMessage);
                    realm.commitTransaction();
                });
                messageSendFail();

            }

            @Override
            public void onSuccess(TIMMessage msg) {

                // The event is posted before progress becomes 1, so a subscriber that reads
                // progress during delivery may still see -2.
                EventBus.getDefault().post(new SendChatSuccessEvent(mMessage));
                AbsChatItem.this.mMessage.setProgress(1);
                messageSendComplete();
                post(() -> {
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(mMessage);
                    realm.commitTransaction();
                });
                LogCatUtil.d("chat_sender", "发送消息成功...: ");
            }
        });
    }
}

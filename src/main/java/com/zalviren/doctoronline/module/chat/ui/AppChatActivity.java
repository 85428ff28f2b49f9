/*
 * Opens a chat screen for either a one-to-one or a group conversation and hosts the chat in an
 * AppChatFragment. Callers use one of the two static launchers, which pack the conversation data
 * into Intent extras under the key constants. init runs initExtra, which copies those extras into
 * a Bundle under the same keys and installs the fragment with it. On destruction the activity
 * posts an UpdateChatMessageEvent to the default EventBus.
 */
package com.zalviren.doctoronline.module.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.module.chat.event.UpdateChatMessageEvent;
import com.zalviren.doctoronline.utils.LogCatUtil;

import org.greenrobot.eventbus.EventBus;

public class AppChatActivity extends AppBaseActivity {

    /**
     * Key strings shared by the launcher Intents and the fragment argument Bundle; every put and
     * get below uses these constants, so changing a value changes both sides at once.
     */
    public static final String GENDER = "gender";
    public static final String IS_GROUP = "is_group";
    public static final String GROUP_AVATAR = "chat_avatar";
    public static final String GROUP_NAME = "chat_title";
    public static final String GROUP_ID = "GROUP_ID";
    public static final String NICK_NAME ="nick_name" ;
    public static final String AVATAR = "avatar";
    public static final String UID = "uid";
    public static final String SESSION_ID = "session_id";
    public static final String RECORD_ID = "record_id";
    public static final String PRO_ID = "pro_id";

    /**
     * Group launcher: sets IS_GROUP true and fills only the session, group id, name and avatar, so
     * UID, AVATAR, NICK_NAME, RECORD_ID and PRO_ID read back as null in initExtra.
     */
    public static void startGroupActivity(Context context, String group_id, String groupSessionId, String groupName, String groupAvatar) {
        Intent intent = new Intent(context, AppChatActivity.class);
        intent.putExtra(AppChatActivity.SESSION_ID, groupSessionId);
        intent.putExtra(AppChatActivity.IS_GROUP, true);
        intent.putExtra(AppChatActivity.GROUP_ID, group_id);
        intent.putExtra(AppChatActivity.GROUP_AVATAR, groupAvatar);
        intent.putExtra(AppChatActivity.GROUP_NAME, groupName);
        context.startActivity(intent);
    }

    /**
     * One-to-one launcher: sets IS_GROUP false and fills uid, session, avatar, nick name,
     * RECORD_ID and PRO_ID, leaving the three group keys absent so they read back as null.
     */
    public static void startActivity(Context context, String uid, String sessionId, String avatar, String nickName, String userBuyRecordId, String proId) {
        Intent intent = new Intent(context, AppChatActivity.class);
        intent.putExtra(AppChatActivity.UID, uid);
        intent.putExtra(AppChatActivity.SESSION_ID, sessionId);
        intent.putExtra(AppChatActivity.IS_GROUP, false);
        intent.putExtra(AppChatActivity.AVATAR, avatar);
        intent.putExtra(AppChatActivity.NICK_NAME, nickName);
        intent.putExtra(AppChatActivity.GENDER, 0);
        intent.putExtra(AppChatActivity.RECORD_ID, userBuyRecordId);
        intent.putExtra(AppChatActivity.PRO_ID, proId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_chat;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initExtra();
    }

    private void initExtra() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        String userId = intent.getStringExtra(UID);
        String sessionId = intent.getStringExtra(SESSION_ID);
        String avatar = intent.getStringExtra(AVATAR);
        String nickName = intent.getStringExtra(NICK_NAME);
        String groupId = intent.getStringExtra(GROUP_ID);
        String chatTitle = intent.getStringExtra(GROUP_NAME);
        String chatAvatar = intent.getStringExtra(GROUP_AVATAR);
        String record_id = intent.getStringExtra(RECORD_ID);
        String pro_id = intent.getStringExtra(PRO_ID);

        // A missing IS_GROUP extra reads as false, the one-to-one case.
        boolean isGroup = intent.getBooleanExtra(IS_GROUP, false);
        LogCatUtil.e("lina","聊天界面收到name:"+nickName);
        Fragment chatFragment = new AppChatFragment();
        bundle.putString(SESSION_ID, sessionId);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(UID, userId);
        bundle.putString(AVATAR, avatar);
        bundle.putString(GROUP_AVATAR, chatAvatar);
        bundle.putString(NICK_NAME, nickName);
        bundle.putString(GROUP_NAME, chatTitle);
        bundle.putBoolean(IS_GROUP, isGroup);
        bundle.putString(RECORD_ID, record_id);
        bundle.putString(PRO_ID, pro_id);
        // Arguments are set before the commit, since the fragment manager rejects new arguments
        // once the fragment is active.
        chatFragment.setArguments(bundle);
        // replace removes whatever fragment currently sits in R.id.root before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.root, chatFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogCatUtil.e("6666","chat-activity-destroy");
        // Posted after super.onDestroy with argument 1, letting EventBus subscribers elsewhere
        // react to the chat screen closing.
        EventBus.getDefault().post(new UpdateChatMessageEvent(1));
    }
}

/*
 * Shows the doctors that can be invited into a live session and sends an invitation when a row's
 * invite text is tapped. Each row shows a circular avatar, the name, the ID, the areas of
 * expertise and the first work position. On a tap, a doctor whose status is 3 first has room info
 * fetched and stored in the bean, then the bean is serialized and sent through LiveHelper as a C2C
 * command or a link request, depending on the current user's isWhite flag. Any other status sends
 * the command at once with empty live info, and each successful send then hides the doctor list.
 */
package com.zalviren.doctoronline.module.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.live.bean.LiveDoctorDetailBean;
import com.zalviren.doctoronline.module.live.helper.LiveHelper;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.ToastUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.Map;

public class LiveDoctorListAdapter extends RecyclerArrayAdapter<LiveDoctorDetailBean> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Shared by every row; it performs the sends and hides the list after a successful one.
     */
    private LiveHelper mLiveHelper;
    /**
     * userId goes into the room-info request, and userAccount is passed as the last argument of
     * every sendC2CCmd call.
     */
    private String userId;
    private String userAccount;

    public LiveDoctorListAdapter(Context context, LiveHelper liveHelper, String userAccount, String userId) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        mLiveHelper = liveHelper;
        this.userId = userId;
        this.userAccount = userAccount;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_live_doctor_list, parent, false));
    }

    private class ViewHolder extends BaseViewHolder<LiveDoctorDetailBean> {
        TextView tv_invite;
        TextView tv_id;
        ImageView iv_avatar;
        TextView tv_name;
        TextView tv_location;
        TextView tv_profession;

        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            tv_invite = (TextView) itemView.findViewById(R.id.tv_invite);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            tv_profession = (TextView) itemView.findViewById(R.id.tv_profession);

        }

        @Override
        public void setData(LiveDoctorDetailBean data) {
            super.setData(data);
            GlideHelper.INSTANCE.loadCircleImage(iv_avatar, data.getHeadUrl());
            tv_name.setText(data.getName());
            tv_id.setText("ID: " + data.getIDNumber());
            tv_profession.setText("擅长：" + data.getMajorIntroduct());
            tv_location.setText(data.getFirstWorkPosition());
            // A new listener is set on every bind and captures the bean being bound, so a recycled
            // row always acts on the doctor it currently shows.
            tv_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getStatus() == 3) {
                        Map<String, String> params = new HashMap<>();
                        // getIde is appended to an empty string to turn it into the request's
                        // string parameter.
                        params.put("doctorId", data.getIde() + "");
                        params.put("userId", userId);
                        NetworkManager.INSTANCE.post("https://doctor-online.example/doctor_online/commonRequest.action?actionName=api.live.getRoomDoctorInfo", params, new OnRequestCallBack() {
                            @Override
                            public void onOk(String response) {
                                String roomInfo = GsonUtils.getStringFromJSON(response, "roomInfo");
                                // The room info is written into the bean before serializing, so
                                // the JSON sent carries it; the bean in the adapter's list is
                                // changed in place.
                                data.setLiveInfo(roomInfo);
                                String param = GsonUtils.serializedToJson(data);
                                // An isWhite value of exactly "1" sends the full serialized bean
                                // as command 2061; any other value sends a link request to the
                                // doctor's account instead.
                                if (UserHelper.getUser().getIsWhite().equals("1")) {
                                    mLiveHelper.sendC2CCmd(2061, param, userAccount);
                                } else
                                    mLiveHelper.sendLinkReq(data.getTengxunAccount());
                                mLiveHelper.hideDoctorListView();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // When the request fails, only a toast appears; nothing is sent
                                // and the doctor list stays visible.
                                ToastUtil.showToast(mContext, errorMessage);
                            }
                        });
                    } else {
                        // Clearing liveInfo stops room info stored by an earlier status-3 tap on
                        // the same bean from going into this command's JSON.
                        data.setLiveInfo("");
                        String param = GsonUtils.serializedToJson(data);
                        mLiveHelper.sendC2CCmd(2061, param, userAccount);
                        mLiveHelper.hideDoctorListView();
                    }
                }
            });
        }


    }
}

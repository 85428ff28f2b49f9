package com.zalviren.doctoronline.module.home.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;

public class MessageActivity extends AppBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        MessageFragment fragment = new MessageFragment();
        fragmentManager.beginTransaction()
                .replace(R.id.message_container, fragment)
                .commitNow();
        // 不在 ViewPager 里：由这里告诉它已对用户可见（未登录时去登录）
        fragment.setUserVisibleHint(true);
    }
}

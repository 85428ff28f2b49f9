/*
 * Launch screen with no layout of its own: it reads stored flags, starts exactly one next activity
 * and finishes itself.
 */
package com.zalviren.doctoronline.module.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.utils.Settings;

/**
 * 启动页：首次进入看欢迎页，已登录且已认证进入首页，否则去登录
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> target;
        // The flag defaults to true, so a first launch shows the welcome pages; the welcome
        // adapter's last page sets it to false.
        if (Settings.getBoolean("is_have_welcome", true)) {
            target = WelcomeActivity.class;
        } else if (UserHelper.isLogin() && UserHelper.getIsLand()) {
            // Reached only when both login checks hold; every other case opens the login screen.
            target = MainActivity.class;
        } else {
            target = LoginActivity.class;
        }
        startActivity(new Intent(this, target));
        finish();
    }
}

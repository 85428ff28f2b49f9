/*
 * Shows the system message screen by putting a new SystemMessageFragment into the system_container
 * view during init, replacing any fragment already there.
 */
package com.zalviren.doctoronline.module.home.ui;

import android.os.Bundle;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;

public class SystemMessageActivity extends AppBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().replace(R.id.system_container, new SystemMessageFragment()).commit();
    }

}

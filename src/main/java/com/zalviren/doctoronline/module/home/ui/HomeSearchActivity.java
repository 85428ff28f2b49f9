package com.zalviren.doctoronline.module.home.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.module.search.ui.SearchFragment;

public class HomeSearchActivity extends AppBaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.search_container, new SearchFragment())
                .commit();
    }
}

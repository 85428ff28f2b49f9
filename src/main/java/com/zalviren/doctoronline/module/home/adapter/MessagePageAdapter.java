/*
 * Supplies a message pager: position 0 builds a SystemMessageFragment and every other position a
 * ChatMessageFragment, while the page count and labels come from the titles array.
 */
package com.zalviren.doctoronline.module.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalviren.doctoronline.module.home.ui.ChatMessageFragment;
import com.zalviren.doctoronline.module.home.ui.SystemMessageFragment;

/**
 * 消息中心：系统通知、聊天记录
 */
public class MessagePageAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public MessagePageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; FragmentPagerAdapter only calls getItem when no
        // fragment for that position is already attached.
        if (position == 0) {
            return new SystemMessageFragment();
        }
        return new ChatMessageFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

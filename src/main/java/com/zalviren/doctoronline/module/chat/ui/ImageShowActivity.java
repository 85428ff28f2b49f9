/*
 * Image gallery that pages through an array of image URLs and shows a 1-based "current/total"
 * label. startActivity passes the URL array and starting index as extras. onCreate reads them
 * before initViewPager builds one PhotoFragment per URL up front and hands the list to a
 * FragmentPagerAdapter. A page-change listener keeps the label in step with the selected page.
 */
package com.zalviren.doctoronline.module.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zalviren.doctoronline.R;

import java.util.ArrayList;
import java.util.List;

public class ImageShowActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TextView position_tv;
    private String[] urls;
    private int currentImagePosition;
    public static void startActivity(Context context, String[] urls, int currentImagePosition){
        Intent intent = new Intent(context,ImageShowActivity.class);
        intent.putExtra("urls",urls);
        intent.putExtra("currentImagePosition",currentImagePosition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        urls = getIntent().getStringArrayExtra("urls");
        // A missing index extra defaults to 0, the first image.
        currentImagePosition = getIntent().getIntExtra("currentImagePosition",0);
        viewPager = findViewById(R.id.viewPager);
        position_tv = findViewById(R.id.position_tv);
        initViewPager();
    }

    private void initViewPager(){
        List<Fragment> imageFragments = new ArrayList<>();
        // urls must be non-null here; a launch without the "urls" extra leaves it null and
        // urls.length throws.
        for(int i = 0; i<urls.length; i++){
            imageFragments.add(PhotoFragment.newInstance(urls[i]));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return imageFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return null;
            }

            @Override
            public int getCount() {
                return imageFragments.size();
            }
        });
        // The label is set for the start index by hand, because setCurrentItem runs before
        // addOnPageChangeListener and so reaches no onPageSelected; index 2 of 5 URLs shows "3/5".
        position_tv.setText((currentImagePosition+1)+"/"+imageFragments.size());
        viewPager.setCurrentItem(currentImagePosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so adding 1 gives the shown number; page 0 of 4 reads
                // "1/4".
                position_tv.setText((position+1)+"/"+imageFragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}

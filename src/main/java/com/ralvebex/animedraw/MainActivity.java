/*
 * Builds the two-page screen: the layout's ViewPager gets an inline adapter that makes the recent
 * page at position 0 and the favourite page at position 1, each titled from a string resource.
 */
package com.ralvebex.animedraw;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvebex.animedraw.fragment.FragmentRecentWallpaper;
import com.ralvebex.animedraw.fragment.FragmentWallpaperFavourite;

/**
 * Shows the recent and the favourite wallpapers as two pages; only the shown page is resumed.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.view_pager);
        // The adapter keeps each fragment it makes in the support fragment manager and calls
        // getItem only for a position that has none yet; with this behaviour a page that is swiped
        // away is paused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the favourite page, and getCount keeps positions
                // to 0 and 1.
                return position == 0 ? new FragmentRecentWallpaper() : new FragmentWallpaperFavourite();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.recent : R.string.favourite);
            }
        });
    }
}

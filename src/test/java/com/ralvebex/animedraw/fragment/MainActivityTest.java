/*
 * Robolectric tests launch MainActivity before each test and check the pager, the recent list, the
 * favourites page with its database, the menu intents and the favourite page's ad reload. page
 * looks up a live fragment of a given class in the support fragment manager. show switches the
 * pager and then idles the main looper, so the page change and lifecycle callbacks have run before
 * any assertion.
 */
package com.ralvebex.animedraw.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralvebex.animedraw.MainActivity;
import com.ralvebex.animedraw.R;
import com.ralvebex.animedraw.database.WallpaperDatabaseHelper;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void launch() {
        // setupActivity drives create, start and resume, and the ViewPager's default offscreen
        // limit of one also builds the neighbouring page, so both fragments exist from the start.
        activity = Robolectric.setupActivity(MainActivity.class);
        pager = activity.findViewById(R.id.view_pager);
    }

    /**
     * findFirst().get() throws NoSuchElementException when no fragment of that class has been
     * added.
     */
    private <T> T page(Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    private void show(int position) {
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnRecentWithFavouriteOneTapAway() {
        assertTrue(page(FragmentRecentWallpaper.class).isResumed());
        // The title comes from R.string.favourite, so this assertion depends on that resource's
        // text.
        assertEquals("Favourite", pager.getAdapter().getPageTitle(1));
        show(1);
        assertTrue(page(FragmentWallpaperFavourite.class).isResumed());
        assertFalse(page(FragmentRecentWallpaper.class).isResumed());
    }

    @Test
    public void recentListsEveryWallpaperWithAnEmptySlotBeforeTheSixth() {
        FragmentRecentWallpaper recent = page(FragmentRecentWallpaper.class);
        // There are seven rows: six wallpapers plus the null slot at index 5, which pushes the
        // sixth wallpaper to index 6.
        assertEquals(7, recent.recyclerView.getAdapter().getItemCount());
        assertEquals("wallpaper1", recent.listItemRecent.get(0).home_title);
        assertNull(recent.listItemRecent.get(5));
        assertEquals("wallpaper6.png", recent.listItemRecent.get(6).home_url);
        View first = recent.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Passes only if the asset really decoded; the hidden title follows the Constant flag.
        assertNotNull(((BitmapDrawable) ((ImageView) first.findViewById(R.id.image)).getDrawable()).getBitmap());
        assertEquals(View.GONE, first.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void favouritesShowTheMessageOrTheRowsReloadedOnResume() {
        show(1);
        FragmentWallpaperFavourite favourite = page(FragmentWallpaperFavourite.class);
        assertEquals(View.VISIBLE, favourite.lytNoFavorite.getVisibility());
        assertEquals(View.GONE, favourite.recyclerView.getVisibility());

        // The rows are written through a separate helper connection that is then closed, so the
        // page can only see them by querying again.
        SQLiteDatabase db = new WallpaperDatabaseHelper(activity).getWritableDatabase();
        db.execSQL("INSERT INTO favourite (title, url) VALUES (?, ?), (?, ?)",
                new Object[]{"wallpaper2", "wallpaper2.png", "wallpaper4", "wallpaper4.png"});
        db.close();
        // Leaving the favourite page is expected to close the shared connection, and showing it
        // again to reopen it.
        show(0);
        assertTrue(WallpaperDatabaseHelper.DatabaseManager.INSTANCE.isDatabaseClosed());
        show(1);
        assertFalse(WallpaperDatabaseHelper.DatabaseManager.INSTANCE.isDatabaseClosed());

        // Rows come back in id order, so index 1 is the second inserted row.
        assertEquals(2, favourite.recyclerView.getAdapter().getItemCount());
        assertEquals("wallpaper4.png", favourite.listItem.get(1).home_url);
        assertEquals(View.GONE, favourite.lytNoFavorite.getVisibility());
        assertEquals(View.VISIBLE, favourite.recyclerView.getVisibility());
    }

    @Test
    public void menuRatesThenShares() {
        assertEquals(2, shadowOf(activity).getOptionsMenu().size());
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Both intents carry the application id com.ralvebex.animedraw as the package name.
        assertEquals("market://details?id=com.ralvebex.animedraw", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.share);
        // The started activity is the chooser, so the send intent is read from its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Anime Draw https://play.google.com/store/apps/details?id=com.ralvebex.animedraw",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // The two clicks started exactly two activities.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favouritesRequestANewAdAfterEachClose() {
        FragmentWallpaperFavourite favourite = page(FragmentWallpaperFavourite.class);
        // The stub InterstitialAd keeps the last request in a public field, so a new request after
        // onAdClosed is a different object.
        AdRequest first = favourite.interstitialAd.adRequest;
        assertNotNull(first);
        // Invokes the listener that the fragment registered, as the SDK would when an ad is
        // closed.
        favourite.interstitialAd.adListener.onAdClosed();
        assertNotSame(first, favourite.interstitialAd.adRequest);
    }
}

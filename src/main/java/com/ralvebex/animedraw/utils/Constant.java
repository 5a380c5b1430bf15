/*
 * Collects app-wide settings: ad identifiers that start as null and can be reassigned, banner and
 * title switches, and integer counts. SHOW_WALLPAPER_TITLE copies SHOW_BANNER_HOME, so both are
 * false.
 */
package com.ralvebex.animedraw.utils;

import java.io.Serializable;

public class Constant implements Serializable {

    public static String admob_id;
    public static String admob_banner;
    public static String admob_interstitial;
    public static final Boolean SHOW_BANNER_HOME = false;
    public static final Boolean SHOW_BANNER_DETAIL = true;
    public static final Boolean SHOW_WALLPAPER_TITLE = SHOW_BANNER_HOME;

    public static String startapp_id;

    public static final int CLICK_COUNT = 2;
    public static final int NEXT_COUNT = 9;
    /**
     * Spacing of the null slots in the recent wallpapers list.
     */
    public static final int ADS_POSITION = 5;
    public static final int BACKPRESS_COUNT = 5;

    //URL_IKLAN
    public static final String url_iklan = "http://ads.example/wallpaper/sample/anime.json";
}

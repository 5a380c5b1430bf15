/*
 * Two static helpers start activities from the Activity they are given: rate opens a market: URI
 * for the app's package, and share wraps a plain-text ACTION_SEND in a chooser titled by the share
 * string.
 */
package com.ralvebex.animedraw.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralvebex.animedraw.R;

/**
 * The menu's rate and share actions.
 */
public class BenkkStudio {

    // opens the app's own store page
    public static void rate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    // sends the app's name with its store link
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The started intent is the chooser, so the send intent travels as the chooser's
        // EXTRA_INTENT extra.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}

// Stand-in for the GDPR consent library, which no registry here serves: it asks no consent and
// returns a plain ad request.
package uc.benkkstudio.abenkgdprlibrary;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

public class AbenkGDPR {

    public static AdRequest getAdRequest(Activity activity) {
        return new AdRequest.Builder().build();
    }
}

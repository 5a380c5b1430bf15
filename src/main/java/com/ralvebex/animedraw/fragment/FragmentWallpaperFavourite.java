/*
 * Shows the wallpapers saved as favourites in a local database, reloading them on every resume and
 * switching to a no-favourites layout when none are stored. A WallpaperDatabaseHelper reads the
 * rows. The shared DatabaseManager singleton is opened in onCreateView and onResume and closed in
 * onPause and onDestroyView. An interstitial ad is prepared that reloads itself after each close.
 */
package com.ralvebex.animedraw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvebex.animedraw.R;
import com.ralvebex.animedraw.adapter.AdapterWallpaperRecent;
import com.ralvebex.animedraw.database.WallpaperDatabaseHelper;
import com.ralvebex.animedraw.model.ModelHome;
import com.ralvebex.animedraw.utils.BenkkStudio;
import com.ralvebex.animedraw.utils.Constant;
import com.ralvebex.animedraw.utils.RecyclerViewDecoration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import uc.benkkstudio.abenkgdprlibrary.AbenkGDPR;

public class FragmentWallpaperFavourite extends Fragment {

    RecyclerView recyclerView;
    AdapterWallpaperRecent adapterWallpaperRecent;
    ArrayList<ModelHome> listItem;
    LinearLayout lytNoFavorite;
    ArrayList<String> list_image;
    /**
     * Image addresses of the current favourites, rebuilt on each resume in the same order as
     * listItem.
     */
    String str_list_image[];
    WallpaperDatabaseHelper databaseHandlerFavorite;
    private WallpaperDatabaseHelper.DatabaseManager databaseManager;

    int count = 0;
    InterstitialAd interstitialAd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wallpaper_favourite, container, false);
        setHasOptionsMenu(true);

        loadInterstitialAd();

        recyclerView = rootView.findViewById(R.id.recycler_view);

        databaseHandlerFavorite = new WallpaperDatabaseHelper(getActivity());
        // INSTANCE is one shared object, so every init and close in this fragment acts on the same
        // manager.
        databaseManager = WallpaperDatabaseHelper.DatabaseManager.INSTANCE;
        databaseManager.init(getActivity());

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        RecyclerViewDecoration itemDecoration = new RecyclerViewDecoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);
        // This first load fills the grid at once; onResume, which runs after onCreateView, reloads
        // it and sets the empty-state visibility.
        listItem = databaseHandlerFavorite.getAllData();
        adapterWallpaperRecent = new AdapterWallpaperRecent(getActivity(), listItem);
        recyclerView.setAdapter(adapterWallpaperRecent);

        lytNoFavorite = rootView.findViewById(R.id.lyt_no_favorite);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The closed check stops a database already closed by onPause from being closed a second
        // time.
        if (!databaseManager.isDatabaseClosed()) {
            databaseManager.closeDatabase();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        listItem = databaseHandlerFavorite.getAllData();
        // An empty result shows the no-favourites message again.
        if (listItem.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            lytNoFavorite.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            lytNoFavorite.setVisibility(View.VISIBLE);
        }

        // A new adapter is built because listItem now refers to the new list returned by
        // getAllData, not the one the old adapter holds.
        adapterWallpaperRecent = new AdapterWallpaperRecent(getActivity(), listItem);
        recyclerView.setAdapter(adapterWallpaperRecent); //set the adapter

        list_image = new ArrayList<>();
        str_list_image = new String[list_image.size()];

        for (int i = 0; i < listItem.size(); i++) {
            ModelHome model = listItem.get(i);
            list_image.add(model.home_url);

            // toArray reuses the array only when it is large enough, and here it is always one
            // slot short, so each pass returns a new array one element longer; with three
            // favourites the loop ends holding the three home_url values in order, and with none
            // the array stays at length zero.
            str_list_image = list_image.toArray(str_list_image);
        }


        // Reopens the shared manager that onPause closed, so opens and closes stay paired across
        // pause and resume.
        if (databaseManager == null) {
            databaseManager = WallpaperDatabaseHelper.DatabaseManager.INSTANCE;
            databaseManager.init(getActivity());
        } else if (databaseManager.isDatabaseClosed()) {
            databaseManager.init(getActivity());
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (!databaseManager.isDatabaseClosed()) {
            databaseManager.closeDatabase();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            case R.id.rate:
                BenkkStudio.rate(getActivity());
                return true;

            case R.id.share:
                BenkkStudio.share(getActivity());
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The first request comes from AbenkGDPR.getAdRequest; after each close a plain AdRequest is
     * loaded so another ad is ready.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(Constant.admob_interstitial);
        interstitialAd.loadAd(AbenkGDPR.getAdRequest(getActivity()));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Nothing happens unless an ad has finished loading, so an early call shows nothing.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}

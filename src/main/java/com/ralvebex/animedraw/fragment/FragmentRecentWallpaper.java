/*
 * Lists the wallpaper images bundled in the app's MainWallpaper asset folder as a single-column
 * grid, with null placeholders at regular intervals. The list is built once in onCreateView and
 * handed to the adapter. The options menu offers rate and share actions.
 */
package com.ralvebex.animedraw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvebex.animedraw.R;
import com.ralvebex.animedraw.adapter.AdapterWallpaperRecent;
import com.ralvebex.animedraw.model.ModelHome;
import com.ralvebex.animedraw.utils.BenkkStudio;
import com.ralvebex.animedraw.utils.Constant;
import com.ralvebex.animedraw.utils.RecyclerViewDecoration;

import java.io.IOException;
import java.util.ArrayList;

public class FragmentRecentWallpaper extends Fragment {

    RecyclerView recyclerView;
    String jsondat;
    AdapterWallpaperRecent adapterWallpaperRecent;
    ArrayList<ModelHome> listItemRecent;
    private ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recent_wallpaper, container, false);
        setHasOptionsMenu(true);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        progressBar = rootView.findViewById(R.id.progressBar);
        // One span makes the grid lay items out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        RecyclerViewDecoration itemDecoration = new RecyclerViewDecoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);


        listItemRecent = new ArrayList<>();

        String listWallpaper[] = null;
        try {
            // Asset names come back as bare file names inside the folder; each becomes both the
            // title (extension removed) and the stored path. On IOException the list keeps
            // whatever was added before the failure, and the adapter is still attached below.
            listWallpaper = requireActivity().getAssets().list("MainWallpaper");
            for (int i = 0; i < listWallpaper.length; i++) {
                // an empty slot before every ADS_POSITION-th wallpaper, except the first
                if (i % Constant.ADS_POSITION == 0 && i != 0) {
                    // With ADS_POSITION 5 and 12 files, nulls go in before files 5 and 10, giving
                    // 14 entries, so list indices drift from file indices and readers of the list
                    // meet null entries.
                    listItemRecent.add(null);
                }
                listItemRecent.add(new ModelHome(removeExtension(listWallpaper[i]), listWallpaper[i]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        setAdapterToListView();


        return rootView;
    }

    // strips a four-character file extension such as ".jpg"
    private String removeExtension(String s) {
        return s.substring(0, s.length() - 4);
    }

    /**
     * Needs recyclerView already bound by onCreateView, and builds a fresh adapter on each call.
     */
    public void setAdapterToListView() {
        adapterWallpaperRecent = new AdapterWallpaperRecent(getActivity(), listItemRecent);
        recyclerView.setAdapter(adapterWallpaperRecent);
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
}

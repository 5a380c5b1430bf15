/*
 * Binds a list of ModelHome entries to a RecyclerView: a null entry becomes a bare placeholder
 * view, and any other entry becomes an inflated item showing its title and a bitmap decoded from
 * the MainWallpaper asset folder. getItemViewType picks the kind for each position,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills only item rows. Each
 * null must therefore stay at the same position between those calls.
 */
package com.ralvebex.animedraw.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvebex.animedraw.R;
import com.ralvebex.animedraw.model.ModelHome;
import com.ralvebex.animedraw.utils.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows each wallpaper from the MainWallpaper assets; a null entry is an empty slot.
 */
public class AdapterWallpaperRecent extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_EMPTY = 0;
    private static final int VIEW_ITEM = 1;

    private Context context;
    private ArrayList<ModelHome> listItem;

    public AdapterWallpaperRecent(Context context, ArrayList<ModelHome> listItem) {
        this.context = context;
        this.listItem = listItem;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list whose index 5 is null makes row 5 a bare View with no image or
        // title.
        return listItem.get(position) == null ? VIEW_EMPTY : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_EMPTY) {
            // The empty holder has no fields, and onBindViewHolder returns before casting for a
            // null model, so this holder is never filled.
            return new RecyclerView.ViewHolder(new View(context)) {
            };
        }
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModelHome model = listItem.get(position);
        if (model == null) {
            return;
        }
        // The cast holds because a non-null model was given VIEW_ITEM by getItemViewType.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.title.setText(model.home_title);
        // Every item's title follows the single Constant.SHOW_WALLPAPER_TITLE flag; the text is
        // set even when the title is hidden.
        itemViewHolder.title.setVisibility(Constant.SHOW_WALLPAPER_TITLE ? View.VISIBLE : View.GONE);
        // The path is MainWallpaper/ plus home_url, so wallpaper6.png opens
        // MainWallpaper/wallpaper6.png. Try-with-resources closes the stream, and a missing file
        // only prints the stack trace, leaving the image view as it was.
        try (InputStream inputStream = context.getAssets().open("MainWallpaper/" + model.home_url)) {
            itemViewHolder.image.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;

        ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}

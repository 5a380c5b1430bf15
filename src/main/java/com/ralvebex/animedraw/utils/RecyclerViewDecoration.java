/*
 * Adds the same pixel gap on all four sides of every RecyclerView item. Because neighbouring items
 * each add their own margin, with an 8 px offset items sit 16 px apart and 8 px from the edges.
 */
package com.ralvebex.animedraw.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private int mItemOffset;

    public RecyclerViewDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    /**
     * Converts a dimension resource to whole pixels for the screen density, then delegates to the
     * pixel constructor.
     */
    public RecyclerViewDecoration(@NonNull Context context, int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}

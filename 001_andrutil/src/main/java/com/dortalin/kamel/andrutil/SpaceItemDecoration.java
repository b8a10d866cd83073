/*
 * Adds fixed spacing around RecyclerView items in a Position mode chosen by the constructor or by
 * the chainable vertical and horizontal methods. In ALL and VERTICAL mode each item gets bottom
 * spacing, and only the item at layout position 0 also gets top spacing, so neighbours are one
 * space apart, not two. With space 8 in VERTICAL mode, item 0 gets top 8 and bottom 8, and item 1
 * gets top 0 and bottom 8.
 */
package com.dortalin.kamel.andrutil;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The enum is package-private, so code outside this package picks a mode through vertical() or
     * horizontal(), not through the two-argument constructor.
     */
    enum Position {
        ALL, VERTICAL, HORIZONTAL
    }

    /**
     * Spacing in pixels, since outRect offsets are in pixels.
     */
    private int space;
    private Position position = Position.ALL;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int space, Position position) {
        this.space = space;
        this.position = position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (position) {
            case ALL:
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = space;

                // Add top margin only for the first item to avoid double space between items
                if (parent.getChildLayoutPosition(view) == 0)
                    outRect.top = space;
                else
                    outRect.top = 0;
                break;
            case VERTICAL:
                outRect.bottom = space;

                // Add top margin only for the first item to avoid double space between items
                if (parent.getChildLayoutPosition(view) == 0)
                    outRect.top = space;
                else
                    outRect.top = 0;
                break;
            // Only left and right are set here; top and bottom are left untouched.
            case HORIZONTAL:
                outRect.left = space;
                outRect.right = space;
                break;
        }
    }

    /**
     * Returns this so the mode can be chained after construction, as in new
     * SpaceItemDecoration(8).vertical().
     */
    public SpaceItemDecoration vertical() {
        this.position = Position.VERTICAL;
        return this;
    }

    public SpaceItemDecoration horizontal() {
        this.position = Position.HORIZONTAL;
        return this;
    }
}

/*
 * A blank side-menu row of fixed height that reports itself as not selectable, so
 * DrawerAdapter.setSelected ignores taps on it.
 */
package com.obberel.salesupport.ui.main.menu;

import android.view.View;
import android.view.ViewGroup;

/**
 * Empty gap of the given height in dp between menu entries; it cannot be selected.
 */
public class SpaceItem extends DrawerItem<SpaceItem.ViewHolder> {

    private final int spaceDp;

    public SpaceItem(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        // For example, 24 dp at density 2.0 gives 48 px.
        int height = Math.round(spaceDp * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new ViewHolder(view);
    }

    /**
     * Nothing to bind: the gap has no content, and its height is fixed when the row is created.
     */
    @Override
    public void bindViewHolder(ViewHolder holder) {
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    static class ViewHolder extends DrawerAdapter.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

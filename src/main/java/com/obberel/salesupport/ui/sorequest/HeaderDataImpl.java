/*
 * Holds one sticky header's fixed description. The two overridden getters hand the sticky-header
 * library the view type and layout given at construction. The title is kept alongside so binding
 * code can read it with getTitle.
 */
package com.obberel.salesupport.ui.sorequest;

import androidx.annotation.LayoutRes;

import com.saber.stickyheader.stickyData.HeaderData;

/**
 * One sticky header row: its view type, its layout and the title shown in it.
 */
public class HeaderDataImpl extends HeaderData {

    private final int headerType;
    @LayoutRes
    private final int layoutResource;
    private final String title;

    public HeaderDataImpl(int headerType, @LayoutRes int layoutResource, String title) {
        this.headerType = headerType;
        this.layoutResource = layoutResource;
        this.title = title;
    }

    @LayoutRes
    @Override
    public int getHeaderLayout() {
        return layoutResource;
    }

    @Override
    public int getHeaderType() {
        return headerType;
    }

    public String getTitle() {
        return title;
    }
}

// Stand-in for the library sticky header (com.saber.stickyheader, not served by any registry):
// only the members this app calls. A header row: its view type and the layout the sticky decoration inflates.
package com.saber.stickyheader.stickyData;

import androidx.annotation.LayoutRes;

public abstract class HeaderData implements StickyMainData {

    public abstract int getHeaderType();

    @LayoutRes
    public abstract int getHeaderLayout();
}

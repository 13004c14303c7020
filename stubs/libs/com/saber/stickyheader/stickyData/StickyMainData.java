// Stand-in for the library sticky header (com.saber.stickyheader, not served by any registry):
// only the members this app calls. Marker for rows (data and headers) of a StickHeaderRecyclerView.
package com.saber.stickyheader.stickyData;

public interface StickyMainData {
}

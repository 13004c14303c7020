// Stand-in for the library TableView (com.evrencoskun.tableview, not served by any registry):
// only the members this app calls.
package com.evrencoskun.tableview.sort;

public enum SortState {
    ASCENDING, DESCENDING, UNSORTED
}

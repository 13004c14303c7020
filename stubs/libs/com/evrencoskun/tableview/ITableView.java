// Stand-in for the library TableView (com.evrencoskun.tableview, not served by any registry):
// only the members this app calls.
package com.evrencoskun.tableview;

import com.evrencoskun.tableview.sort.SortState;

public interface ITableView {

    SortState getRowHeaderSortingStatus();

    void sortRowHeader(SortState sortState);
}

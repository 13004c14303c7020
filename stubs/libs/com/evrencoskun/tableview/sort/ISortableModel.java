// Stand-in for the library TableView (com.evrencoskun.tableview, not served by any registry):
// only the members this app calls. Row headers implementing it are sorted by getContent().
package com.evrencoskun.tableview.sort;

public interface ISortableModel {

    String getId();

    Object getContent();
}

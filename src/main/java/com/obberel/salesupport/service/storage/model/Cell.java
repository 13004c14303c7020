package com.obberel.salesupport.service.storage.model;

import com.evrencoskun.tableview.sort.ISortableModel;

/**
 * One cell of the report table: an id (for a column header, the key that picks the cell type)
 * and the data shown in it. getContent is the same data; the table sorts row headers by it.
 */
public class Cell implements ISortableModel {

    private String id;
    private Object data;

    public Cell(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    @Override
    public Object getContent() {
        return data;
    }
}

/*
 * Holds the column headers and the row-major grid of cells for the report table, and generates
 * numbered row headers from the current row count. The string constants are the column header ids
 * that TableViewAdapter matches to choose a cell type.
 */
package com.obberel.salesupport.ui.cek_laporan;

import com.obberel.salesupport.service.storage.model.Cell;
import com.obberel.salesupport.service.storage.model.ColumnHeader;
import com.obberel.salesupport.service.storage.model.RowHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TableViewModel {

    /**
     * Each value must match a ColumnHeader id exactly for its column to get a special cell holder.
     */
    public static final String CUSTOMER_COLUMN_INDEX = "CUSTOMER";
    public static final String ADDRESS_COLUMN_INDEX = "ALAMAT";
    public static final String RETURN_PRODUCT_COLUMN_INDEX = "PRODUK RETUR";
    public static final String BONUS_COLUMN_INDEX = "BONUS";
    public static final String IMAGES_COLUMN_INDEX = "NOTA";
    public static final String INFORMATION_COLUMN_INDEX = "INFORMASI";
    /**
     * These sizes are static, so every instance shares them. The latest constructor call or
     * setCellsList call sets them for all instances.
     */
    private static int ROW_SIZE;
    private static int COLUMN_SIZE;
    List<List<Cell>> cellsList = new ArrayList<>();
    List<ColumnHeader> columnHeaders = new ArrayList<>();

    public TableViewModel() {
        ROW_SIZE = cellsList.size();
        COLUMN_SIZE = columnHeaders.size();
    }

    public TableViewModel(List<ColumnHeader> columnHeaders, List<List<Cell>> cellsList) {
        this.columnHeaders = columnHeaders;
        this.cellsList = cellsList;
        ROW_SIZE = cellsList.size();
        COLUMN_SIZE = columnHeaders.size();
    }

    private List<RowHeader> getSimpleRowHeaderList() {
        List<RowHeader> list = new ArrayList<>();
        // Rows are numbered from 1, and id and data are both the number as text. For example, a
        // ROW_SIZE of 3 gives "1", "2", "3".
        for (int i = 1; i <= ROW_SIZE; i++) {
            list.add(new RowHeader(String.valueOf(i), i + ""));
        }
        return list;
    }

    private List<ColumnHeader> getRandomColumnHeaderList() {
        List<ColumnHeader> list = new ArrayList<>();
        for (int i = 0; i < COLUMN_SIZE; i++) {
            String title = "column " + i;
            int nRandom = new Random().nextInt();
            // A random value divisible by 4 or by 3 makes the title "large column i". For example,
            // a value of 9 at i = 2 gives "large column 2".
            if (nRandom % 4 == 0 || nRandom % 3 == 0 || nRandom == i) {
                title = "large column " + i;
            }
            list.add(new ColumnHeader(String.valueOf(i), title));
        }
        return list;
    }

    public List<List<Cell>> getCellList() {
        return cellsList;
    }

    /**
     * ROW_SIZE is updated here, so row headers follow the new row count.
     */
    public void setCellsList(List<List<Cell>> cellsList) {
        this.cellsList = cellsList;
        ROW_SIZE = cellsList.size();
    }

    /**
     * A new list is built on each call, so it always reflects the current ROW_SIZE.
     */
    public List<RowHeader> getRowHeaderList() {
        return getSimpleRowHeaderList();
    }

    public List<ColumnHeader> getColumnHeaderList() {
        return columnHeaders;
    }
}

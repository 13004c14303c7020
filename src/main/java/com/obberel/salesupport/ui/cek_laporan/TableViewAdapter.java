/*
 * Connects TableViewModel data to the TableView library. getCellItemViewType maps each column
 * header id to a view-type number, and the library passes that number to onCreateCellViewHolder,
 * which inflates the matching layout. onBindCellViewHolder switches on the holder's view type and
 * passes the cell content to that holder's setData. Holders that build rows dynamically also
 * receive the Activity for inflation. The corner view toggles the sort order of the row headers,
 * and setVerif replaces one cell while keeping its id.
 */
package com.obberel.salesupport.ui.cek_laporan;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.model.Cell;
import com.obberel.salesupport.service.storage.model.ColumnHeader;
import com.obberel.salesupport.service.storage.model.RowHeader;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.sort.SortState;

import java.util.List;

public class TableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    /**
     * These numbers must equal the literals that getCellItemViewType returns. A mismatch would
     * send a column to the plain CellViewHolder, or would fail the cast in onBindCellViewHolder.
     */
    private static final int CUSTOMER_CELL_TYPE = 1;
    private static final int ADDRESS_CELL_TYPE = 2;
    private static final int RETUR_BONUS_CELL_TYPE = 5;
    private static final int IMAGES_CELL_TYPE = 13;
    private static final int VERIFY_CELL_TYPE = 14;
    private static final int INFORMATION_CELL_TYPE = 15;
    private static final String LOG_TAG = TableViewAdapter.class.getSimpleName();
    /**
     * Used only by setVerif, to look up the id of the cell being replaced.
     */
    private final TableViewModel mTableViewModel;
    /**
     * Supplies the layout inflater to the holders that add rows at bind time.
     */
    Activity activity;

    public TableViewAdapter(Activity activity, TableViewModel tableViewModel) {
        super();
        this.mTableViewModel = tableViewModel;
        this.activity = activity;
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        Log.e(LOG_TAG, " onCreateCellViewHolder has been called");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View layout;

        // Any view type not listed, including 0, gets the plain text cell layout and
        // CellViewHolder.
        switch (viewType) {

            case CUSTOMER_CELL_TYPE:
                layout = layoutInflater.inflate(R.layout.table_view_customer_cell_layout, parent, false);
                return new CustomerCellViewHolder(layout);

            case ADDRESS_CELL_TYPE:
                layout = layoutInflater.inflate(R.layout.table_view_address_cell_layout, parent, false);
                return new AddressCellViewHolder(layout);

            case RETUR_BONUS_CELL_TYPE:
                layout = layoutInflater.inflate(R.layout.table_view_linear_layout_vertical_cell_layout, parent, false);
                return new ReturBonusCellViewHolder(layout);
            case IMAGES_CELL_TYPE:
                layout = layoutInflater.inflate(R.layout.table_view_linear_layout_vertical_cell_layout, parent, false);
                return new ImagesCellViewHolder(layout);
            case VERIFY_CELL_TYPE:
                layout = layoutInflater.inflate(R.layout.table_view_verify_cell_layout, parent, false);
                return new VerifyCellViewHolder(layout);
            case INFORMATION_CELL_TYPE:
                layout = layoutInflater.inflate(R.layout.table_view_linear_layout_vertical_cell_layout, parent, false);
                return new InformationCellViewHolder(layout);
            default:
                layout = layoutInflater.inflate(R.layout.table_view_cell_layout, parent, false);
                return new CellViewHolder(layout);
        }
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int rowPosition) {
        // The cast must match the holder that onCreateCellViewHolder built for the same view type.
        // The verify holder also receives the row and column positions.
        switch (holder.getItemViewType()) {
            case CUSTOMER_CELL_TYPE:
                ((CustomerCellViewHolder) holder).setData(cellItemModel.getContent());
                break;
            case ADDRESS_CELL_TYPE:
                ((AddressCellViewHolder) holder).setData(cellItemModel.getContent());
                break;
            case RETUR_BONUS_CELL_TYPE:
                ((ReturBonusCellViewHolder) holder).setData(activity, cellItemModel.getContent());
                break;
            case IMAGES_CELL_TYPE:
                ((ImagesCellViewHolder) holder).setData(activity, cellItemModel.getContent());
                break;
            case VERIFY_CELL_TYPE:
                ((VerifyCellViewHolder) holder).setData(activity, rowPosition, columnPosition, cellItemModel.getContent());
                break;
            case INFORMATION_CELL_TYPE:
                ((InformationCellViewHolder) holder).setData(activity, cellItemModel.getContent());
                break;
            default:
                // Plain cells receive the whole Cell object, not just its content.
                CellViewHolder textViewHolder = (CellViewHolder) holder;
                textViewHolder.setCell(cellItemModel);
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_column_header_layout, parent, false);
        // The column header holder is given the TableView so that it can act on the table.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader columnHeaderItemModel, int columnPosition) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_row_header_layout, parent, false);
        return new RowHeaderViewHolder(layout);
    }

    /**
     * The row header shows its data as a string, e.g. "3" for the third row that TableViewModel
     * generates.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderItemModel, int rowPosition) {
        ((RowHeaderViewHolder) holder).row_header_textview.setText(String.valueOf(rowHeaderItemModel.getData()));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_corner_layout, parent, false);
        // Both an unsorted table and a descending table go to ascending, and only an ascending
        // table goes to descending. Each tap therefore alternates once a sort is applied.
        layout.setOnClickListener(view -> {
            if (getTableView().getRowHeaderSortingStatus() != SortState.ASCENDING) {
                Log.d(LOG_TAG, "Order Ascending");
                getTableView().sortRowHeader(SortState.ASCENDING);
            } else {
                Log.d(LOG_TAG, "Order Descending");
                getTableView().sortRowHeader(SortState.DESCENDING);
            }
        });
        return layout;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // Column headers and row headers each use a single holder type.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int columnPosition) {
        System.out.println(getColumnHeaderItem(columnPosition).getId());
        // The switch compares String ids against the TableViewModel constants. The return-product
        // and bonus columns share type 5, and any unknown id such as "0" returns 0, which gives
        // the plain cell.
        switch (getColumnHeaderItem(columnPosition).getId()) {
            case TableViewModel.CUSTOMER_COLUMN_INDEX:
                return 1;
            case TableViewModel.ADDRESS_COLUMN_INDEX:
                return 2;
            case TableViewModel.RETURN_PRODUCT_COLUMN_INDEX:
            case TableViewModel.BONUS_COLUMN_INDEX:
                return 5;
            case TableViewModel.IMAGES_COLUMN_INDEX:
                return 13;
            case TableViewModel.INFORMATION_COLUMN_INDEX:
                return 15;
            default:
                return 0;

        }
    }

    /**
     * Keeps the existing cell's id and swaps in verifyData as its content. changeCellItem takes
     * the column before the row, while the model's list is indexed row first. The returned model
     * is the one passed to the constructor.
     */
    public TableViewModel setVerif(int rowPosition, int columnPosition, Object verifyData) {

        List<Cell> cellList = mTableViewModel.getCellList().get(rowPosition);
        System.out.println("LIHAT ID " + cellList.get(columnPosition).getId());
        changeCellItem(columnPosition, rowPosition, new Cell(cellList.get(columnPosition).getId(), verifyData));
        return mTableViewModel;
    }
}

// Stand-in for the library TableView (com.evrencoskun.tableview, not served by any registry):
// only the members this app calls. Layout: [corner | column headers] over [row headers | cells]; each is a
// RecyclerView (each cell row a horizontal one) filled through the AbstractTableAdapter's create/bind
// methods. Column headers and cell rows scroll sideways together, row headers and cells up and down together.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.ISortableModel;
import com.evrencoskun.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TableView extends LinearLayout implements ITableView {

    private final FrameLayout corner;
    private final RecyclerView columnHeaderRecyclerView;
    private final RecyclerView rowHeaderRecyclerView;
    private final RecyclerView cellRecyclerView;
    private final RecyclerView.RecycledViewPool cellPool = new RecyclerView.RecycledViewPool();
    private AbstractTableAdapter adapter;
    private ITableViewListener listener;
    private SortState rowHeaderSortState = SortState.UNSORTED;
    private boolean syncing;

    private final RecyclerView.OnScrollListener horizontalSync = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (syncing || dx == 0) return;
            syncing = true;
            if (rv != columnHeaderRecyclerView) columnHeaderRecyclerView.scrollBy(dx, 0);
            for (int i = 0; i < cellRecyclerView.getChildCount(); i++) {
                View row = cellRecyclerView.getChildAt(i);
                if (row != rv) row.scrollBy(dx, 0);
            }
            syncing = false;
        }
    };

    private final RecyclerView.OnScrollListener verticalSync = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (syncing || dy == 0) return;
            syncing = true;
            (rv == cellRecyclerView ? rowHeaderRecyclerView : cellRecyclerView).scrollBy(0, dy);
            syncing = false;
        }
    };

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        corner = new FrameLayout(context);
        columnHeaderRecyclerView = newRecyclerView(LinearLayoutManager.HORIZONTAL);
        columnHeaderRecyclerView.addOnScrollListener(horizontalSync);
        rowHeaderRecyclerView = newRecyclerView(LinearLayoutManager.VERTICAL);
        cellRecyclerView = newRecyclerView(LinearLayoutManager.VERTICAL);
        rowHeaderRecyclerView.addOnScrollListener(verticalSync);
        cellRecyclerView.addOnScrollListener(verticalSync);

        LinearLayout top = new LinearLayout(context);
        top.addView(corner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        top.addView(columnHeaderRecyclerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout bottom = new LinearLayout(context);
        bottom.addView(rowHeaderRecyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        bottom.addView(cellRecyclerView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private RecyclerView newRecyclerView(int orientation) {
        RecyclerView rv = new RecyclerView(getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        return rv;
    }

    public void setAdapter(AbstractTableAdapter tableAdapter) {
        adapter = tableAdapter;
        adapter.setTableView(this);
        corner.removeAllViews();
        corner.addView(adapter.onCreateCornerView(corner));
        columnHeaderRecyclerView.setAdapter(new HeaderAdapter(true));
        rowHeaderRecyclerView.setAdapter(new HeaderAdapter(false));
        cellRecyclerView.setAdapter(new RowAdapter());
    }

    public void setTableViewListener(ITableViewListener tableViewListener) {
        listener = tableViewListener;
    }

    public RecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }

    // Called by the adapter when its items change.
    public void refresh() {
        columnHeaderRecyclerView.getAdapter().notifyDataSetChanged();
        rowHeaderRecyclerView.getAdapter().notifyDataSetChanged();
        cellRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public SortState getRowHeaderSortingStatus() {
        return rowHeaderSortState;
    }

    // Reorders the row headers and their cell rows together, in place, by the row header's content.
    @Override
    public void sortRowHeader(SortState sortState) {
        final List rowHeaders = adapter.getRowHeaderItems();
        List cells = adapter.getCellItems();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < rowHeaders.size(); i++) order.add(i);
        Collections.sort(order, (a, b) -> compare(sortKey(rowHeaders.get(a)), sortKey(rowHeaders.get(b))));
        if (sortState == SortState.DESCENDING) Collections.reverse(order);
        List sortedHeaders = new ArrayList();
        List sortedCells = new ArrayList();
        for (int i : order) {
            sortedHeaders.add(rowHeaders.get(i));
            if (i < cells.size()) sortedCells.add(cells.get(i));
        }
        rowHeaders.clear();
        rowHeaders.addAll(sortedHeaders);
        cells.clear();
        cells.addAll(sortedCells);
        rowHeaderSortState = sortState;
        refresh();
    }

    private static Object sortKey(Object rowHeader) {
        return rowHeader instanceof ISortableModel ? ((ISortableModel) rowHeader).getContent() : rowHeader;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private class HeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

        private final boolean column;

        HeaderAdapter(boolean column) {
            this.column = column;
        }

        @Override
        public int getItemCount() {
            return (column ? adapter.getColumnHeaderItems() : adapter.getRowHeaderItems()).size();
        }

        @Override
        public int getItemViewType(int position) {
            return column ? adapter.getColumnHeaderItemViewType(position) : adapter.getRowHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return column ? adapter.onCreateColumnHeaderViewHolder(parent, viewType) : adapter.onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            if (column) {
                adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItems().get(position), position);
            } else {
                adapter.onBindRowHeaderViewHolder(holder, adapter.getRowHeaderItems().get(position), position);
            }
            holder.itemView.setOnClickListener(v -> {
                if (listener == null) return;
                if (column) listener.onColumnHeaderClicked(holder, holder.getBindingAdapterPosition());
                else listener.onRowHeaderClicked(holder, holder.getBindingAdapterPosition());
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (listener == null) return false;
                if (column) listener.onColumnHeaderLongPressed(holder, holder.getBindingAdapterPosition());
                else listener.onRowHeaderLongPressed(holder, holder.getBindingAdapterPosition());
                return true;
            });
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return adapter.getCellItems().size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell row here sizes its cells on its own. The library's TableView matches cell
            // widths to their column header widths, which this stub does not do. Columns line up
            // here only if the view holders give headers and cells equal widths.
            RecyclerView row = newRecyclerView(LinearLayoutManager.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setRecycledViewPool(cellPool);
            row.addOnScrollListener(horizontalSync);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecyclerView row = (RecyclerView) holder.itemView;
            row.setAdapter(new CellAdapter(position));
            // Line the new row up with the column headers' current sideways position.
            LinearLayoutManager headers = (LinearLayoutManager) columnHeaderRecyclerView.getLayoutManager();
            int first = headers.findFirstVisibleItemPosition();
            View firstView = headers.findViewByPosition(first);
            if (firstView != null) {
                ((LinearLayoutManager) row.getLayoutManager()).scrollToPositionWithOffset(first, firstView.getLeft());
            }
        }
    }

    private class CellAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

        private final int row;

        CellAdapter(int row) {
            this.row = row;
        }

        @Override
        public int getItemCount() {
            return ((List) adapter.getCellItems().get(row)).size();
        }

        @Override
        public int getItemViewType(int column) {
            return adapter.getCellItemViewType(column);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateCellViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int column) {
            adapter.onBindCellViewHolder(holder, ((List) adapter.getCellItems().get(row)).get(column), column, row);
            // Clicks here only reach the listener. The library's TableView also highlights the
            // selected cell, row or column, which this stub does not do.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onCellClicked(holder, holder.getBindingAdapterPosition(), row);
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (listener == null) return false;
                listener.onCellLongPressed(holder, holder.getBindingAdapterPosition(), row);
                return true;
            });
        }
    }
}

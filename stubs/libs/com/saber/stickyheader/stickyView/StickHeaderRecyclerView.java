// Stand-in for the library sticky header (com.saber.stickyheader, not served by any registry):
// only the members this app calls. Rows are kept in one list: each setHeaderAndData appends a header row
// followed by its data rows. A header row's view type is its getHeaderType(); data rows have type 0.
package com.saber.stickyheader.stickyView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.saber.stickyheader.stickyData.HeaderData;
import com.saber.stickyheader.stickyData.StickyMainData;

import java.util.ArrayList;
import java.util.List;

public abstract class StickHeaderRecyclerView<D extends StickyMainData, H extends HeaderData>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<StickyMainData> rows = new ArrayList<>();

    public abstract void bindHeaderData(View header, int headerPosition);

    public void setHeaderAndData(List<D> dataList, HeaderData header) {
        rows.add(header);
        rows.addAll(dataList);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ((HeaderData) rows.get(position)).getHeaderType() : 0;
    }

    // The header at this position, or for a data row the header of its section.
    @SuppressWarnings("unchecked")
    public H getHeaderDataInPosition(int position) {
        return (H) rows.get(getHeaderPositionForItem(position));
    }

    @SuppressWarnings("unchecked")
    public D getDataInPosition(int position) {
        return (D) rows.get(position);
    }

    boolean isHeader(int position) {
        return rows.get(position) instanceof HeaderData;
    }

    int getHeaderPositionForItem(int position) {
        while (position > 0 && !isHeader(position)) position--;
        return position;
    }
}

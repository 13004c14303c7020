package com.obberel.salesupport.ui.cek_laporan;

import android.view.View;
import android.widget.TextView;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.model.ColumnHeader;
import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Column header cell: shows the header's name. The table view is taken as the adapter passes it;
 * no sorting is started from here.
 */
public class ColumnHeaderViewHolder extends AbstractViewHolder {

    public final TextView column_header_textview;

    public ColumnHeaderViewHolder(View itemView, ITableView tableView) {
        super(itemView);
        column_header_textview = itemView.findViewById(R.id.column_header_textView);
    }

    public void setColumnHeader(ColumnHeader columnHeader) {
        column_header_textview.setText(String.valueOf(columnHeader.getData()));
    }
}

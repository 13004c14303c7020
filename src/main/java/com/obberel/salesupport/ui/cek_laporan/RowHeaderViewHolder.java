/*
 * Holds the single text view of a row header. TableViewAdapter writes the row number into it on
 * each bind.
 */
package com.obberel.salesupport.ui.cek_laporan;

import android.view.View;
import android.widget.TextView;

import com.obberel.salesupport.R;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final TextView row_header_textview;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        row_header_textview = itemView.findViewById(R.id.row_header_textview);
    }
}

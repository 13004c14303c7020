/*
 * Table cell holder that looks up its TextView once in the constructor and reuses it on each
 * setCell call as rows are recycled.
 */
package com.obberel.salesupport.ui.cek_laporan;

import android.view.View;
import android.widget.TextView;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.model.Cell;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Plain text cell: shows the cell's data as text.
 */
public class CellViewHolder extends AbstractViewHolder {

    public final TextView cell_textview;

    public CellViewHolder(View itemView) {
        super(itemView);
        cell_textview = itemView.findViewById(R.id.cell_data);
    }

    public void setCell(Cell cell) {
        // String.valueOf turns whatever getData returns into text, so values that are not strings
        // show in their toString form.
        cell_textview.setText(String.valueOf(cell.getData()));
    }
}

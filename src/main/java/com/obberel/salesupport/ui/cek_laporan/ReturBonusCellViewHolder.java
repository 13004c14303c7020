/*
 * Lists returned or bonus products in one table cell. The content is parsed as a JSON array of
 * objects, and one row with a product code and a quantity is inflated for each object. The adapter
 * uses this holder for both the return-product column and the bonus column.
 */
package com.obberel.salesupport.ui.cek_laporan;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obberel.salesupport.R;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturBonusCellViewHolder extends AbstractViewHolder {

    private LinearLayout linearLayout;

    public ReturBonusCellViewHolder(View itemView) {
        super(itemView);
        linearLayout = itemView.findViewById(R.id.llKonten);
    }

    public void setData(Activity activity, Object data) {
        // Old rows are removed because the holder is recycled between rows.
        linearLayout.removeAllViews();
        try {
            JSONArray jsonArray = new JSONArray(String.valueOf(data));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_retur_bonus_cell_layout, linearLayout, false);
                final TextView tvKode = view.findViewById(R.id.tvKode);
                final TextView tvJumlah = view.findViewById(R.id.tvJumlah);
                // getString converts numbers to text. For example, {"kode_produk":"A1","jumlah":3}
                // shows "A1: " next to "3". If either key is missing, the row is inflated but not
                // added, and control jumps to the catch.
                tvKode.setText(jsonObject.getString("kode_produk") + ": ");
                tvJumlah.setText(jsonObject.getString("jumlah"));
                linearLayout.addView(view);
            }

        } catch (JSONException e) {
            // A blank code/quantity row is appended after the rows already added. If parsing fails
            // outright, this blank row is the only one. If entry k fails, entries 0 to k-1 stay,
            // followed by the blank row.
            e.printStackTrace();
            LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_retur_bonus_cell_layout, linearLayout, false);
            final TextView tvKode = view.findViewById(R.id.tvKode);
            final TextView tvJumlah = view.findViewById(R.id.tvJumlah);
            tvKode.setText("");
            tvJumlah.setText("");
            linearLayout.addView(view);
        }
    }
}

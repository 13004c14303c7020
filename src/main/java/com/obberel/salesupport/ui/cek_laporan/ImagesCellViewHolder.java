/*
 * Lists a cell's JSON array of strings, one inflated row per entry, inside a vertical
 * LinearLayout. Each entry's text is written to that row's tvImages view.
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

public class ImagesCellViewHolder extends AbstractViewHolder {

    private LinearLayout linearLayout;

    public ImagesCellViewHolder(View itemView) {
        super(itemView);
        linearLayout = itemView.findViewById(R.id.llKonten);
    }

    public void setData(Activity activity, Object data) {
        // Rows from an earlier bind are removed first. Without this, a reused holder would pile up
        // rows from several customers.
        linearLayout.removeAllViews();
        try {
            JSONArray jsonArray = new JSONArray(String.valueOf(data));

            for (int i = 0; i < jsonArray.length(); i++) {
                String imagesUrl = jsonArray.getString(i);
                // The row is inflated with attachToRoot false so that its layout params come from
                // the container, and it is added only after its text is set.
                LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_images_cell_layout, linearLayout, false);
                TextView tvImages = view.findViewById(R.id.tvImages);

                tvImages.setText(imagesUrl);
                linearLayout.addView(view);

            }
        } catch (JSONException e) {
            // When parsing or reading an entry fails, one blank row is added after any rows
            // already added. A non-array content therefore still shows a single empty row.
            e.printStackTrace();
            LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_images_cell_layout, linearLayout, false);
            TextView tvImages = view.findViewById(R.id.tvImages);
            tvImages.setText("");
            linearLayout.addView(view);
        }
    }
}

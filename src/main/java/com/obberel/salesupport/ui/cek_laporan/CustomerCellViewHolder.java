/*
 * Shows a customer's name and outlet name in one table cell. The name is built as HTML markup so
 * that it has colour and bold, and a suffix is added based on the JSON "type" value. The content
 * is parsed the same way as the other JSON cells: from its string form, on each bind.
 */
package com.obberel.salesupport.ui.cek_laporan;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.obberel.salesupport.R;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerCellViewHolder extends AbstractViewHolder {

    private TextView tvCustomerNama;
    private TextView tvCustomerToko;
    private TextView tvCustomerTipe;

    public CustomerCellViewHolder(View itemView) {
        super(itemView);
        tvCustomerToko = itemView.findViewById(R.id.tvCustomerToko);
        tvCustomerNama = itemView.findViewById(R.id.tvCustomerNama);
    }

    public void setData(Object data) {
        // Both views are reset before parsing so that a reused holder never shows the previous
        // row's data when parsing fails.
        tvCustomerToko.setText("");
        tvCustomerNama.setText("");
        try {

            JSONObject jsonObject = new JSONObject(String.valueOf(data));
            // getString throws when "name" is missing, which leaves both views blank. The name is
            // upper-cased and wrapped in grey bold markup, with a trailing space before any
            // suffix.
            String custName = "<font color=#737272><b>" + jsonObject.getString("name").toUpperCase() + " </b></font>";
            // optInt returns 0 when "type" is missing or not numeric, so no suffix is added. For
            // example, {"name":"abc","type":2} renders as "ABC (Sub-Gr)".
            if (jsonObject.optInt("type") == 1) {
                custName = custName + "<font size=1 color=#ED2828>(Gr)</font>";
            } else if (jsonObject.optInt("type") == 2) {
                custName = custName + "<font color=#22BD24>(Sub-Gr)</font>";
            }

            // Html.fromHtml turns the font and bold tags into styled text. Without it, the tags
            // would appear literally.
            tvCustomerToko.setText(Html.fromHtml(custName));
            // If "outlet_name" is missing, this view is cleared.
            tvCustomerNama.setText(jsonObject.optString("outlet_name"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a customer's address and phone number in one table cell. The cell content is turned into
 * text and parsed as a JSON object. TableViewAdapter creates this holder for address columns and
 * calls setData each time it binds a cell.
 */
package com.obberel.salesupport.ui.cek_laporan;

import android.view.View;
import android.widget.TextView;

import com.obberel.salesupport.R;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressCellViewHolder extends AbstractViewHolder {

    private TextView tvCustomerAddress;
    private TextView tvCustomerPhone;

    public AddressCellViewHolder(View itemView) {
        super(itemView);
        tvCustomerAddress = itemView.findViewById(R.id.tvCustomerAddress);
        tvCustomerPhone = itemView.findViewById(R.id.tvCustomerPhone);
    }

    public void setData(Object data) {
        System.out.println("#OKOK");
        System.out.println(data);
        // Both views are cleared first because RecyclerView reuses holders. If the new content
        // fails to parse, the views must not keep the previous row's text.
        tvCustomerAddress.setText("");
        tvCustomerPhone.setText("");
        try {

            // Content is parsed from its string form. A missing "address" leaves both views
            // blank. A missing "phone" updates only the address.
            JSONObject jsonObject = new JSONObject(String.valueOf(data));
            tvCustomerAddress.setText(jsonObject.getString("address"));
            // The phone value gets a fixed prefix. For example, {"phone":"123"} shows "Phone:
            // 123".
            tvCustomerPhone.setText("Phone: " + jsonObject.getString("phone"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

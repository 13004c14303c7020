/*
 * Builds an information cell as a stack of title/value rows, taken from one JSON object. In order,
 * the rows are: the new-outlet status, each payment, four times from "waktu_transaksi", and each
 * bill. Every section parses the data again inside its own try block, so a missing or malformed
 * key skips only that section (or the rest of its loop) and the other sections still render. If no
 * row was added at all, a blank row is appended at the end.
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

public class InformationCellViewHolder extends AbstractViewHolder {

    private LinearLayout linearLayout;


    public InformationCellViewHolder(View itemView) {
        super(itemView);
        linearLayout = itemView.findViewById(R.id.llKonten);
    }

    public void setData(Activity activity, Object data) {
        // The container is emptied once at the start. Each section below only appends, so the rows
        // appear in the order of the sections.
        linearLayout.removeAllViews();
        LinearLayout view;

        try {
            JSONObject jsonObjectInfo = new JSONObject(String.valueOf(data));

            // getInt throws when "new_outlet" is missing, so no row is added. A negative value
            // also adds no row. A value of 1 shows "(Verified)" and any other value of 0 or more
            // shows "(Not Verified)".
            int isNew = jsonObjectInfo.getInt("new_outlet");
            if (isNew >= 0) {
                view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_information_cell_layout, linearLayout, false);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText("New ");

                TextView tvValue = view.findViewById(R.id.tvValue);
                if (isNew == 1) {
                    tvValue.setText("(Verified)");
                } else {
                    tvValue.setText("(Not Verified)");
                }
                linearLayout.addView(view);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Payments are numbered from 1. For example, [{"nominal":5000,"tipe":"cash"}] gives
            // "Payment 1 " with "5000 (cash)". If an entry lacks "nominal" or "tipe", its row is
            // inflated but never added, and the loop stops there. Earlier payment rows remain.
            JSONArray jsonArray = new JSONObject(String.valueOf(data)).getJSONArray("payment");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_information_cell_layout, linearLayout, false);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText("Payment " + (i + 1) + " ");

                TextView tvValue = view.findViewById(R.id.tvValue);
                tvValue.setText(jsonObject.getInt("nominal") + " (" + jsonObject.getString("tipe") + ")");

                if (jsonObject.getString("tipe") != null)
                    linearLayout.addView(view);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // If "waktu_transaksi" is missing, this block and the three after it are all skipped.
            // If only "kunjungan" is missing, only the visit-time row is dropped.
            JSONObject jsonObject = new JSONObject(String.valueOf(data)).getJSONObject("waktu_transaksi");

            view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_information_cell_layout, linearLayout, false);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText("Visit Time : ");

            TextView tvValue = view.findViewById(R.id.tvValue);
            tvValue.setText(jsonObject.getString("kunjungan"));

            if (jsonObject.getString("kunjungan") != null)
                linearLayout.addView(view);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // Sales, payment and return times follow the same pattern, each reading one key of
            // "waktu_transaksi". The variable named jsonArray holds a JSONObject here.
            JSONObject jsonObject = new JSONObject(String.valueOf(data));
            JSONObject jsonArray = jsonObject.getJSONObject("waktu_transaksi");

            view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_information_cell_layout, linearLayout, false);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText("Sales Time : ");

            TextView tvValue = view.findViewById(R.id.tvValue);
            tvValue.setText(jsonArray.getString("penjualan"));

            if (jsonArray.getString("penjualan") != null)
                linearLayout.addView(view);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JSONObject jsonObject = new JSONObject(String.valueOf(data));
            JSONObject jsonArray = jsonObject.getJSONObject("waktu_transaksi");

            view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_information_cell_layout, linearLayout, false);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText("Payment Time : ");

            TextView tvValue = view.findViewById(R.id.tvValue);
            tvValue.setText(jsonArray.getString("pembayaran"));

            if (jsonArray.getString("pembayaran") != null)
                linearLayout.addView(view);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JSONObject jsonObject = new JSONObject(String.valueOf(data));
            JSONObject jsonArray = jsonObject.getJSONObject("waktu_transaksi");

            view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_information_cell_layout, linearLayout, false);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText("Return Time : ");

            TextView tvValue = view.findViewById(R.id.tvValue);
            tvValue.setText(jsonArray.getString("retur"));

            if (jsonArray.getString("retur") != null)
                linearLayout.addView(view);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Bills are numbered from 1. An "is_lunas" of 1 reads "Lunas" and any other integer
            // reads "Belum Lunas", followed by "tanggal_lunas" in parentheses. For example,
            // {"is_lunas":1,"tanggal_lunas":"x"} shows "Lunas (x)". A missing key ends the loop,
            // and the rows added before it stay.
            JSONArray jsonArray = new JSONObject(String.valueOf(data)).getJSONArray("tagihan");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_information_cell_layout, linearLayout, false);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText("Bill " + (i + 1) + " ");

                TextView tvValue = view.findViewById(R.id.tvValue);
                tvValue.setText(((jsonObject.getInt("is_lunas") == 1) ? "Lunas" : "Belum Lunas") + " (" + jsonObject.getString("tanggal_lunas") + ")");

                if (jsonObject.getString("tanggal_lunas") != null)
                    linearLayout.addView(view);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Placeholder row so the cell is never empty
        if (linearLayout.getChildCount() < 1) {
            // The blank row reuses the images-cell layout with its text cleared, not the
            // information layout.
            view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_table_view_images_cell_layout, linearLayout, false);
            TextView tvImages = view.findViewById(R.id.tvImages);
            tvImages.setText("");
            linearLayout.addView(view);
        }
    }
}

/*
 * Binds one table cell to a verification checkbox. The cell item is parsed as JSON, and its
 * "is_verif" flag sets the checkbox state. When the user toggles the box, the listener rewrites
 * "is_verif" and "verif_by" on that parsed object and hands it, with the row tag and column, to
 * CekLaporanActivity.setVerif. The listener is detached while the state is set, so binding a
 * recycled holder does not report a change.
 */
package com.obberel.salesupport.ui.cek_laporan;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.obberel.salesupport.CekLaporanActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCellViewHolder extends AbstractViewHolder {
    private CheckBox cbVerify;

    public VerifyCellViewHolder(View itemView) {
        super(itemView);
        cbVerify = itemView.findViewById(R.id.cbVerify);
    }

    public void setData(Activity activity, int posisi , int column , Object cellItem) {
        // The listener reads this tag when it fires, so it reports the position the holder was
        // most recently bound to.
        cbVerify.setTag(posisi);
        // Without this, the setChecked calls below would fire the listener left over from the
        // previous binding and push that row's data to the activity.
        cbVerify.setOnCheckedChangeListener(null);
        try {
            // If the item's text is not a JSON object, the catch below leaves the box unchecked
            // and attaches no listener.
            JSONObject cellJson = new JSONObject(String.valueOf(cellItem));
            final JSONObject cellData = cellJson;

            // getInt throws if "is_verif" is missing or not numeric, which leads to the same
            // unchecked fallback. Any value other than 1 shows as unverified.
            Integer isVerif = cellData.getInt("is_verif");

            System.out.println("DATA KE : " + cbVerify.getTag());
            System.out.println("IS VERIF ? " + isVerif);
            if (isVerif == 1){
                cbVerify.setChecked(true);
            }else {
                cbVerify.setChecked(false);
            }
            cbVerify.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                System.out.println("POSISI BERAPA "+(Integer) cbVerify.getTag());
                try {
                    if (isChecked){
                        cellData.put("is_verif",1);
                        cellData.put("verif_by", Preferences.getSalesmanId(activity));
                    }else {
                        cellData.put("is_verif",0);
                        // In org.json, put with a null value removes the "verif_by" key instead of
                        // storing a JSON null.
                        cellData.put("verif_by", null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((CekLaporanActivity) activity).setVerif((Integer) cbVerify.getTag(), column, cellData);
            });
        } catch (JSONException e) {
            e.printStackTrace();
            cbVerify.setChecked(false);
        }
    }
}

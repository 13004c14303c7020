/*
 * Shows the salesman's returnable stock items as rows where the user types a return quantity, and
 * collects those quantities in a separate list. data supplies the rows. dataSet starts with the
 * same item objects, and each row's NumberTextWatcher replaces its entry with a JSON copy holding
 * the typed amount, capped at the stock; getDataSet hands that list to the caller. Each ViewHolder
 * owns one watcher created in onCreateViewHolder. onBindViewHolder must retarget it with setText
 * before it puts text into the field, because setting the text fires the watcher.
 */
package com.obberel.salesupport.ui.returgudangrequest;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.storage.model.StokSalesmanRetur;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ReturRequestAdapter extends RecyclerView.Adapter<ReturRequestAdapter.ViewHolder> {
    ArrayList<EditText> etError = new ArrayList<>();
    Activity activity;
    List<StokSalesmanRetur> data;
    /**
     * At first it holds the same element objects as data, so an entry differs from data only after
     * the watcher writes a copy into it.
     */
    List<StokSalesmanRetur> dataSet;
    EditText etSet;
    private DecimalFormat df, dfnd;
    private boolean hasFractionalPart;

    public ReturRequestAdapter(Activity activity, List<StokSalesmanRetur> data) {
        this.activity = activity;
        this.data = data;
        this.dataSet = new ArrayList<>();
        this.dataSet.addAll(data);
        this.etSet = new EditText(activity);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        symbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(symbols);
        this.hasFractionalPart = false;
    }

    public List<StokSalesmanRetur> getDataSet() {
        return dataSet;
    }

    public EditText getEtSet() {
        return etSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retur_gudang_request, parent, false);
        return new ViewHolder(item, new NumberTextWatcher());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StokSalesmanRetur ssr = data.get(position);
        Gson gson = new Gson();
        String json = gson.toJson(ssr);
        // Independent copies of the item made through a JSON round trip
        final StokSalesmanRetur ssr1 = new Gson().fromJson(json, new TypeToken<StokSalesmanRetur>() {
        }.getType());
        final StokSalesmanRetur ssr2 = new Gson().fromJson(json, new TypeToken<StokSalesmanRetur>() {
        }.getType());
        // Picasso shows default_pack while the image loads and when loading fails.
        Picasso.get()
                .load(RetrofitClientOnce.server("https://company.example/mobile/assets/img/produk/" + ssr.getPhoto()))
                .placeholder(R.drawable.default_pack)
                .error(R.drawable.default_pack)
                .into(holder.ivProduk);

        holder.tvKodeProduk.setText(ssr.getProdukName()+" - "+ssr.getProdukCode());
        holder.tvSisaStok.setText(String.valueOf(ssr.getStokAkhir()));
        // Resets the quantity on the data item. On the first bind this also zeroes the dataSet
        // entry, because both lists hold the same object, and the field shows 0. Once the watcher
        // has stored a copy for this position, dataSet keeps the typed amount, so the field
        // restores it on a later bind.
        ssr.setJumlahRetur(0);
        holder.watcher.bindPosition(position);
        if (holder.etJumlahOrder.getTag() != null && holder.etJumlahOrder.getTag() instanceof TextWatcher) {
            holder.etJumlahOrder.removeTextChangedListener((TextWatcher) holder.etJumlahOrder.getTag());
        }
        // The watcher is pointed at this row's field, stock limit, index and fresh copy ssr2
        // before the field's text is set. That setText call triggers afterTextChanged, which would
        // otherwise write into the position bound before.
        holder.watcher.setText(holder.etJumlahOrder, Double.valueOf(ssr.getStokAkhir()), dataSet, position, ssr2);
        holder.etJumlahOrder.setText(dataSet.get(position).getJumlahRetur()+"");

        holder.ibSalin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Fills the field with the full remaining stock; the watcher then stores that
                 // value as the return quantity.
                 holder.etJumlahOrder.requestFocus();
                 holder.etJumlahOrder.setText(String.valueOf(ssr.getStokAkhir()));
            }
        });
        // Only the last row shows llBottom.
        if (position == data.size()-1) {
            holder.llBottom.setVisibility(View.VISIBLE);
        } else {
            holder.llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Reformats typed quantities with '.' grouping, caps them at the row's stock and records them
     * in dataSet. Its formatters and targets stay null until setText runs, so setText must be
     * called before the watched field changes.
     */
    public class NumberTextWatcher implements TextWatcher {
        private DecimalFormat df, dfnd;
        private boolean hasFractionalPart;
        private EditText et;
        /**
         * -1 means no upper limit, because the cap only applies when max is above -1.
         */
        private Double max = -1.0;
        List<StokSalesmanRetur> dataSet;
        int position;
        StokSalesmanRetur sgTemp;

        public NumberTextWatcher() {
        }

        /**
         * Leaves max at -1, so amounts are not capped.
         */
        public NumberTextWatcher(EditText et) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);

            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);
            this.et = et;
            hasFractionalPart = false;
        }

        public NumberTextWatcher(EditText et, Double max) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);

            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);
            this.et = et;
            this.max = max;
            hasFractionalPart = false;
        }

        private void bindPosition(int position) {
            this.position = position;
        }

        /**
         * Rebuilds both formatters from the default locale's number format with '.' as the
         * grouping separator, and replaces every target the watcher writes to.
         */
        public void setText(EditText et, Double max, List<StokSalesmanRetur> dataSet, int position, StokSalesmanRetur sgTemp) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);

            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);
            this.et = et;
            this.max = max;
            this.dataSet = dataSet;
            this.position = position;
            this.sgTemp = sgTemp;
            hasFractionalPart = false;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher detaches itself first, so the setText calls below do not re-enter this
            // method.
            et.removeTextChangedListener(this);
            try {
                int inilen, endlen;
                inilen = et.getText().length();

                // Grouping dots are stripped before parsing, so "12.345" parses as 12345.
                String v = editable.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
                Number n = df.parse(v);
                int cp = et.getSelectionStart();

                // Cap the entered amount at the remaining stock
                if (max > -1 && n.doubleValue() >= max) {
                    // With a stock of 12 and an input of 150, n becomes 12, the stored quantity is
                    // 12 and the field shows 12.
                    n = max;
                }

                // intValue drops any fraction, so 3.7 is stored as 3. The copy sgTemp then
                // replaces the dataSet entry at the bound position.
                sgTemp.setJumlahRetur(n.intValue());
                dataSet.set(position, sgTemp);

                if (hasFractionalPart) {
                    et.setText(df.format(n));
                } else {
                    et.setText(dfnd.format(n));
                }
                endlen = et.getText().length();
                // Keeps the cursor in place relative to the text after reformatting. Example: with
                // a stock above 12345, typing a fifth digit into 1234 with the cursor at 5 gives
                // 12.345, the length goes from 5 to 6, and the cursor moves to 6. An out-of-range
                // result puts the cursor one place before the end.
                int sel = cp + (endlen - inilen);
                if (sel > 0 && sel <= et.getText().length()) {
                    et.setSelection(sel);
                } else {
                    et.setSelection(et.getText().length() - 1);
                }
            } catch (NumberFormatException | ParseException nfe) {
                sgTemp.setJumlahRetur(0);
                dataSet.set(position, sgTemp);
            }

            // The watcher is reattached in every case, including after a parse failure, so later
            // edits are still seen.
            et.addTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // onTextChanged runs before afterTextChanged, so this flag reflects the current text
            // when afterTextChanged picks a formatter.
            if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
                hasFractionalPart = true;
            } else {
                hasFractionalPart = false;
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivProduk)
        ImageView ivProduk;
        @BindView(R.id.tvKodeProduk)
        TextView tvKodeProduk;
        @BindView(R.id.tvSisaStok)
        TextView tvSisaStok;
        @BindView(R.id.etJumlahOrder)
        EditText etJumlahOrder;
        @BindView(R.id.ibSalin)
        ImageButton ibSalin;
        @BindView(R.id.llBottom)
        LinearLayout llBottom;

        NumberTextWatcher watcher;

        public ViewHolder(@NonNull View itemView, NumberTextWatcher watcher) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.watcher = watcher;
            // Each holder gets one watcher, attached only here and retargeted on every bind, so
            // recycled holders do not pile up listeners.
            this.etJumlahOrder.addTextChangedListener(watcher);
        }
    }
}

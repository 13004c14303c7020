/*
 * Shows one list row per warehouse stock item, with the product photo, name and code, the
 * salesman's summed remaining stock and an editable order quantity, and records each typed
 * quantity. data holds the items shown, while dataSet starts as a shallow copy of data and
 * collects the entered quantities, which callers read through getDataSet. Each row holder owns one
 * NumberTextWatcher, attached once when the holder is created. Every bind points that watcher at
 * the row's EditText, dataSet index and a fresh copy of the item, then writes the current quantity
 * into the field, which runs the watcher.
 */
package com.obberel.salesupport.ui.orderrequest;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.storage.model.StokGudang;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class OrderRequestAdapter extends RecyclerView.Adapter<OrderRequestAdapter.ViewHolder> {
    Activity activity;
    /**
     * Items in display order; its size is the row count.
     */
    List<StokGudang> data;
    /**
     * Holds the same elements as data at first. The watcher replaces entries with edited copies,
     * so entries here differ from data once a row has been bound or edited.
     */
    List<StokGudang> dataSet;
    List<StokSalesman> ss;
    EditText etSet;
    private DecimalFormat df;
    private DecimalFormat dfnd;
    private boolean hasFractionalPart;

    public OrderRequestAdapter(Activity activity, List<StokGudang> data, List<StokSalesman> ss) {
        this.activity = activity;
        this.data = data;
        dataSet = new ArrayList<>();
        dataSet.addAll(data);
        this.ss = ss;
        etSet = new EditText(this.activity);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        symbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(symbols);
        hasFractionalPart = false;
    }

    public List<StokGudang> getDataSet() {
        return dataSet;
    }

    public EditText getEtSet() {
        return etSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_request, parent, false);
        // One watcher per holder, because the watcher keeps per-row state (position, item copy,
        // EditText).
        NumberTextWatcher ntw = new NumberTextWatcher();
        return new ViewHolder(view, ntw);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StokGudang sg = data.get(position);
        Gson gson;

        // A round trip through JSON gives an independent copy, so the watcher can edit and store
        // it without changing the element in data.
        String x = new Gson().toJson(sg);
        gson = new Gson();
        StokGudang sgTemp = gson.fromJson(x, new TypeToken<StokGudang>() {
        }.getType());
        StokGudang sgTemp2 = gson.fromJson(x, new TypeToken<StokGudang>() {
        }.getType());

        Picasso.get()
                .load(RetrofitClientOnce.server("https://shop.example/mobile/assets/img/produk/" + sg.getPhoto()))
                .placeholder(R.drawable.default_pack)
                .error(R.drawable.default_pack)
                .into(holder.ivProduk);
        holder.tvKodeProduk.setText(sg.getProdukName() + " - " + sg.getProdukCode());

        int stok = 0;
        // Adds up remaining stock over every salesman entry with a matching product id, each taken
        // through intValue. For example, entries of 3 and 4 for the product show 7, and no match
        // shows 0.
        for (StokSalesman stoksalesman : ss) {
            if (sg.getProdukId() == stoksalesman.getProdukId()) {
                stok = stok + stoksalesman.getStokAkhir().intValue();
            }
        }
        holder.tvSisaStok.setText(String.valueOf(stok));

        holder.watcher.bindPosition(position);
        // This changes the element in data itself. While dataSet still holds that same object (the
        // row was never bound before), the text set below reads 0 from it.
        sg.setJumlahTotal(0);
        if (holder.etJumlahOrder.getTag() != null && holder.etJumlahOrder.getTag() instanceof TextWatcher) {
            holder.etJumlahOrder.removeTextChangedListener((TextWatcher) holder.etJumlahOrder.getTag());
        }
        // This has to run before the setText below. Setting the text fires the watcher, which
        // needs the EditText, formats, dataSet, index and copy stored here, and a fresh watcher
        // has none of them.
        holder.watcher.setText(holder.etJumlahOrder, 999999.0, dataSet, position, sgTemp);
        // This fires afterTextChanged, which parses the value and stores sgTemp at
        // dataSet[position]. Example: a row edited to 12 and later rebound reads 12 from the
        // earlier copy, so the new copy also gets 12 and the entered quantity survives recycling.
        holder.etJumlahOrder.setText(dataSet.get(position).getJumlahTotal() + "");

        // Only the last row shows llBottom.
        if (position == (data.size() - 1)) {
            holder.llBottom.setVisibility(View.VISIBLE);
        } else {
            holder.llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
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
        @BindView(R.id.llBottom)
        LinearLayout llBottom;
        /**
         * The constructor attaches it once, and the adapter never detaches it; each rebind only
         * changes what it writes to.
         */
        NumberTextWatcher watcher;

        public ViewHolder(View view, NumberTextWatcher watcher) {
            super(view);
            ButterKnife.bind(this, view);
            this.watcher = watcher;
            etJumlahOrder.addTextChangedListener(watcher);
        }
    }

    /**
     * Formats the order quantity with '.' grouping, caps it at max and stores it as jumlahTotal on
     * the row's item copy in dataSet. The no-argument constructor leaves et, the formats and
     * sgTemp null, so setText must run before any text change reaches it.
     */
    public class NumberTextWatcher implements TextWatcher {
        private EditText et;
        private DecimalFormat df;
        private DecimalFormat dfnd;
        private boolean hasFractionalPart;
        /**
         * -1 means no cap; afterTextChanged applies one only when max is above -1.
         */
        private Double max = -1.0;
        int position;
        StokGudang sgTemp;
        List<StokGudang> dataSet;

        public NumberTextWatcher() {
        }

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

        public void setText(EditText et, Double max, List<StokGudang> dataSet, int position, StokGudang sgTemp) {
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
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Set whenever the text contains the default locale's decimal separator;
            // afterTextChanged uses it to choose between df and dfnd.
            if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
                hasFractionalPart = true;
            } else {
                hasFractionalPart = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher is detached while it rewrites the text, because otherwise et.setText
            // below would call this method again. It is reattached at the end, also after a caught
            // parse failure.
            et.removeTextChangedListener(this);
            try {
                int inilen, endlen;
                inilen = et.getText().length();
                // Removes every '.' before parsing, so "1.234" becomes "1234". A leading number
                // followed by other characters still parses, so "12a" is rewritten as "12".
                String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
                // Empty or non-numeric text throws ParseException. It is caught below, so the text
                // stays as typed and the quantity stored in dataSet becomes 0.
                Number n = df.parse(v);
                int cp = et.getSelectionStart();
                // With max 999999.0, typing 1234567 stores 999999 and shows "999.999".
                if (max > -1) {
                    if (n.doubleValue() >= max) {
                        n = max;
                    }
                }
                // intValue drops any fraction, so the stored quantity is whole.
                sgTemp.setJumlahTotal(n.intValue());
                dataSet.set(position, sgTemp);
                if (hasFractionalPart) {
                    et.setText(df.format(n));
                } else {
                    et.setText(dfnd.format(n));
                }
                endlen = et.getText().length();
                // Shifts the caret by the change in length so it stays after the same digit. For
                // example, "1234" with the caret at 4 becomes "1.234", length 5, so the caret
                // moves to 5.
                int sel = (cp + (endlen - inilen));
                if (sel > 0 && sel <= et.getText().length()) {
                    et.setSelection(sel);
                } else {
                    // This fallback is used when the shifted caret is 0 or below or past the end.
                    // It puts the caret before the last character.
                    et.setSelection(et.getText().length() - 1);
                }
            } catch (NumberFormatException | ParseException nfe) {
                sgTemp.setJumlahTotal(0);
                dataSet.set(position, sgTemp);
            }
            et.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}

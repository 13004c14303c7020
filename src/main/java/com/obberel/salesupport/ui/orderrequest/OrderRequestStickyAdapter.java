/*
 * Shows warehouse stock items in a list with sticky section headers. View types 1 and 2 are header
 * rows whose title comes from the base class's header data; every other type is an order row that
 * works like the one in OrderRequestAdapter. Adapter positions count headers too, so a row finds
 * its item through indexHelper, which maps its position to an index in data. dataSet, a shallow
 * copy of data, collects the typed quantities under that same data index. Rows need data and ss,
 * from the three-argument constructor or initData, and indexHelper, from setIndexHelper, before
 * they are bound.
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
import com.obberel.salesupport.ui.sorequest.HeaderDataImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.saber.stickyheader.stickyData.HeaderData;
import com.saber.stickyheader.stickyView.StickHeaderRecyclerView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderRequestStickyAdapter extends StickHeaderRecyclerView<StokGudang, HeaderDataImpl> {
    Activity activity;
    List<StokGudang> data;
    List<StokGudang> dataSet;
    List<StokSalesman> ss;
    /**
     * These adapter-level fields are separate from the watcher's fields of the same names, which
     * shadow them inside NumberTextWatcher.
     */
    private DecimalFormat df;
    DecimalFormat dfnd;
    private boolean hasFractionalPart;
    // Maps an adapter position to the index of the item in data
    HashMap<Integer, Integer> indexHelper;

    @Override
    public void setHeaderAndData(List<StokGudang> dataList, HeaderData headerList) {
        super.setHeaderAndData(dataList, headerList);
    }

    /**
     * The no-argument form leaves activity, data, dataSet and ss null, so initData must be called
     * before any order row is bound.
     */
    public OrderRequestStickyAdapter() {
    }

    public OrderRequestStickyAdapter(Activity activity, List<StokGudang> data, List<StokSalesman> ss) {
        this.activity = activity;
        this.data = data;
        dataSet = new ArrayList<>();
        dataSet.addAll(data);
        this.ss = ss;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        symbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(symbols);
        hasFractionalPart = false;
    }

    /**
     * Rebuilds dataSet from the new data, so quantities entered earlier are dropped.
     */
    public void initData(Activity activity, List<StokGudang> data, List<StokSalesman> ss) {
        this.activity = activity;
        this.data = data;
        dataSet = new ArrayList<>();
        dataSet.addAll(data);
        this.ss = ss;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        symbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(symbols);
        hasFractionalPart = false;
    }

    public void setIndexHelper(HashMap<Integer, Integer> indexHelper) {
        this.indexHelper = indexHelper;
    }

    public List<StokGudang> getDataSet() {
        return dataSet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1 and 2 pick the two header layouts. Any other type builds an order row with
        // its own watcher.
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header1_item_recycler, parent, false));
            case 2:
                return new Header2ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header2_item_recycler, parent, false));
            default:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_order_request, parent, false);
                NumberTextWatcher ntw = new NumberTextWatcher();
                return new ViewHolder(view, ntw);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The choice of bindData depends on the holder's class, which onCreateViewHolder set from
        // the view type.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(position);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindData(position);
        } else if (holder instanceof Header2ViewHolder) {
            ((Header2ViewHolder) holder).bindData(position);
        }
    }

    @Override
    public void bindHeaderData(View view, int position) {
        TextView tvHeader = view.findViewById(R.id.tvTextHeader);
        tvHeader.setText(getHeaderDataInPosition(position).getTitle());
    }

    /**
     * The class is non-static so bindData can call the adapter's getHeaderDataInPosition. Both
     * header holders bind the same way and differ only in the layout they are given.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvTextHeader);
        }

        void bindData(int position) {
            tvHeader.setText(getHeaderDataInPosition(position).getTitle());
        }
    }

    class Header2ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;

        Header2ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvTextHeader);
        }

        void bindData(int position) {
            tvHeader.setText(getHeaderDataInPosition(position).getTitle());
        }
    }

    /**
     * The class is non-static so bindData can read the adapter's data, dataSet, ss and
     * indexHelper.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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

        NumberTextWatcher watcher;

        ViewHolder(View view, NumberTextWatcher watcher) {
            super(view);
            ButterKnife.bind(this, view);
            this.watcher = watcher;
            etJumlahOrder.addTextChangedListener(watcher);
        }

        void bindData(int pos) {
            getDataInPosition(pos).getProdukId();
            // With no map, or no entry for pos, the method returns before touching any view, so a
            // recycled row keeps the contents of its previous item.
            if (indexHelper == null) {
                return;
            }
            if (indexHelper.get(pos) == null) {
                return;
            }
            // From here on, position is an index into data and dataSet, not the adapter position.
            // For example, if indexHelper maps 3 to 1, adapter row 3 shows data.get(1) and its
            // quantity goes to dataSet index 1.
            int position = indexHelper.get(pos);
            StokGudang sg = data.get(position);
            Gson gson;

            // A round trip through JSON gives an independent copy, so the watcher's edits land in
            // dataSet without changing the element in data.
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
                    .into(ivProduk);
            tvKodeProduk.setText(sg.getProdukName() + " - " + sg.getProdukCode());

            int stok = 0;
            // Adds up remaining stock from every salesman entry with the same product id, each
            // taken through intValue. Entries of 3 and 4 show 7, and no match shows 0.
            for (StokSalesman stoksalesman : ss) {
                if (sg.getProdukId() == stoksalesman.getProdukId()) {
                    stok = stok + stoksalesman.getStokAkhir().intValue();
                }
            }
            tvSisaStok.setText(String.valueOf(stok));

            watcher.bindPosition(position);
            // This changes the element in data itself. While dataSet still holds that object, the
            // text set below reads 0 from it.
            sg.setJumlahTotal(0);
            if (etJumlahOrder.getTag() != null && etJumlahOrder.getTag() instanceof TextWatcher) {
                etJumlahOrder.removeTextChangedListener((TextWatcher) etJumlahOrder.getTag());
            }
            // This must come before the setText below. That call fires the watcher, which works on
            // the EditText, dataSet, index and copy stored here.
            watcher.setText(etJumlahOrder, 999999.0, dataSet, position, sgTemp);
            // This fires afterTextChanged, which stores sgTemp at dataSet[position]. A row
            // previously edited to 12 reads 12 from the old copy, so the new copy carries 12 and
            // the entered quantity survives recycling.
            etJumlahOrder.setText(dataSet.get(position).getJumlahTotal() + "");

            // position is the data index here, so llBottom shows under the last item of data
            // rather than under the last adapter row.
            if (position == (data.size() - 1)) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses, caps and reformats the quantity and keeps the caret in place, storing the result on
     * the row's item copy in this adapter's dataSet. The no-argument constructor leaves et, the
     * formats and sgTemp null, so setText must run before any text change arrives.
     */
    public class NumberTextWatcher implements TextWatcher {
        private EditText et;
        private DecimalFormat df;
        private DecimalFormat dfnd;
        private boolean hasFractionalPart;
        /**
         * -1 disables the cap; bindData passes 999999.0.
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
            // True whenever the text contains the default locale's decimal separator;
            // afterTextChanged picks df or dfnd from it.
            if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
                hasFractionalPart = true;
            } else {
                hasFractionalPart = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detaching stops et.setText below from re-entering this method. The watcher is
            // reattached at the end, including after a caught parse failure.
            et.removeTextChangedListener(this);
            try {
                int inilen, endlen;
                inilen = et.getText().length();
                // Removes every '.' before parsing, so "1.234" becomes "1234". A leading number
                // followed by other characters still parses, so "12a" is rewritten as "12".
                String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
                // Empty or non-numeric text throws ParseException, which is caught below. The text
                // stays as typed; empty text stores a quantity of 0, otherwise dataSet keeps its
                // entry.
                Number n = df.parse(v);
                int cp = et.getSelectionStart();
                // Clamps at max: with 999999.0, typing 1234567 stores 999999 and shows "999.999".
                if (max > -1) {
                    if (n.doubleValue() >= max) {
                        n = max;
                    }
                }
                // intValue drops any fraction from the stored quantity.
                sgTemp.setJumlahTotal(n.intValue());
                dataSet.set(position, sgTemp);
                if (hasFractionalPart) {
                    et.setText(df.format(n));
                } else {
                    et.setText(dfnd.format(n));
                }
                endlen = et.getText().length();
                // Moves the caret by the change in length. For example, "1234" with the caret at 4
                // becomes "1.234" with the caret at 5.
                int sel = (cp + (endlen - inilen));
                if (sel > 0 && sel <= et.getText().length()) {
                    et.setSelection(sel);
                } else {
                    // Used when the shifted caret is 0 or below or past the end; it puts the caret
                    // before the last character.
                    et.setSelection(et.getText().length() - 1);
                }
            } catch (NumberFormatException | ParseException nfe) {
                if (s.toString().trim().isEmpty()) {
                    sgTemp.setJumlahTotal(0);
                    dataSet.set(position, sgTemp);
                }
            }
            et.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}

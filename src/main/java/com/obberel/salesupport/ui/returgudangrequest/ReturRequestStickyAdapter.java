/*
 * Adapter for a sticky-header RecyclerView that lists return items grouped under headers: view
 * types 1 and 2 are header rows, and every other type is a product row with a quantity field. Each
 * product row owns one NumberTextWatcher that is reused across rebinds. The watcher parses what is
 * typed and caps it at the item's remaining stock, then stores a copy of the item with that
 * quantity into dataSet at the item's real index. indexHelper translates adapter positions into
 * indices of data and dataSet, and it must be set before rows bind. getDataSet() exposes the
 * edited quantities.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.storage.model.StokSalesmanRetur;
import com.obberel.salesupport.ui.sorequest.HeaderDataImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.saber.stickyheader.stickyData.HeaderData;
import com.saber.stickyheader.stickyView.StickHeaderRecyclerView;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReturRequestStickyAdapter extends StickHeaderRecyclerView<StokSalesmanRetur, HeaderDataImpl> {
    Activity activity;
    /**
     * data is the list the caller passed in, while dataSet is a separate list holding the same
     * items at first; the watcher replaces entries of dataSet with edited copies.
     */
    List<StokSalesmanRetur> data, dataSet;
    DecimalFormat dfnd;
    private boolean hasFractionalPart;
    private DecimalFormat df;
    // Maps adapter positions to indices in data / dataSet
    HashMap<Integer, Integer> indexHelper;

    @Override
    public void setHeaderAndData(List<StokSalesmanRetur> list, HeaderData mHeaderData) {
        super.setHeaderAndData(list, mHeaderData);
    }

    public ReturRequestStickyAdapter() {
    }

    /**
     * Both formatters use the default locale's number format with '.' as the grouping separator,
     * so "12.345" reads as twelve thousand three hundred forty-five.
     */
    public ReturRequestStickyAdapter(Activity activity, List<StokSalesmanRetur> data) {
        this.activity = activity;
        this.data = data;
        this.dataSet = new ArrayList<>();
        this.dataSet.addAll(data);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();

        df = (DecimalFormat) DecimalFormat.getNumberInstance();
        symbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
        dfnd.setDecimalFormatSymbols(symbols);
        hasFractionalPart = false;
    }

    /**
     * Does the constructor's setup for an adapter built with the no-argument constructor; binding
     * a row before this call leaves data and dataSet null.
     */
    public void initData(Activity activity, List<StokSalesmanRetur> data) {
        this.activity = activity;
        this.data = data;
        this.dataSet = new ArrayList<>();
        this.dataSet.addAll(data);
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

    public List<StokSalesmanRetur> getDataSet() {
        return dataSet;
    }

    /**
     * Each product row holder gets a fresh watcher here, and that watcher stays attached to the
     * row's quantity field for the holder's whole life.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header1_item_recycler, parent, false));
            case 2:
                return new Header2ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header2_item_recycler, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_retur_gudang_request, parent, false), new NumberTextWatcher());
        }
    }

    /**
     * Rows are dispatched by holder class, not by view type, and any other holder class is left
     * unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReturRequestStickyAdapter.ViewHolder)
            ((ReturRequestStickyAdapter.ViewHolder) holder).bindData(position);
        else if (holder instanceof ReturRequestStickyAdapter.HeaderViewHolder)
            ((ReturRequestStickyAdapter.HeaderViewHolder) holder).bindData(position);
        else if (holder instanceof ReturRequestStickyAdapter.Header2ViewHolder)
            ((ReturRequestStickyAdapter.Header2ViewHolder) holder).bindData(position);
    }

    /**
     * Fills the pinned header overlay with the title of the header at the given position.
     */
    @Override
    public void bindHeaderData(View header, int headerPostion) {
        TextView tvHeader = header.findViewById(R.id.tvTextHeader);
        tvHeader.setText(getHeaderDataInPosition(headerPostion).getTitle());
    }

    /**
     * An inner class, so it can see adapter state, though it keeps its own formatters and its own
     * list reference, set through setText.
     */
    public class NumberTextWatcher implements TextWatcher {

        private EditText et;
        /**
         * A cap of -1 means no limit; setText always replaces it with the row's remaining stock.
         */
        private Double max = -1d;
        private DecimalFormat df;
        private DecimalFormat dfnd;
        private boolean hasFractionalPart;
        List<StokSalesmanRetur> dataSet;
        int position;
        StokSalesmanRetur sgTemp;

        public NumberTextWatcher() {
        }

        public NumberTextWatcher(EditText e) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();

            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);

            this.et = e;
            hasFractionalPart = false;
        }

        public NumberTextWatcher(EditText e, Double m) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();

            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);

            this.et = e;
            this.max = m;
            hasFractionalPart = false;

        }

        private void bindPosition(int position) {
            this.position = position;
        }

        /**
         * Called on every row bind to point the watcher at the current field, the stock cap, the
         * list, the real index and a copy of the item. It must run before the field's text is set,
         * or that edit would be written for the previous item.
         */
        public void setText(EditText e, Double m, List<StokSalesmanRetur> dataSet, int position, StokSalesmanRetur sg) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();

            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);

            this.et = e;
            this.max = m;
            hasFractionalPart = false;
            this.dataSet = dataSet;
            this.position = position;
            this.sgTemp = sg;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher removes itself first because the et.setText calls below would otherwise
            // fire this same method again; it is re-added at the end.
            et.removeTextChangedListener(this);
            try {
                int inilen, endlen;
                inilen = et.getText().length();

                // Example: "1.2345" becomes "12345" and parses to 12345. With a cap of 500, n
                // becomes 500 and the field is rewritten as "500".
                String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
                Number n = df.parse(v);
                int cp = et.getSelectionStart();
                if (max > -1 && n.doubleValue() >= max)
                    n = max;
                // intValue() drops any fractional part of the stored quantity.
                sgTemp.setJumlahRetur(n.intValue());
                dataSet.set(position, sgTemp);
                if (hasFractionalPart) {
                    et.setText(df.format(n));
                } else {
                    et.setText(dfnd.format(n));
                }
                endlen = et.getText().length();
                // Keeps the caret at the same place relative to the end of the text. In the
                // example above, inilen 6, endlen 3 and cp 6 give a selection of 3.
                int sel = cp + (endlen - inilen);
                if (sel > 0 && sel <= et.getText().length()) {
                    et.setSelection(sel);
                } else {
                    et.setSelection(et.getText().length() - 1);
                }
            } catch (NumberFormatException nfe) {
            } catch (ParseException e) {
                // Text that cannot be parsed, such as an empty field, stores a quantity of 0 and
                // leaves the text as typed.
                sgTemp.setJumlahRetur(0);
                dataSet.set(position, sgTemp);
            }

            et.addTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Decides whether afterTextChanged formats with df or with dfnd.
            if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
                hasFractionalPart = true;
            } else {
                hasFractionalPart = false;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * The watcher is attached once here; bindData only rebinds its target instead of adding
         * another listener.
         */
        ViewHolder(View view, NumberTextWatcher numberTextWatcher) {
            super(view);
            ButterKnife.bind(this, view);
            watcher = numberTextWatcher;
            etJumlahOrder.addTextChangedListener(watcher);
        }

        void bindData(int p) {
            Integer idProduk = getDataInPosition(p).getProdukId();
            // Without a mapping for this adapter position the row keeps whatever it showed before.
            if (indexHelper == null) return;
            if (indexHelper.get(p) == null) return;
            int realPosition = indexHelper.get(p);

            final StokSalesmanRetur sg = data.get(realPosition);
            // The Gson round trip yields spy, an independent copy, so quantities typed into the
            // field go into dataSet without changing the item held in data.
            String json = new Gson().toJson(sg);

            Gson gson = new Gson();
            Type type = new TypeToken<StokSalesmanRetur>() {
            }.getType();

            StokSalesmanRetur spy = gson.fromJson(json, type);
            final StokSalesmanRetur sgTemp = gson.fromJson(json, type);

            Picasso.get()
                    .load(RetrofitClientOnce.server("https://images.example/mobile/assets/img/produk/" + sg.getPhoto()))
                    .placeholder(R.drawable.default_pack)
                    .error(R.drawable.default_pack)
                    .into(ivProduk);
            tvKodeProduk.setText(sg.getProdukName() + " - " + sg.getProdukCode());
            tvSisaStok.setText(String.valueOf(sg.getStokAkhir()));
            // The item in data itself always ends up with a quantity of 0; the entered value lives
            // only in dataSet.
            sg.setJumlahRetur(0);

            watcher.bindPosition(realPosition);
            if (etJumlahOrder.getTag() != null && etJumlahOrder.getTag() instanceof TextWatcher)
                etJumlahOrder.removeTextChangedListener((TextWatcher) etJumlahOrder.getTag());
            watcher.setText(etJumlahOrder, Double.valueOf(sg.getStokAkhir()), dataSet, realPosition, spy);
            // This setText goes through the freshly bound watcher. It re-stores the quantity
            // already in dataSet at this index, capped and formatted; for example, a stored 7 is
            // shown as "7" and written back as 7.
            etJumlahOrder.setText("" + dataSet.get(realPosition).getJumlahRetur());
            ibSalin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etJumlahOrder.requestFocus();
                    // Fills in the whole remaining stock; because the watcher's cap equals that
                    // stock, the value is kept unchanged.
                    etJumlahOrder.setText(String.valueOf(sg.getStokAkhir()));
                }
            });

            Integer p2 = new Integer(p);
            StokSalesmanRetur pdTemp = getDataInPosition(p2);
            // Copies the entered quantity onto the base class's item at this adapter position, so
            // that list reflects the edits too.
            pdTemp.setJumlahRetur(dataSet.get(realPosition).getJumlahRetur());

            // The bottom section is shown only on the last adapter position.
            if (p == getItemCount() - 1) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;

        HeaderViewHolder(View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tvTextHeader);

        }

        void bindData(int p) {
            tvHeader.setText(getHeaderDataInPosition(p).getTitle());
        }
    }

    /**
     * Binds the same way as HeaderViewHolder and differs only in the layout it is inflated from.
     */
    class Header2ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;

        Header2ViewHolder(View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tvTextHeader);

        }

        void bindData(int p) {
            tvHeader.setText(getHeaderDataInPosition(p).getTitle());
        }
    }
}

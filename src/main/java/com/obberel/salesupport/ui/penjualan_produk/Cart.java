/*
 * Holds one line of a sales cart: the stock-and-price record being sold, the quantity in packs, a
 * per-pack discount, the line subtotal and a product index. It enforces no rules of its own.
 * CartAdapter fills and reprices it, setting subTotal to (harga - diskon) * jumlah from the
 * record's price.
 */
package com.obberel.salesupport.ui.penjualan_produk;

import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Cart {
    private StokSalesmanHarga stokSalesmanHarga;
    private Integer jumlah;
    /**
     * Amount taken off each pack's price. CartAdapter also stores negative values here, which
     * raise the price.
     */
    private Integer diskon;
    /**
     * This class does not keep it in step with the other fields, so callers must reset it whenever
     * jumlah, diskon or the price changes.
     */
    private Double subTotal;
    private Integer selectedIndexProduk;

    public Cart() {
    }

    public Cart(StokSalesmanHarga stokSalesmanHarga, Integer jumlah, Integer diskon, Double subTotal, Integer selectedIndexProduk) {
        this.stokSalesmanHarga = stokSalesmanHarga;
        this.jumlah = jumlah;
        this.diskon = diskon;
        this.subTotal = subTotal;
        this.selectedIndexProduk = selectedIndexProduk;
    }

    public StokSalesmanHarga getStokSalesmanHarga() {
        return stokSalesmanHarga;
    }

    public void setStokSalesmanHarga(StokSalesmanHarga stokSalesmanHarga) {
        this.stokSalesmanHarga = stokSalesmanHarga;
    }

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public Integer getDiskon() {
        return diskon;
    }

    public void setDiskon(Integer diskon) {
        this.diskon = diskon;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Integer getSelectedIndexProduk() {
        return selectedIndexProduk;
    }

    public void setSelectedIndexProduk(Integer selectedIndexProduk) {
        this.selectedIndexProduk = selectedIndexProduk;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("stokSalesmanHarga", stokSalesmanHarga)
                .append("jumlah", jumlah)
                .append("diskon", diskon)
                .append("subTotal", subTotal)
                .append("selectedIndexProduk", selectedIndexProduk)
                .toString();
    }
}

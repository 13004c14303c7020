package com.obberel.salesupport.ui.main.adapter;

/**
 * One product's quantity sold today, as ProdukDAO.getProdukTerjualToday reads it. jumlah is null
 * for a product without sales that day.
 */
public class ProdukJual {

    private Integer jumlah;

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }
}

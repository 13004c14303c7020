/*
 * Models one category row. Gson maps id_kategori_produk, nama_kategori_produk, dtm_crt and dtm_upd
 * onto the fields, and KategoriProdukResponse carries a list of these rows.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class KategoriProduk {

    @SerializedName("id_kategori_produk")
    @Expose
    private Integer idKategoriProduk;
    @SerializedName("nama_kategori_produk")
    @Expose
    private String namaKategoriProduk;
    /**
     * Both timestamps stay as the raw strings sent, with no date parsing here, so any comparison
     * or formatting must parse them first.
     */
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;

    /**
     * Gson creates the object through this empty constructor, so every field starts null and only
     * keys present in the JSON get filled.
     */
    public KategoriProduk() {
    }

    public KategoriProduk(Integer idKategoriProduk, String namaKategoriProduk, String dtmCrt, String dtmUpd) {
        this.idKategoriProduk = idKategoriProduk;
        this.namaKategoriProduk = namaKategoriProduk;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
    }

    public Integer getIdKategoriProduk() {
        return idKategoriProduk;
    }

    public void setIdKategoriProduk(Integer idKategoriProduk) {
        this.idKategoriProduk = idKategoriProduk;
    }

    public String getNamaKategoriProduk() {
        return namaKategoriProduk;
    }

    public void setNamaKategoriProduk(String namaKategoriProduk) {
        this.namaKategoriProduk = namaKategoriProduk;
    }

    public String getDtmCrt() {
        return dtmCrt;
    }

    public void setDtmCrt(String dtmCrt) {
        this.dtmCrt = dtmCrt;
    }

    public String getDtmUpd() {
        return dtmUpd;
    }

    public void setDtmUpd(String dtmUpd) {
        this.dtmUpd = dtmUpd;
    }

    @Override
    public String toString() {
        // The default ToStringBuilder style prints the class name, an @ and hash code, then the
        // fields in brackets, for example KategoriProduk@1b6d3586[idKategoriProduk=3,...].
        return new ToStringBuilder(this).append("idKategoriProduk", idKategoriProduk).append("namaKategoriProduk", namaKategoriProduk).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).toString();
    }

}

/*
 * Holds one record read or written as JSON through Gson, with keys such as id_inventory_sr, id_sr,
 * id_produk, no_batch, jumlah, harga_produk and diskon_produk mapped onto camel-case fields. Only
 * the 14-argument constructor exists, so code must supply every value in order. The rest of the
 * class is getters, setters and a toString that lists every field. id_produk and is_complete are
 * Integer in InventorySalesman but String here, so the two classes read the same JSON into
 * different types.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class InventorySr {

    @SerializedName("id_inventory_sr")
    @Expose
    private Integer idInventorySr;
    /**
     * idSr is a String. Gson also accepts a JSON number here and stores its text, so 12 is kept as
     * "12", and any comparison with an Integer id needs a parse first.
     */
    @SerializedName("id_sr")
    @Expose
    private String idSr;
    @SerializedName("id_inventory_pusat")
    @Expose
    private Integer idInventoryPusat;
    /**
     * idProduk is a String here. Turning it into a number with Integer.parseInt throws when the
     * value is null or is not digits.
     */
    @SerializedName("id_produk")
    @Expose
    private String idProduk;
    @SerializedName("no_batch")
    @Expose
    private String noBatch;
    /**
     * isComplete is a String here, so a check against the value 1 must compare the text "1", not a
     * number.
     */
    @SerializedName("is_complete")
    @Expose
    private String isComplete;
    /**
     * dtmCrt and dtmUpd are kept as raw text, and nothing in this class parses them as dates.
     */
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    /**
     * jumlah, isMasuk, hargaProduk and diskonProduk are Integer. Gson accepts whole numbers for
     * them, including digits written in quotes, but fails on a fractional value such as 1500.5.
     */
    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("is_masuk")
    @Expose
    private Integer isMasuk;
    @SerializedName("harga_produk")
    @Expose
    private Integer hargaProduk;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("diskon_produk")
    @Expose
    private Integer diskonProduk;
    @SerializedName("id_salesman")
    @Expose
    private Integer idSalesman;

    /**
     * The parameters harga_produk and diskon_produk keep the JSON spelling but fill the fields
     * hargaProduk and diskonProduk. All 14 values are stored unchecked in field order, so
     * neighbouring String parameters such as noBatch, isComplete, dtmCrt and dtmUpd can be swapped
     * without a compile error.
     */
    public InventorySr(Integer idInventorySr, String idSr, Integer idInventoryPusat, String idProduk, String noBatch, String isComplete, String dtmCrt, String dtmUpd, Integer jumlah, Integer isMasuk, Integer harga_produk, String notes, Integer diskon_produk, Integer idSalesman) {
        this.idInventorySr = idInventorySr;
        this.idSr = idSr;
        this.idInventoryPusat = idInventoryPusat;
        this.idProduk = idProduk;
        this.noBatch = noBatch;
        this.isComplete = isComplete;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.jumlah = jumlah;
        this.isMasuk = isMasuk;
        this.hargaProduk = harga_produk;
        this.notes = notes;
        this.diskonProduk = diskon_produk;
        this.idSalesman = idSalesman;
    }

    /**
     * 
     * @return
     *     The idInventorySr
     */
    public Integer getIdInventorySr() {
        return idInventorySr;
    }

    /**
     * 
     * @param idInventorySr
     *     The id_inventory_sr
     */
    public void setIdInventorySr(Integer idInventorySr) {
        this.idInventorySr = idInventorySr;
    }

    /**
     * 
     * @return
     *     The idSr
     */
    public String getIdSr() {
        return idSr;
    }

    /**
     * 
     * @param idSr
     *     The id_sr
     */
    public void setIdSr(String idSr) {
        this.idSr = idSr;
    }

    /**
     * 
     * @return
     *     The idInventoryPusat
     */
    public Integer getIdInventoryPusat() {
        return idInventoryPusat;
    }

    /**
     * 
     * @param idInventoryPusat
     *     The id_inventory_pusat
     */
    public void setIdInventoryPusat(Integer idInventoryPusat) {
        this.idInventoryPusat = idInventoryPusat;
    }

    /**
     * 
     * @return
     *     The idProduk
     */
    public String getIdProduk() {
        return idProduk;
    }

    /**
     * 
     * @param idProduk
     *     The id_produk
     */
    public void setIdProduk(String idProduk) {
        this.idProduk = idProduk;
    }

    /**
     * 
     * @return
     *     The noBatch
     */
    public String getNoBatch() {
        return noBatch;
    }

    /**
     * 
     * @param noBatch
     *     The no_batch
     */
    public void setNoBatch(String noBatch) {
        this.noBatch = noBatch;
    }

    /**
     * 
     * @return
     *     The isComplete
     */
    public String getIsComplete() {
        return isComplete;
    }

    /**
     * 
     * @param isComplete
     *     The is_complete
     */
    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * 
     * @return
     *     The dtmCrt
     */
    public String getDtmCrt() {
        return dtmCrt;
    }

    /**
     * 
     * @param dtmCrt
     *     The dtm_crt
     */
    public void setDtmCrt(String dtmCrt) {
        this.dtmCrt = dtmCrt;
    }

    /**
     * 
     * @return
     *     The dtmUpd
     */
    public String getDtmUpd() {
        return dtmUpd;
    }

    /**
     * 
     * @param dtmUpd
     *     The dtm_upd
     */
    public void setDtmUpd(String dtmUpd) {
        this.dtmUpd = dtmUpd;
    }

    /**
     * 
     * @return
     *     The jumlah
     */
    public Integer getJumlah() {
        return jumlah;
    }

    /**
     * 
     * @param jumlah
     *     The jumlah
     */
    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    /**
     * 
     * @return
     *     The isMasuk
     */
    public Integer getIsMasuk() {
        return isMasuk;
    }

    /**
     * 
     * @param isMasuk
     *     The is_masuk
     */
    public void setIsMasuk(Integer isMasuk) {
        this.isMasuk = isMasuk;
    }

    /**
     * 
     * @return
     *     The harga_produk
     */
    public Integer getHargaProduk() {
        return hargaProduk;
    }

    /**
     * 
     * @param hargaProduk
     *     The harga_produk
     */
    public void setHargaProduk(Integer hargaProduk) {
        this.hargaProduk = hargaProduk;
    }

    /**
     * 
     * @return
     *     The notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * 
     * @param notes
     *     The notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * 
     * @return
     *     The diskon_produk
     */
    public Integer getDiskonProduk() {
        return diskonProduk;
    }

    /**
     * 
     * @param diskonProduk
     *     The diskon_produk
     */
    public void setDiskonProduk(Integer diskonProduk) {
        this.diskonProduk = diskonProduk;
    }

    /**
     * 
     * @return
     *     The idSalesman
     */
    public Integer getIdSalesman() {
        return idSalesman;
    }

    /**
     * 
     * @param idSalesman
     *     The id_salesman
     */
    public void setIdSalesman(Integer idSalesman) {
        this.idSalesman = idSalesman;
    }

    @Override
    public String toString() {
        // Labels use the Java field names, so the output shows hargaProduk and diskonProduk rather
        // than the JSON keys harga_produk and diskon_produk. Null fields print as <null>.
        return new ToStringBuilder(this).append("idInventorySr", idInventorySr).append("idSr", idSr).append("idInventoryPusat", idInventoryPusat).append("idProduk", idProduk).append("noBatch", noBatch).append("isComplete", isComplete).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("jumlah", jumlah).append("isMasuk", isMasuk).append("hargaProduk", hargaProduk).append("notes", notes).append("diskonProduk", diskonProduk).append("idSalesman", idSalesman).toString();
    }

}

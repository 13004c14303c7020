/*
 * Plain data holder for a record that carries identifiers (id, penjualanId, produk_id,
 * idInventorySalesman), product fields (name, code, batch, condition, pita), a quantity, a price,
 * a discount, timestamps and the old_id/sync_key pair. Values arrive either through the
 * sixteen-argument constructor, whose parameter order matches the field order, or through the
 * no-arg constructor followed by setters. Nothing is validated or derived, so any field may be
 * null. Only oldId and syncKey carry Gson annotations, so under a Gson built with
 * excludeFieldsWithoutExposeAnnotation they are the only two fields read or written.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PenjualanDetailJoinProduk {
    private Integer id;
    private Integer penjualanId;
    /**
     * The underscore is kept in the accessor names too (getProduk_id, setProduk_id), so renaming
     * this field also changes the methods that callers use.
     */
    private Integer produk_id;
    private String produkName;
    private Integer idInventorySalesman;
    private String noBatch;
    private String produkCode;
    private String condition;
    private String pita;
    private Integer jumlah;
    /**
     * Timestamps are kept as raw strings; no parsing or format check is done here.
     */
    private String dtmCrt;
    private String dtmUpd;
    /**
     * harga is a Double while diskon is an Integer, and this class does no arithmetic on either of
     * them.
     */
    private Double harga;
    private Integer diskon;
    /**
     * Integer here, while Piutang holds its oldId as a Long.
     */
    @Expose
    @SerializedName("old_id")
    private Integer oldId;
    @Expose
    @SerializedName("sync_key")
    private String syncKey;

    /**
     * Leaves every field null. Gson uses this constructor when deserializing, as do callers that
     * fill the object through setters.
     */
    public PenjualanDetailJoinProduk(){
    }

    /**
     * Assigns the arguments by position with no checks. Most parameters share the types Integer or
     * String, so swapping two neighbouring arguments still compiles, and every call site must
     * follow this exact order.
     */
    public PenjualanDetailJoinProduk(Integer id, Integer penjualanId, Integer produk_id, String produkName, Integer idInventorySalesman, String noBatch, String produkCode, String condition, String pita, Integer jumlah, String dtmCrt, String dtmUpd, Double harga, Integer diskon, Integer oldId, String syncKey) {
        this.id = id;
        this.penjualanId = penjualanId;
        this.produk_id = produk_id;
        this.produkName = produkName;
        this.idInventorySalesman = idInventorySalesman;
        this.noBatch = noBatch;
        this.produkCode = produkCode;
        this.condition = condition;
        this.pita = pita;
        this.jumlah = jumlah;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.harga = harga;
        this.diskon = diskon;
        this.oldId = oldId;
        this.syncKey = syncKey;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPenjualanId() {
        return penjualanId;
    }

    public void setPenjualanId(Integer penjualanId) {
        this.penjualanId = penjualanId;
    }

    public Integer getProduk_id() {
        return produk_id;
    }

    public void setProduk_id(Integer produk_id) {
        this.produk_id = produk_id;
    }

    public String getProdukName() {
        return produkName;
    }

    public void setProdukName(String produkName) {
        this.produkName = produkName;
    }

    public Integer getIdInventorySalesman() {
        return idInventorySalesman;
    }

    public void setIdInventorySalesman(Integer idInventorySalesman) {
        this.idInventorySalesman = idInventorySalesman;
    }

    public String getNoBatch() {
        return noBatch;
    }

    public void setNoBatch(String noBatch) {
        this.noBatch = noBatch;
    }

    public String getProdukCode() {
        return produkCode;
    }

    public void setProdukCode(String produkCode) {
        this.produkCode = produkCode;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getPita() {
        return pita;
    }

    public void setPita(String pita) {
        this.pita = pita;
    }

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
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

    public Double getHarga() {
        return harga;
    }

    public void setHarga(Double harga) {
        this.harga = harga;
    }

    public Integer getDiskon() {
        return diskon;
    }

    public void setDiskon(Integer diskon) {
        this.diskon = diskon;
    }

    public Integer getOldId() {
        return oldId;
    }

    public void setOldId(Integer oldId) {
        this.oldId = oldId;
    }

    public String getSyncKey() {
        return syncKey;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    @Override
    public String toString() {
        // Uses commons-lang ToStringBuilder's default style, which prints the fully qualified
        // class name, '@', the identity hash, then [id=...,penjualanId=...,...] with null fields
        // shown as <null>. The produk_id label keeps its underscore.
        return new ToStringBuilder(this).append("id", id).append("penjualanId", penjualanId).append("produk_id", produk_id).append("produkName", produkName).append("idInventorySalesman", idInventorySalesman).append("noBatch", noBatch).append("produkCode", produkCode).append("condition", condition).append("pita", pita).append("jumlah", jumlah).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("harga", harga).append("diskon", diskon).append("oldId", oldId).append("syncKey", syncKey).toString();
    }
}

/*
 * Binds one penjualan_detail row between JSON and Java through Gson. It holds produk_id,
 * condition, pita, id_inventory_salesman, no_batch, jumlah, harga, diskon and label, plus id,
 * old_id, timestamps and sync_key. Every field is boxed and private with a plain getter and
 * setter, so absent keys read as null. There is a no-arg constructor for Gson and a
 * fifteen-argument one in field order. toString prints all fifteen fields.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One sale line (table penjualan_detail). The produk_id field is named produkid, so its accessors
 * are getProdukid/setProdukid.
 */
public class PenjualanDetail {
    @Expose
    @SerializedName("id")
    private Long id;
    /**
     * A Long, the same type as Penjualan.id; the class only keeps the number and never checks that
     * a header with it exists.
     */
    @Expose
    @SerializedName("penjualan_id")
    private Long penjualanId;
    @Expose
    @SerializedName("produk_id")
    private Integer produkid;
    /**
     * condition, pita and label are free strings, and no set of allowed values is checked for any
     * of them.
     */
    @Expose
    @SerializedName("condition")
    private String condition;
    @Expose
    @SerializedName("pita")
    private String pita;
    @Expose
    @SerializedName("id_inventory_salesman")
    private Long idInventorySalesman;
    @Expose
    @SerializedName("no_batch")
    private String noBatch;
    /**
     * jumlah is an Integer and harga a Double; no product of them is computed here, so a caller
     * derives any line amount itself, e.g. 3 × 2500.0 = 7500.0.
     */
    @Expose
    @SerializedName("jumlah")
    private Integer jumlah;
    @Expose
    @SerializedName("dtm_crt")
    private String dtmCrt;
    @Expose
    @SerializedName("dtm_upd")
    private String dtmUpd;
    /**
     * Binary floating point, so sums of prices can carry small remainders, as in 0.1 + 0.2 =
     * 0.30000000000000004.
     */
    @Expose
    @SerializedName("harga")
    private Double harga;
    /**
     * An Integer, so a fractional JSON value such as 2.5 makes Gson throw instead of rounding;
     * jumlah and produk_id behave the same way.
     */
    @Expose
    @SerializedName("diskon")
    private Integer diskon;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("old_id")
    private Long oldId;
    @Expose
    @SerializedName("sync_key")
    private String syncKey;

    /**
     * Gson creates instances through this reflectively before assigning fields.
     */
    public PenjualanDetail(){}

    /**
     * Parameter order follows field order. produkid, jumlah and diskon are all Integer, and
     * condition/pita and dtmCrt/dtmUpd are adjacent String pairs, so a swap compiles and silently
     * misplaces values.
     */
    public PenjualanDetail(Long id, Long penjualanId, Integer produkid, String condition, String pita, Long idInventorySalesman, String noBatch, Integer jumlah, String dtmCrt, String dtmUpd, Double harga, Integer diskon, String label, Long oldId, String syncKey) {
        this.id = id;
        this.penjualanId = penjualanId;
        this.produkid = produkid;
        this.condition = condition;
        this.pita = pita;
        this.idInventorySalesman = idInventorySalesman;
        this.noBatch = noBatch;
        this.jumlah = jumlah;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.harga = harga;
        this.diskon = diskon;
        this.label = label;
        this.oldId = oldId;
        this.syncKey = syncKey;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPenjualanId() {
        return penjualanId;
    }

    public void setPenjualanId(Long penjualanId) {
        this.penjualanId = penjualanId;
    }

    public Integer getProdukid() {
        return produkid;
    }

    public void setProdukid(Integer produkid) {
        this.produkid = produkid;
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

    public Long getIdInventorySalesman() {
        return idInventorySalesman;
    }

    public void setIdInventorySalesman(Long idInventorySalesman) {
        this.idInventorySalesman = idInventorySalesman;
    }

    public String getNoBatch() {
        return noBatch;
    }

    public void setNoBatch(String noBatch) {
        this.noBatch = noBatch;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public String getSyncKey() {
        return syncKey;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    /**
     * The output label is produkid, the field name, not produk_id, because ToStringBuilder uses
     * the names passed here; null values appear as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("penjualanId", penjualanId).append("produkid", produkid).append("condition", condition).append("pita", pita).append("idInventorySalesman", idInventorySalesman).append("noBatch", noBatch).append("jumlah", jumlah).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("harga", harga).append("diskon", diskon).append("label", label).append("oldId", oldId).append("syncKey", syncKey).toString();
    }
}

/*
 * Maps one JSON line object onto a Gson bean: produk_id, condition, pita, id_inventory_salesman,
 * no_batch, jumlah and harga, plus an action string, timestamps, old_id and sync_key. Its JSON
 * keys match PenjualanDetail's, except that this class has action and that one has diskon and
 * label. Fields are boxed and private, exposed through plain accessors, and set through the no-arg
 * constructor and setters. A key absent from the JSON leaves its field null.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PengembalianDetail {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * A Long parent id that is only stored; nothing here checks that the referenced record exists.
     */
    @SerializedName("pengembalian_id")
    @Expose
    private Long pengembalianId;
    /**
     * Spelled produkId here, while PenjualanDetail uses produkid for the same produk_id key, so
     * code copying between the two classes calls getProdukId on one and getProdukid on the other.
     */
    @SerializedName("produk_id")
    @Expose
    private Integer produkId;
    /**
     * condition and pita are free strings; no set of values is checked.
     */
    @SerializedName("condition")
    @Expose
    private String condition;
    @SerializedName("pita")
    @Expose
    private String pita;
    /**
     * A Long reference kept as a bare number; this class never resolves it.
     */
    @SerializedName("id_inventory_salesman")
    @Expose
    private Long idInventorySalesman;
    @SerializedName("no_batch")
    @Expose
    private String noBatch;
    /**
     * An Integer, so a fractional JSON value such as 2.5 makes Gson throw rather than round.
     */
    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    /**
     * A Double kept separate from jumlah; no line amount is derived here, so any product of the
     * two, such as 3 × 2500.0 = 7500.0, is computed by the caller.
     */
    @SerializedName("harga")
    @Expose
    private Double harga;
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    /**
     * A free String: any value is kept, because no list of allowed actions is enforced here.
     */
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("sync_key")
    @Expose
    private String syncKey;

    /**
     * Gson instantiates through this reflectively; code uses it and then calls setters, since
     * there is no all-fields constructor.
     */
    public PengembalianDetail() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPengembalianId() {
        return pengembalianId;
    }

    public void setPengembalianId(Long pengembalianId) {
        this.pengembalianId = pengembalianId;
    }

    public Integer getProdukId() {
        return produkId;
    }

    public void setProdukId(Integer produkId) {
        this.produkId = produkId;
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

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSyncKey() {
        return syncKey;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    /**
     * Prints all fourteen fields in ToStringBuilder's default style, with null values rendered as
     * <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("pengembalianId", pengembalianId).append("produkId", produkId).append("condition", condition).append("pita", pita).append("idInventorySalesman", idInventorySalesman).append("noBatch", noBatch).append("jumlah", jumlah).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("harga", harga).append("oldId", oldId).append("action", action).append("syncKey", syncKey).toString();
    }

}

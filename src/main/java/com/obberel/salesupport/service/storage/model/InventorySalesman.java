package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Gson model with a no-arg constructor, so keys absent from the JSON leave fields null. idProduk
 * and isComplete are Integer here but String in InventorySr, so values copied between the two
 * classes need explicit conversion.
 */
public class InventorySalesman {

    /**
     * idInventorySalesman and oldId are Long, while the other ids are Integer. An id above
     * 2147483647 fits here but would fail the parse in the Integer fields.
     */
    @SerializedName("id_inventory_salesman")
    @Expose
    private Long idInventorySalesman;
    @SerializedName("id_salesman")
    @Expose
    private Integer idSalesman;
    @SerializedName("id_inventory_sr")
    @Expose
    private Integer idInventorySr;
    @SerializedName("id_produk")
    @Expose
    private Integer idProduk;
    /**
     * Integer, so a fractional quantity such as 2.5 in the JSON fails the whole parse.
     */
    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("is_complete")
    @Expose
    private Integer isComplete;
    /**
     * dtmCrt and dtmUpd hold the raw JSON text. Nothing here parses or checks their format, so any
     * ordering or date arithmetic needs parsing first.
     */
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    @SerializedName("is_masuk")
    @Expose
    private Integer isMasuk;
    @SerializedName("no_batch")
    @Expose
    private String noBatch;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    @SerializedName("sync_key")
    @Expose
    private String syncKey;

    public InventorySalesman() {
    }

    /**
     * Arguments are positional, in field declaration order. idSalesman, idInventorySr, idProduk,
     * jumlah and isComplete are five Integers in a row, so swapping two of them compiles and
     * silently stores wrong values.
     */
    public InventorySalesman(Long idInventorySalesman, Integer idSalesman, Integer idInventorySr, Integer idProduk, Integer jumlah, Integer isComplete, String dtmCrt, String dtmUpd, Integer isMasuk, String noBatch, String notes, Long oldId, String syncKey) {
        this.idInventorySalesman = idInventorySalesman;
        this.idSalesman = idSalesman;
        this.idInventorySr = idInventorySr;
        this.idProduk = idProduk;
        this.jumlah = jumlah;
        this.isComplete = isComplete;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.isMasuk = isMasuk;
        this.noBatch = noBatch;
        this.notes = notes;
        this.oldId = oldId;
        this.syncKey = syncKey;
    }

    /**
     * @return the idInventorySalesman
     */
    public Long getIdInventorySalesman() {
        return idInventorySalesman;
    }

    /**
     * @param idInventorySalesman the idInventorySalesman to set
     */
    public void setIdInventorySalesman(Long idInventorySalesman) {
        this.idInventorySalesman = idInventorySalesman;
    }

    /**
     * @return the idSalesman
     */
    public Integer getIdSalesman() {
        return idSalesman;
    }

    /**
     * @param idSalesman the idSalesman to set
     */
    public void setIdSalesman(Integer idSalesman) {
        this.idSalesman = idSalesman;
    }

    /**
     * @return the idInventorySr
     */
    public Integer getIdInventorySr() {
        return idInventorySr;
    }

    /**
     * @param idInventorySr the idInventorySr to set
     */
    public void setIdInventorySr(Integer idInventorySr) {
        this.idInventorySr = idInventorySr;
    }

    /**
     * @return the idProduk
     */
    public Integer getIdProduk() {
        return idProduk;
    }

    /**
     * @param idProduk the idProduk to set
     */
    public void setIdProduk(Integer idProduk) {
        this.idProduk = idProduk;
    }

    /**
     * @return the jumlah
     */
    public Integer getJumlah() {
        return jumlah;
    }

    /**
     * @param jumlah the jumlah to set
     */
    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    /**
     * @return the isComplete
     */
    public Integer getIsComplete() {
        return isComplete;
    }

    /**
     * @param isComplete the isComplete to set
     */
    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * @return the dtmCrt
     */
    public String getDtmCrt() {
        return dtmCrt;
    }

    /**
     * @param dtmCrt the dtmCrt to set
     */
    public void setDtmCrt(String dtmCrt) {
        this.dtmCrt = dtmCrt;
    }

    /**
     * @return the dtmUpd
     */
    public String getDtmUpd() {
        return dtmUpd;
    }

    /**
     * @param dtmUpd the dtmUpd to set
     */
    public void setDtmUpd(String dtmUpd) {
        this.dtmUpd = dtmUpd;
    }

    /**
     * @return the isMasuk
     */
    public Integer getIsMasuk() {
        return isMasuk;
    }

    /**
     * @param isMasuk the isMasuk to set
     */
    public void setIsMasuk(Integer isMasuk) {
        this.isMasuk = isMasuk;
    }

    /**
     * @return the noBatch
     */
    public String getNoBatch() {
        return noBatch;
    }

    /**
     * @param noBatch the noBatch to set
     */
    public void setNoBatch(String noBatch) {
        this.noBatch = noBatch;
    }

    /**
     * @return the notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @param notes the notes to set
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * @return the oldId
     */
    public Long getOldId() {
        return oldId;
    }

    /**
     * @param oldId the oldId to set
     */
    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    /**
     * @return the syncKey
     */
    public String getSyncKey() {
        return syncKey;
    }

    /**
     * @param syncKey the syncKey to set
     */
    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    @Override
    public String toString() {
        // Default ToStringBuilder style, giving
        // InventorySalesman@hash[idInventorySalesman=...,...] with <null> for unset fields.
        return new ToStringBuilder(this).append("idInventorySalesman", idInventorySalesman).append("idSalesman", idSalesman).append("idInventorySr", idInventorySr).append("idProduk", idProduk).append("jumlah", jumlah).append("isComplete", isComplete).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("isMasuk", isMasuk).append("noBatch", noBatch).append("notes", notes).append("oldId", oldId).append("syncKey", syncKey).toString();
    }

}

/*
 * Maps one JSON object holding an amount, a lunas flag and two parent ids onto a bean through
 * Gson, using the snake_case key in each @SerializedName. Each field is boxed and private with a
 * plain getter and setter, so a missing JSON key leaves null. Unlike PembayaranPiutang it has no
 * all-fields constructor, so code creates it with the no-arg constructor and then sets fields one
 * at a time.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PembayaranPiutangDetail {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Both parent ids are plain Long values; this class never checks that the records they refer
     * to exist.
     */
    @SerializedName("pembayaran_piutang_id")
    @Expose
    private Long pembayaranPiutangId;
    @SerializedName("piutang_id")
    @Expose
    private Long piutangId;
    /**
     * A Double amount, so cent values are not exact in binary; 0.1 + 0.2 comes out as
     * 0.30000000000000004.
     */
    @SerializedName("nominal")
    @Expose
    private Double nominal;
    /**
     * An Integer kept exactly as received; the class gives its values no meaning and does not
     * restrict them.
     */
    @SerializedName("is_lunas")
    @Expose
    private Integer isLunas;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    @SerializedName("sync_key")
    @Expose
    private String syncKey;

    /**
     * The only constructor: Gson instantiates through it reflectively, and code has to use it
     * followed by setters.
     */
    public PembayaranPiutangDetail() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPembayaranPiutangId() {
        return pembayaranPiutangId;
    }

    public void setPembayaranPiutangId(Long pembayaranPiutangId) {
        this.pembayaranPiutangId = pembayaranPiutangId;
    }

    public Long getPiutangId() {
        return piutangId;
    }

    public void setPiutangId(Long piutangId) {
        this.piutangId = piutangId;
    }

    public Double getNominal() {
        return nominal;
    }

    public void setNominal(Double nominal) {
        this.nominal = nominal;
    }

    public Integer getIsLunas() {
        return isLunas;
    }

    public void setIsLunas(Integer isLunas) {
        this.isLunas = isLunas;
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
     * Prints all nine fields in ToStringBuilder's default style, with null values shown as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("pembayaranPiutangId", pembayaranPiutangId).append("piutangId", piutangId).append("nominal", nominal).append("isLunas", isLunas).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("oldId", oldId).append("syncKey", syncKey).toString();
    }

}

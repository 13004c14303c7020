/*
 * Gson-mapped record with every field bound to a snake_case JSON key: its own id, the penjualan_id
 * and customer_id links, the tanggal_piutang and tanggal_lunas strings, an is_lunas flag, a
 * total_piutang amount, timestamps and the old_id/sync_key pair. Every field is @Expose, so the
 * whole record is read and written even by an expose-only Gson. PiutangResponse carries a list of
 * these under its data key. Instances come from Gson, from the no-arg constructor plus setters, or
 * from the eleven-argument constructor.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Piutang {
    /**
     * Identifier fields here are Long, whereas PenjualanDetailJoinProduk holds its ids and oldId
     * as Integer, so moving values between the two needs an explicit conversion.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("penjualan_id")
    private Long penjualanId;
    @Expose
    @SerializedName("tanggal_piutang")
    private String tanggalPiutang;
    /**
     * is_lunas is an Integer flag rather than a boolean. The class does not tie it to
     * tanggal_lunas, so either one can be set without the other.
     */
    @Expose
    @SerializedName("is_lunas")
    private Integer isLunas;
    @Expose
    @SerializedName("tanggal_lunas")
    private String tanggalLunas;
    @Expose
    @SerializedName("dtm_crt")
    private String dtmCrt;
    @Expose
    @SerializedName("dtm_upd")
    private String dtmUpd;
    /**
     * The total is held as a Double, and no rounding or sign check is applied.
     */
    @Expose
    @SerializedName("total_piutang")
    private Double totalPiutang;
    @Expose
    @SerializedName("customer_id")
    private Long customerId;
    @Expose
    @SerializedName("old_id")
    private Long oldId;
    @Expose
    @SerializedName("sync_key")
    private String syncKey;

    /**
     * Leaves all fields null; Gson uses this constructor when deserializing.
     */
    public Piutang(){}

    /**
     * Assigns the arguments by position with no validation, in the same order as the fields. The
     * runs of Long and String parameters mean that misplaced arguments still compile.
     */
    public Piutang(Long id, Long penjualanId, String tanggalPiutang, Integer isLunas, String tanggalLunas, String dtmCrt, String dtmUpd, Double totalPiutang, Long customerId, Long oldId, String syncKey) {
        this.id = id;
        this.penjualanId = penjualanId;
        this.tanggalPiutang = tanggalPiutang;
        this.isLunas = isLunas;
        this.tanggalLunas = tanggalLunas;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.totalPiutang = totalPiutang;
        this.customerId = customerId;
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

    public String getTanggalPiutang() {
        return tanggalPiutang;
    }

    public void setTanggalPiutang(String tanggalPiutang) {
        this.tanggalPiutang = tanggalPiutang;
    }

    public Integer getIsLunas() {
        return isLunas;
    }

    public void setIsLunas(Integer isLunas) {
        this.isLunas = isLunas;
    }

    public String getTanggalLunas() {
        return tanggalLunas;
    }

    public void setTanggalLunas(String tanggalLunas) {
        this.tanggalLunas = tanggalLunas;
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

    public Double getTotalPiutang() {
        return totalPiutang;
    }

    public void setTotalPiutang(Double totalPiutang) {
        this.totalPiutang = totalPiutang;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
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

    @Override
    public String toString() {
        // Uses the default ToStringBuilder style: the fully qualified class name, the identity
        // hash, then every field in declaration order, with nulls printed as <null>.
        return new ToStringBuilder(this).append("id", id).append("penjualanId", penjualanId).append("tanggalPiutang", tanggalPiutang).append("isLunas", isLunas).append("tanggalLunas", tanggalLunas).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("totalPiutang", totalPiutang).append("customerId", customerId).append("oldId", oldId).append("syncKey", syncKey).toString();
    }
}

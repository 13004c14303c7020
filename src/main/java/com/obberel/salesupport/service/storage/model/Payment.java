/*
 * Carries one payment as 26 nullable fields that Gson maps by their snake_case keys. It has an
 * empty constructor, an all-fields constructor, a getter and setter per field, and a toString over
 * all of them. No method checks or relates values, so keeping the verification fields or the
 * clearing fields consistent with each other is up to callers. The customer, penjualan, own and
 * old ids are Long, while the salesman, sr, rayon, branch and area ids are Integer.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A payment (table payment): cash, transfer, cheque or bilyet giro, with its clearing state
 * (is_cair) and verification (is_verif). nominal is a whole amount.
 */
public class Payment {
    /**
     * Long, as are customerId, penjualanId and oldId, while the other five ids are Integer, so
     * moving a value between the two groups needs an explicit conversion.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("customer_id")
    private Long customerId;
    @Expose
    @SerializedName("salesman_id")
    private Integer salesmanId;
    @Expose
    @SerializedName("sr_id")
    private Integer srId;
    @Expose
    @SerializedName("rayon_id")
    private Integer rayonId;
    @Expose
    @SerializedName("branch_id")
    private Integer branchId;
    @Expose
    @SerializedName("area_id")
    private Integer areaId;
    /**
     * A nullable Long that stays null when the JSON lacks penjualan_id or sends null for it.
     */
    @Expose
    @SerializedName("penjualan_id")
    private Long penjualanId;
    @Expose
    @SerializedName("bank")
    private String bank;
    @Expose
    @SerializedName("nama_penyetor")
    private String namaPenyetor;
    /**
     * Stored as given; the class does not require it for any tipe.
     */
    @Expose
    @SerializedName("no_referensi")
    private String noReferensi;
    /**
     * A free String; nothing here limits it to a fixed set of values, so a misspelled type is
     * stored as given.
     */
    @Expose
    @SerializedName("tipe")
    private String tipe;
    /**
     * Gson reads this with a long parser, so 1500000 or 1500000.0 load, while a fractional value
     * such as 10.5 fails deserialization.
     */
    @Expose
    @SerializedName("nominal")
    private Long nominal;
    /**
     * Like the other date fields here, this is a plain String whose format is whatever the JSON or
     * the caller supplied; comparing such values as dates needs parsing first.
     */
    @Expose
    @SerializedName("tanggal_jatuh_tempo")
    private String tanggalJatuhTempo;
    /**
     * Integer, not Boolean: a missing key leaves null, distinct from any number sent, and a JSON
     * true or false here fails to parse.
     */
    @Expose
    @SerializedName("is_cair")
    private Integer isCair;
    @Expose
    @SerializedName("tanggal_cair")
    private String tanggalCair;
    /**
     * Set independently of verifBy and tanggalVerif; no setter updates the others.
     */
    @Expose
    @SerializedName("is_verif")
    private Integer isVerif;
    @Expose
    @SerializedName("verif_by")
    private Integer verifBy;
    @Expose
    @SerializedName("tanggal_verif")
    private String tanggalVerif;
    @Expose
    @SerializedName("dtm_crt")
    private String dtmCrt;
    /**
     * Nothing refreshes this automatically; changing another field leaves it as it was unless the
     * caller sets it too.
     */
    @Expose
    @SerializedName("dtm_upd")
    private String dtmUpd;
    @Expose
    @SerializedName("tanggal_transaksi")
    private String tanggalTransaksi;
    @Expose
    @SerializedName("bukti_bayar")
    private String buktiBayar;
    @Expose
    @SerializedName("keterangan")
    private String keterangan;
    /**
     * Separate from id; no code here copies one into the other.
     */
    @Expose
    @SerializedName("old_id")
    private Long oldId;
    /**
     * Not generated here; it stays null until a caller or the JSON sets it.
     */
    @Expose
    @SerializedName("sync_key")
    private String syncKey;

    /**
     * Leaves every field null; Gson can build instances through it before filling the fields.
     */
    public Payment(){}

    /**
     * Parameters follow field declaration order, with runs of one type such as the five Integer
     * ids from salesmanId to areaId, so swapped arguments compile and show up only as wrong data.
     */
    public Payment(Long id, Long customerId, Integer salesmanId, Integer srId, Integer rayonId, Integer branchId, Integer areaId, Long penjualanId, String bank, String namaPenyetor, String noReferensi, String tipe, Long nominal, String tanggalJatuhTempo, Integer isCair, String tanggalCair, Integer isVerif, Integer verifBy, String tanggalVerif, String dtmCrt, String dtmUpd, String tanggalTransaksi, String buktiBayar, String keterangan, Long oldId, String syncKey) {
        this.id = id;
        this.customerId = customerId;
        this.salesmanId = salesmanId;
        this.srId = srId;
        this.rayonId = rayonId;
        this.branchId = branchId;
        this.areaId = areaId;
        this.penjualanId = penjualanId;
        this.bank = bank;
        this.namaPenyetor = namaPenyetor;
        this.noReferensi = noReferensi;
        this.tipe = tipe;
        this.nominal = nominal;
        this.tanggalJatuhTempo = tanggalJatuhTempo;
        this.isCair = isCair;
        this.tanggalCair = tanggalCair;
        this.isVerif = isVerif;
        this.verifBy = verifBy;
        this.tanggalVerif = tanggalVerif;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.tanggalTransaksi = tanggalTransaksi;
        this.buktiBayar = buktiBayar;
        this.keterangan = keterangan;
        this.oldId = oldId;
        this.syncKey = syncKey;
    }

    public Long getId() {
        return id;
    }

    /**
     * Replaces the id without touching oldId, so callers that need the previous value must copy it
     * themselves first.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Integer getSrId() {
        return srId;
    }

    public void setSrId(Integer srId) {
        this.srId = srId;
    }

    public Integer getRayonId() {
        return rayonId;
    }

    public void setRayonId(Integer rayonId) {
        this.rayonId = rayonId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Long getPenjualanId() {
        return penjualanId;
    }

    public void setPenjualanId(Long penjualanId) {
        this.penjualanId = penjualanId;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getNamaPenyetor() {
        return namaPenyetor;
    }

    public void setNamaPenyetor(String namaPenyetor) {
        this.namaPenyetor = namaPenyetor;
    }

    public String getNoReferensi() {
        return noReferensi;
    }

    public void setNoReferensi(String noReferensi) {
        this.noReferensi = noReferensi;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public Long getNominal() {
        return nominal;
    }

    public void setNominal(Long nominal) {
        this.nominal = nominal;
    }

    public String getTanggalJatuhTempo() {
        return tanggalJatuhTempo;
    }

    public void setTanggalJatuhTempo(String tanggalJatuhTempo) {
        this.tanggalJatuhTempo = tanggalJatuhTempo;
    }

    public Integer getIsCair() {
        return isCair;
    }

    public void setIsCair(Integer isCair) {
        this.isCair = isCair;
    }

    public String getTanggalCair() {
        return tanggalCair;
    }

    public void setTanggalCair(String tanggalCair) {
        this.tanggalCair = tanggalCair;
    }

    public Integer getIsVerif() {
        return isVerif;
    }

    public void setIsVerif(Integer isVerif) {
        this.isVerif = isVerif;
    }

    public Integer getVerifBy() {
        return verifBy;
    }

    public void setVerifBy(Integer verifBy) {
        this.verifBy = verifBy;
    }

    public String getTanggalVerif() {
        return tanggalVerif;
    }

    public void setTanggalVerif(String tanggalVerif) {
        this.tanggalVerif = tanggalVerif;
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

    public String getTanggalTransaksi() {
        return tanggalTransaksi;
    }

    public void setTanggalTransaksi(String tanggalTransaksi) {
        this.tanggalTransaksi = tanggalTransaksi;
    }

    public String getBuktiBayar() {
        return buktiBayar;
    }

    public void setBuktiBayar(String buktiBayar) {
        this.buktiBayar = buktiBayar;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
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
        // Uses the default ToStringBuilder style: class name and identity hash, then all 26 fields
        // as name=value in declaration order, with <null> for nulls.
        return new ToStringBuilder(this).append("id", id).append("customerId", customerId).append("salesmanId", salesmanId).append("srId", srId).append("rayonId", rayonId).append("branchId", branchId).append("areaId", areaId).append("penjualanId", penjualanId).append("bank", bank).append("namaPenyetor", namaPenyetor).append("noReferensi", noReferensi).append("tipe", tipe).append("nominal", nominal).append("tanggalJatuhTempo", tanggalJatuhTempo).append("isCair", isCair).append("tanggalCair", tanggalCair).append("isVerif", isVerif).append("verifBy", verifBy).append("tanggalVerif", tanggalVerif).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("tanggalTransaksi", tanggalTransaksi).append("buktiBayar", buktiBayar).append("keterangan", keterangan).append("oldId", oldId).append("syncKey", syncKey).toString();
    }
}

/*
 * Binds the penjualan record between JSON and Java through Gson, with each field under the key in
 * its @SerializedName and plain getters and setters for the rest of the code. All values are
 * boxed, so absent keys read as null, and the dates, no_nota and image_nota stay as plain strings.
 * There is a no-arg constructor for Gson, and a seventeen-argument constructor plus setters for
 * building rows in code. toString prints every field.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One sale header (table penjualan). A row made on the device has old_id = id until the server
 * accepts it; customer_id may still point at a customer that is waiting to be sent.
 */
public class Penjualan {
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("salesman_id")
    private Integer salesmanId;
    @Expose
    @SerializedName("customer_id")
    private Long customerId;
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
     * Integer codes stored verbatim: this class gives them no meaning and accepts any value,
     * including null.
     */
    @Expose
    @SerializedName("is_kredit")
    private Integer isKredit;
    @Expose
    @SerializedName("tipe_penjualan")
    private Integer tipePenjualan;
    /**
     * Raw strings with no parsing or format check, so comparing them orders by characters rather
     * than by time.
     */
    @Expose
    @SerializedName("tanggal_penjualan")
    private String tanggalPenjualan;
    @Expose
    @SerializedName("dtm_crt")
    private String dtmCrt;
    @Expose
    @SerializedName("dtm_upd")
    private String dtmUpd;
    /**
     * A Double, stored exactly as given; it is not recomputed from PenjualanDetail lines, so it
     * can drift from their sum if either side changes.
     */
    @Expose
    @SerializedName("total_penjualan")
    private Double totalPenjualan;
    @Expose
    @SerializedName("image_nota")
    private String imageNota;
    /**
     * Kept as a String, so a value such as 007 keeps its leading zeros through JSON.
     */
    @Expose
    @SerializedName("no_nota")
    private String noNota;
    /**
     * Nothing in this class enforces the old_id pairing: setId and setOldId change each value
     * independently.
     */
    @Expose
    @SerializedName("old_id")
    private Long oldId;
    @Expose
    @SerializedName("sync_key")
    private String syncKey;

    /**
     * Gson calls this reflectively before filling fields, and code can start here and use setters
     * instead of the long constructor.
     */
    public Penjualan(){}

    /**
     * Arguments follow field order. srId, rayonId, branchId, areaId, isKredit and tipePenjualan
     * are six adjacent Integer parameters, so a swapped pair still compiles and stores values in
     * the wrong fields.
     */
    public Penjualan(Long id, Integer salesmanId, Long customerId, Integer srId, Integer rayonId, Integer branchId, Integer areaId, Integer isKredit, Integer tipePenjualan, String tanggalPenjualan, String dtmCrt, String dtmUpd, Double totalPenjualan, String imageNota, String noNota, Long oldId, String syncKey) {
        this.id = id;
        this.salesmanId = salesmanId;
        this.customerId = customerId;
        this.srId = srId;
        this.rayonId = rayonId;
        this.branchId = branchId;
        this.areaId = areaId;
        this.isKredit = isKredit;
        this.tipePenjualan = tipePenjualan;
        this.tanggalPenjualan = tanggalPenjualan;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.totalPenjualan = totalPenjualan;
        this.imageNota = imageNota;
        this.noNota = noNota;
        this.oldId = oldId;
        this.syncKey = syncKey;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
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

    public Integer getIsKredit() {
        return isKredit;
    }

    public void setIsKredit(Integer isKredit) {
        this.isKredit = isKredit;
    }

    public Integer getTipePenjualan() {
        return tipePenjualan;
    }

    public void setTipePenjualan(Integer tipePenjualan) {
        this.tipePenjualan = tipePenjualan;
    }

    public String getTanggalPenjualan() {
        return tanggalPenjualan;
    }

    public void setTanggalPenjualan(String tanggalPenjualan) {
        this.tanggalPenjualan = tanggalPenjualan;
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

    public Double getTotalPenjualan() {
        return totalPenjualan;
    }

    public void setTotalPenjualan(Double totalPenjualan) {
        this.totalPenjualan = totalPenjualan;
    }

    public String getImageNota() {
        return imageNota;
    }

    public void setImageNota(String imageNota) {
        this.imageNota = imageNota;
    }

    public String getNoNota() {
        return noNota;
    }

    public void setNoNota(String noNota) {
        this.noNota = noNota;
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
     * Default ToStringBuilder style: class name and identity hash, then
     * [id=...,salesmanId=...,...], with null values shown as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("salesmanId", salesmanId).append("customerId", customerId).append("srId", srId).append("rayonId", rayonId).append("branchId", branchId).append("areaId", areaId).append("isKredit", isKredit).append("tipePenjualan", tipePenjualan).append("tanggalPenjualan", tanggalPenjualan).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("totalPenjualan", totalPenjualan).append("imageNota", imageNota).append("noNota", noNota).append("oldId", oldId).append("syncKey", syncKey).toString();
    }
}

/*
 * Maps one JSON object onto a Gson bean: a penjualan_id, a date string, region ids, a kredit flag,
 * an image string, an action string and sync data. Gson reads and writes each field under the key
 * in its @SerializedName, and the accessors expose the fields to the rest of the code. There is
 * only a no-arg constructor, so instances come from Gson, or from code calling setters one by one.
 * Every field is boxed, so absent keys stay null. toString dumps all fifteen fields.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Pengembalian {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Long, the same type as Penjualan.id; this class only stores the number and never checks that
     * such a row exists.
     */
    @SerializedName("penjualan_id")
    @Expose
    private Long penjualanId;
    /**
     * All three date-like values are raw strings that are never parsed, so no format is enforced
     * on them.
     */
    @SerializedName("tanggal_pengembalian")
    @Expose
    private String tanggalPengembalian;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    @SerializedName("image_nota")
    @Expose
    private String imageNota;
    /**
     * An Integer flag copied verbatim from JSON or a setter; no set of allowed values is checked.
     */
    @SerializedName("is_kredit")
    @Expose
    private Integer isKredit;
    /**
     * The region ids are Integer while id, penjualanId and oldId are Long, so a JSON number too
     * large for int makes Gson throw on these fields.
     */
    @SerializedName("salesman_id")
    @Expose
    private Integer salesmanId;
    @SerializedName("sr_id")
    @Expose
    private Integer srId;
    @SerializedName("rayon_id")
    @Expose
    private Integer rayonId;
    @SerializedName("branch_id")
    @Expose
    private Integer branchId;
    @SerializedName("area_id")
    @Expose
    private Integer areaId;
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    /**
     * A free-form String: any text from the JSON or a setter is kept, because no list of allowed
     * actions is enforced here.
     */
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("sync_key")
    @Expose
    private String syncKey;

    /**
     * Gson uses this constructor reflectively before filling fields; it is also the only way for
     * code to create an instance.
     */
    public Pengembalian() {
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

    public String getTanggalPengembalian() {
        return tanggalPengembalian;
    }

    public void setTanggalPengembalian(String tanggalPengembalian) {
        this.tanggalPengembalian = tanggalPengembalian;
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

    public String getImageNota() {
        return imageNota;
    }

    public void setImageNota(String imageNota) {
        this.imageNota = imageNota;
    }

    public Integer getIsKredit() {
        return isKredit;
    }

    public void setIsKredit(Integer isKredit) {
        this.isKredit = isKredit;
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
     * Default ToStringBuilder output: class name, identity hash, then each field as name=value,
     * with nulls shown as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("penjualanId", penjualanId).append("tanggalPengembalian", tanggalPengembalian).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("imageNota", imageNota).append("isKredit", isKredit).append("salesmanId", salesmanId).append("srId", srId).append("rayonId", rayonId).append("branchId", branchId).append("areaId", areaId).append("oldId", oldId).append("action", action).append("syncKey", syncKey).toString();
    }

}

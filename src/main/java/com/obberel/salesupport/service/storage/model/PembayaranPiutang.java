/*
 * Binds one JSON object of ids, amounts, flags and date strings to a Java bean through Gson, which
 * reads and writes each private field under the snake_case key in its @SerializedName. The getters
 * and setters give the rest of the code plain access, and the full constructor builds an instance
 * in one call. Every field is a boxed type, so a key missing from the JSON leaves null rather than
 * 0 or false. Date-like values stay as raw strings and are never parsed here. toString lists all
 * nineteen fields.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PembayaranPiutang {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("customer_id")
    @Expose
    private Long customerId;
    @SerializedName("piutang_id")
    @Expose
    private Long piutangId;
    /**
     * These region-style ids are Integer while id, customerId, piutangId and paymentId are Long; a
     * JSON number outside int range or with a fraction makes Gson throw on these fields instead of
     * truncating.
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
    @SerializedName("payment_id")
    @Expose
    private Long paymentId;
    /**
     * Kept as the raw JSON string with no parsing or format check, so comparing two values
     * compares characters, which matches time order only if the format happens to sort that way.
     */
    @SerializedName("tanggal_pembayaran")
    @Expose
    private String tanggalPembayaran;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    /**
     * Double is binary floating point, so summed amounts can pick up tiny remainders; for example
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("total_pembayaran")
    @Expose
    private Double totalPembayaran;
    /**
     * An Integer rather than a boolean, so whatever number the JSON carries is kept unchanged, and
     * null when the key is absent; isComplete and tipePelunasan are handled the same way.
     */
    @SerializedName("is_lunas")
    @Expose
    private Integer isLunas;
    @SerializedName("image_nota")
    @Expose
    private String imageNota;
    @SerializedName("tipe_pelunasan")
    @Expose
    private Integer tipePelunasan;
    /**
     * Separate from id, so one object can carry two ids at once; this class never sets, copies or
     * compares either of them.
     */
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    /**
     * Passed through untouched: this class neither generates nor validates the key.
     */
    @SerializedName("sync_key")
    @Expose
    private String syncKey;
    @SerializedName("is_complete")
    @Expose
    private Integer isComplete;

    /**
     * Gson calls this reflectively before filling fields from JSON, and code that builds the
     * object through setters starts here too.
     */
    public PembayaranPiutang() {
    }

    /**
     * Arguments follow field declaration order; salesmanId, srId, rayonId, branchId and areaId are
     * five adjacent Integer parameters, so swapping two of them still compiles and silently stores
     * the ids in the wrong fields.
     */
    public PembayaranPiutang(Long id, Long customerId, Long piutangId, Integer salesmanId, Integer srId, Integer rayonId, Integer branchId, Integer areaId, Long paymentId, String tanggalPembayaran, String dtmCrt, String dtmUpd, Double totalPembayaran, Integer isLunas, String imageNota, Integer tipePelunasan, Long oldId, String syncKey, Integer isComplete) {
        this.id = id;
        this.customerId = customerId;
        this.piutangId = piutangId;
        this.salesmanId = salesmanId;
        this.srId = srId;
        this.rayonId = rayonId;
        this.branchId = branchId;
        this.areaId = areaId;
        this.paymentId = paymentId;
        this.tanggalPembayaran = tanggalPembayaran;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.totalPembayaran = totalPembayaran;
        this.isLunas = isLunas;
        this.imageNota = imageNota;
        this.tipePelunasan = tipePelunasan;
        this.oldId = oldId;
        this.syncKey = syncKey;
        this.isComplete = isComplete;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getPiutangId() {
        return piutangId;
    }

    public void setPiutangId(Long piutangId) {
        this.piutangId = piutangId;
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

    public Long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public String getTanggalPembayaran() {
        return tanggalPembayaran;
    }

    public void setTanggalPembayaran(String tanggalPembayaran) {
        this.tanggalPembayaran = tanggalPembayaran;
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

    public Double getTotalPembayaran() {
        return totalPembayaran;
    }

    public void setTotalPembayaran(Double totalPembayaran) {
        this.totalPembayaran = totalPembayaran;
    }

    public Integer getIsLunas() {
        return isLunas;
    }

    public void setIsLunas(Integer isLunas) {
        this.isLunas = isLunas;
    }

    public String getImageNota() {
        return imageNota;
    }

    public void setImageNota(String imageNota) {
        this.imageNota = imageNota;
    }

    public Integer getTipePelunasan() {
        return tipePelunasan;
    }

    public void setTipePelunasan(Integer tipePelunasan) {
        this.tipePelunasan = tipePelunasan;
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

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Uses ToStringBuilder's default style: class name and identity hash, then
     * [id=5,customerId=<null>,...]. Null fields print as <null>, and every field, including
     * imageNota and syncKey, is included.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("customerId", customerId).append("piutangId", piutangId).append("salesmanId", salesmanId).append("srId", srId).append("rayonId", rayonId).append("branchId", branchId).append("areaId", areaId).append("paymentId", paymentId).append("tanggalPembayaran", tanggalPembayaran).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("totalPembayaran", totalPembayaran).append("isLunas", isLunas).append("imageNota", imageNota).append("tipePelunasan", tipePelunasan).append("oldId", oldId).append("syncKey", syncKey).append("isComplete", isComplete).toString();
    }

}

/*
 * Models one visit record as exchanged in JSON: Gson maps each of its twenty-one fields from a
 * snake_case key, and KunjunganResponse wraps a list of these records. Four fields are Long, seven
 * Integer and ten String, all boxed, so any key the JSON leaves out reads back as null. Values are
 * only stored and returned; nothing here validates, converts or derives them, so callers parse
 * dates and coordinates themselves.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Kunjungan {

    /**
     * Long ids accept any JSON integer up to 9223372036854775807, while the Integer ids below
     * throw during parsing past 2147483647. For example, a customer_id of 3000000000 fits, but the
     * same value in sr_id does not.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("salesman_id")
    @Expose
    private Integer salesmanId;
    /**
     * customer_id is a Long while salesman_id is an Integer, so an id value cannot move between
     * them without a conversion.
     */
    @SerializedName("customer_id")
    @Expose
    private Long customerId;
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
    /**
     * Dates travel as strings in whatever format the server sends. Gson does no parsing, so
     * sorting or comparing them as text is right only if that format orders correctly as text.
     */
    @SerializedName("tanggal_kunjungan")
    @Expose
    private String tanggalKunjungan;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    @SerializedName("status_toko")
    @Expose
    private String statusToko;
    /**
     * Latitude and longitude share one string; splitting it into two numbers is left to the code
     * that reads it.
     */
    @SerializedName("latitude_longitude")
    @Expose
    private String latitudeLongitude;
    /**
     * Kept as Integer rather than Boolean to match a numeric JSON value. A JSON true or false here
     * makes Gson throw instead of converting.
     */
    @SerializedName("is_mock_location")
    @Expose
    private Integer isMockLocation;
    @SerializedName("tanggal_image")
    @Expose
    private String tanggalImage;
    @SerializedName("keterangan")
    @Expose
    private String keterangan;
    @SerializedName("ambil_grosir_id")
    @Expose
    private Long ambilGrosirId;
    @SerializedName("ambil_grosir_keterangan")
    @Expose
    private String ambilGrosirKeterangan;
    /**
     * oldId and syncKey are stored alongside id, and this class sets no rule tying either of them
     * to id.
     */
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    @SerializedName("sync_key")
    @Expose
    private String syncKey;
    /**
     * Holds whatever string the JSON gives for the image; the class neither reads a file nor
     * checks the value.
     */
    @SerializedName("image_kunjungan")
    @Expose
    private String imageKunjungan;
    /**
     * Uses the same numeric flag form as is_mock_location, so tests must compare against a number
     * and guard against null before unboxing.
     */
    @SerializedName("is_route")
    @Expose
    private Integer isRoute;

    /**
     * Gson builds instances through this constructor, leaving every field null until a matching
     * key is read.
     */
    public Kunjungan() {
    }

    /**
     * Arguments are positional across twenty-one parameters, several sharing a type. Swapping two
     * Integer ids or two Strings compiles without complaint and stores the wrong values, so
     * callers must keep the declared order.
     */
    public Kunjungan(Long id, Integer salesmanId, Long customerId, Integer srId, Integer rayonId,
                     Integer branchId, Integer areaId, String tanggalKunjungan, String dtmCrt, String dtmUpd,
                     String statusToko, String latitudeLongitude, Integer isMockLocation, String tanggalImage,
                     String keterangan, Long ambilGrosirId, String ambilGrosirKeterangan, Long oldId,
                     String syncKey, String imageKunjungan, Integer isRoute) {
        this.id = id;
        this.salesmanId = salesmanId;
        this.customerId = customerId;
        this.srId = srId;
        this.rayonId = rayonId;
        this.branchId = branchId;
        this.areaId = areaId;
        this.tanggalKunjungan = tanggalKunjungan;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.statusToko = statusToko;
        this.latitudeLongitude = latitudeLongitude;
        this.isMockLocation = isMockLocation;
        this.tanggalImage = tanggalImage;
        this.keterangan = keterangan;
        this.ambilGrosirId = ambilGrosirId;
        this.ambilGrosirKeterangan = ambilGrosirKeterangan;
        this.oldId = oldId;
        this.syncKey = syncKey;
        this.imageKunjungan = imageKunjungan;
        this.isRoute = isRoute;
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

    public String getTanggalKunjungan() {
        return tanggalKunjungan;
    }

    public void setTanggalKunjungan(String tanggalKunjungan) {
        this.tanggalKunjungan = tanggalKunjungan;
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

    public String getStatusToko() {
        return statusToko;
    }

    public void setStatusToko(String statusToko) {
        this.statusToko = statusToko;
    }

    public String getLatitudeLongitude() {
        return latitudeLongitude;
    }

    public void setLatitudeLongitude(String latitudeLongitude) {
        this.latitudeLongitude = latitudeLongitude;
    }

    public Integer getIsMockLocation() {
        return isMockLocation;
    }

    public void setIsMockLocation(Integer isMockLocation) {
        this.isMockLocation = isMockLocation;
    }

    public String getTanggalImage() {
        return tanggalImage;
    }

    public void setTanggalImage(String tanggalImage) {
        this.tanggalImage = tanggalImage;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public Long getAmbilGrosirId() {
        return ambilGrosirId;
    }

    public void setAmbilGrosirId(Long ambilGrosirId) {
        this.ambilGrosirId = ambilGrosirId;
    }

    public String getAmbilGrosirKeterangan() {
        return ambilGrosirKeterangan;
    }

    public void setAmbilGrosirKeterangan(String ambilGrosirKeterangan) {
        this.ambilGrosirKeterangan = ambilGrosirKeterangan;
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

    public String getImageKunjungan() {
        return imageKunjungan;
    }

    public void setImageKunjungan(String imageKunjungan) {
        this.imageKunjungan = imageKunjungan;
    }

    public Integer getIsRoute() {
        return isRoute;
    }

    public void setIsRoute(Integer isRoute) {
        this.isRoute = isRoute;
    }

    @Override
    public String toString() {
        // Prints all twenty-one fields through the default ToStringBuilder style, so long text
        // such as the image string appears in full in any log line.
        return new ToStringBuilder(this).append("id", id).append("salesmanId", salesmanId).append("customerId", customerId).append("srId", srId).append("rayonId", rayonId).append("branchId", branchId).append("areaId", areaId).append("tanggalKunjungan", tanggalKunjungan).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("statusToko", statusToko).append("latitudeLongitude", latitudeLongitude).append("isMockLocation", isMockLocation).append("tanggalImage", tanggalImage).append("keterangan", keterangan).append("ambilGrosirId", ambilGrosirId).append("ambilGrosirKeterangan", ambilGrosirKeterangan).append("oldId", oldId).append("syncKey", syncKey).append("imageKunjungan", imageKunjungan).append("isRoute", isRoute).toString();
    }

}

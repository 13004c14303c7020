/*
 * Profile and permission values arrive from Gson into getter-only fields, while the four device
 * fields have setters but no getters, so code writes them rather than reads them. The one class
 * thus carries data both ways, with each direction using its own set of fields; username alone has
 * both a getter and a setter. Every field is boxed, so an absent key leaves null.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user's profile as the server sends it (login, getUserDetail), and the device facts
 * the app posts as userInfo. area is a string that itself holds a JSON array.
 */
public class User {
    /**
     * id and salesmanId are separate numbers; code that needs the salesman must read salesmanId,
     * not id.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("salesman_id")
    private Integer salesmanId;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("salesman_name")
    private String salesmanName;
    @Expose
    @SerializedName("salesman_tipe")
    private String salesmanTipe;
    @Expose
    @SerializedName("dtm_crt")
    private String dtmCrt;
    @Expose
    @SerializedName("sr_id")
    private Integer srId;
    @Expose
    @SerializedName("sr_name")
    private String srName;
    @Expose
    @SerializedName("rayon_id")
    private Integer rayonId;
    @Expose
    @SerializedName("rayon_name")
    private String rayonName;
    @Expose
    @SerializedName("branch_id")
    private Integer branchId;
    @Expose
    @SerializedName("branch_name")
    private String branchName;
    @Expose
    @SerializedName("area")
    private String area;
    /**
     * The akses_* permissions are strings, so checks on them compare text with equals, while the
     * is_* flags below are numbers compared by value.
     */
    @Expose
    @SerializedName("akses_retur")
    private String aksesRetur;
    @Expose
    @SerializedName("akses_kredit")
    private String aksesKredit;
    @Expose
    @SerializedName("akses_kredit_noo")
    private String aksesKreditNoo;
    @Expose
    @SerializedName("akses_double_transaksi")
    private String aksesDoubleTransaksi;
    /**
     * Integer flags, not Boolean; a JSON true or false here would fail Gson's number conversion,
     * and a missing key gives null, so unboxing to int needs a null check.
     */
    @Expose
    @SerializedName("is_retur_all")
    private Integer isReturAll;
    @Expose
    @SerializedName("is_kredit_retail")
    private Integer isKreditRetail;
    @Expose
    @SerializedName("is_kredit_sub_grosir")
    private Integer isKreditSubGrosir;
    @Expose
    @SerializedName("is_kredit_grosir")
    private Integer isKreditGrosir;
    @Expose
    @SerializedName("is_fixed_route")
    private Integer isFixedRoute;
    @Expose
    @SerializedName("is_access_qr_code")
    private Integer isAccessQrCode;
    /**
     * Whole minutes as an Integer; nothing here converts it to another unit or checks that it is
     * positive.
     */
    @Expose
    @SerializedName("limit_minutes_visit")
    private Integer limitMinutesVisit;
    /**
     * Float distances with no unit fixed here; allowed and showed are separate values, and this
     * class neither compares nor orders them.
     */
    @Expose
    @SerializedName("allowed_max_distance_qr_code")
    private Float allowedMaxDistanceQrCode;
    @Expose
    @SerializedName("showed_max_distance_qr_code")
    private Float showedMaxDistanceQrCode;
    /**
     * Device fields have setters but no getters, so they are set by code, not read back from a
     * reply.
     */
    @Expose
    @SerializedName("device_manufacturer")
    private String deviceManufacturer;
    @Expose
    @SerializedName("device_name")
    private String deviceName;
    @Expose
    @SerializedName("device_model")
    private String deviceModel;
    @Expose
    @SerializedName("device_id")
    private String deviceId;

    public Integer getId() {
        return id;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The only profile field with a setter, so username can be set on an otherwise empty User.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSalesmanTipe() {
        return salesmanTipe;
    }

    public String getDtmCrt() {
        return dtmCrt;
    }

    public Integer getSrId() {
        return srId;
    }

    public String getSrName() {
        return srName;
    }

    public Integer getRayonId() {
        return rayonId;
    }

    public String getRayonName() {
        return rayonName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getArea() {
        return area;
    }

    public String getAksesRetur() {
        return aksesRetur;
    }

    public String getAksesKredit() {
        return aksesKredit;
    }

    public String getAksesKreditNoo() {
        return aksesKreditNoo;
    }

    public String getAksesDoubleTransaksi() {
        return aksesDoubleTransaksi;
    }

    public Integer getIsReturAll() {
        return isReturAll;
    }

    public Integer getIsKreditRetail() {
        return isKreditRetail;
    }

    public Integer getIsKreditSubGrosir() {
        return isKreditSubGrosir;
    }

    public Integer getIsKreditGrosir() {
        return isKreditGrosir;
    }

    public Integer getIsFixedRoute() {
        return isFixedRoute;
    }

    public Integer getIsAccessQrCode() {
        return isAccessQrCode;
    }

    public Integer getLimitMinutesVisit() {
        return limitMinutesVisit;
    }

    public Float getAllowedMaxDistanceQrCode() {
        return allowedMaxDistanceQrCode;
    }

    public Float getShowedMaxDistanceQrCode() {
        return showedMaxDistanceQrCode;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

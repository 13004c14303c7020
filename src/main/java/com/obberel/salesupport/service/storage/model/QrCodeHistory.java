/*
 * Mutable record of one QR-code action on a customer by a user, with before and after photos, a
 * note, a location string and a mock-location flag. Gson fills it from the keys below, or code
 * creates it empty and sets fields one at a time. Besides its own id it carries oldId, syncKey and
 * queryAction as plain values, and toString prints all sixteen fields.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class QrCodeHistory {

    /**
     * id and customerId are Long while userId is Integer; a user id too large for Integer would
     * fail Gson's conversion.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("customer_id")
    @Expose
    private Long customerId;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("note")
    @Expose
    private String note;
    /**
     * Photo fields are plain strings; nothing here checks what form their content takes.
     */
    @SerializedName("photo_before")
    @Expose
    private String photoBefore;
    @SerializedName("photo_after")
    @Expose
    private String photoAfter;
    /**
     * createdAt, updatedAt and datetime are three separate raw strings; none is derived from
     * another in this class.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    /**
     * Location is one string, not two numbers, so splitting it into latitude and longitude is left
     * to whoever reads the field.
     */
    @SerializedName("lat_long")
    @Expose
    private String latLong;
    @SerializedName("qr_code")
    @Expose
    private String qrCode;
    /**
     * Integer flag; a JSON boolean under is_mock_location would fail Gson's number conversion.
     */
    @SerializedName("is_mock_location")
    @Expose
    private Integer isMockLocation;
    /**
     * A second Long id kept beside id; this class does not link or compare the two.
     */
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    /**
     * Carried as given; nothing here generates or checks the key.
     */
    @SerializedName("sync_key")
    @Expose
    private String syncKey;
    /**
     * Free text; no allowed value is checked or enforced in this class.
     */
    @SerializedName("query_action")
    @Expose
    private String queryAction;

    /**
     * Empty constructor for Gson and for building a record field by field with the setters.
     */
    public QrCodeHistory() {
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

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhotoBefore() {
        return photoBefore;
    }

    public void setPhotoBefore(String photoBefore) {
        this.photoBefore = photoBefore;
    }

    public String getPhotoAfter() {
        return photoAfter;
    }

    public void setPhotoAfter(String photoAfter) {
        this.photoAfter = photoAfter;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Integer getIsMockLocation() {
        return isMockLocation;
    }

    public void setIsMockLocation(Integer isMockLocation) {
        this.isMockLocation = isMockLocation;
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

    public String getQueryAction() {
        return queryAction;
    }

    public void setQueryAction(String queryAction) {
        this.queryAction = queryAction;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("customerId", customerId).append("userId", userId).append("action", action).append("note", note).append("photoBefore", photoBefore).append("photoAfter", photoAfter).append("createdAt", createdAt).append("updatedAt", updatedAt).append("datetime", datetime).append("latLong", latLong).append("qrCode", qrCode).append("isMockLocation", isMockLocation).append("oldId", oldId).append("syncKey", syncKey).append("queryAction", queryAction).toString();
    }

}

/*
 * Represents one record that Gson binds to JSON, with nine fields each tied to a snake_case key.
 * It has a no-arg constructor for deserialization and a full constructor for building records in
 * code. The accessors read and write the fields directly with no checks, and toString prints all
 * of them.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Rute {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("salesman_id")
    @Expose
    private Integer salesmanId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * day and weekly are plain Integers with no range check here, so any number in the JSON is
     * accepted as it is.
     */
    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * The JSON key is is_aktif while the Java name is isActive; the annotation links the two, so
     * the field can be renamed but the key string must still match the JSON.
     */
    @SerializedName("is_aktif")
    @Expose
    private Integer isActive;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    @SerializedName("weekly")
    @Expose
    private Integer weekly;

    public Rute() {
    }

    /**
     * Parameters follow the field order exactly, with weekly last; id, salesmanId, day, isActive
     * and weekly are all Integer, so misplaced arguments still compile.
     */
    public Rute(Integer id, Integer salesmanId, String name, Integer day, String mode, Integer isActive, String dtmCrt, String dtmUpd,Integer weekly) {
        this.id = id;
        this.salesmanId = salesmanId;
        this.name = name;
        this.day = day;
        this.mode = mode;
        this.isActive = isActive;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.weekly = weekly;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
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

    public Integer getWeekly() {
        return weekly;
    }

    public void setWeekly(Integer weekly) {
        this.weekly = weekly;
    }

    @Override
    public String toString() {
        // isActive is labelled with its Java name here, not its JSON key, so log text and JSON use
        // different labels for the same value.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("salesmanId", salesmanId)
                .append("name", name)
                .append("day", day)
                .append("mode", mode)
                .append("isActive", isActive)
                .append("dtmCrt", dtmCrt)
                .append("dtmUpd", dtmUpd)
                .append("weekly", weekly)
                .toString();
    }
}

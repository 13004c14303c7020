/*
 * Adds to Customer three nullable Double fields that Gson reads and writes under latitude,
 * longitude and distance, with plain accessors.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A customer row of CustomerDAO.getAllOrderDistance with its coordinates split out of latitude_longitude.
 * distance is filled in by the caller.
 */
public class CustomerDistance extends Customer {

    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * A Double, so it stays null until setDistance or the JSON gives a value, which keeps an unset
     * distance apart from 0.0.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;

    public CustomerDistance() {
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        // appendSuper puts the Customer toString text after these three fields in the same output.
        return new ToStringBuilder(this).append("latitude", latitude).append("longitude", longitude).append("distance", distance).appendSuper(super.toString()).toString();
    }

}

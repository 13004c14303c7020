/*
 * Holds the type string and the flat coordinate list Gson reads; in GeoJSON's position order,
 * get(0) is longitude and get(1) latitude, as in 106.8 then -6.2.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GeoJSON geometry of a Feature, e.g. {"type":"Point","coordinates":[106.8,-6.2]}.
 */
public class FeatureGeometry {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates;

    public String getType() {
        return type;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }
}

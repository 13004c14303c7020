/*
 * Matches the keys of a GeoJSON Feature, "type", "properties" and "geometry". Gson reads the two
 * nested objects recursively into FeatureProperties and FeatureGeometry. Fields start null and are
 * never checked.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Feature {

    /**
     * A free String; this class checks no particular value.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("properties")
    @Expose
    private FeatureProperties featureProperties;
    @SerializedName("geometry")
    @Expose
    private FeatureGeometry featureGeometry;

    public Feature() {
    }

    public Feature(String type, FeatureProperties featureProperties, FeatureGeometry featureGeometry) {
        super();
        this.type = type;
        this.featureProperties = featureProperties;
        this.featureGeometry = featureGeometry;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FeatureProperties getFeatureProperties() {
        return featureProperties;
    }

    public void setFeatureProperties(FeatureProperties featureProperties) {
        this.featureProperties = featureProperties;
    }

    public FeatureGeometry getFeatureGeometry() {
        return featureGeometry;
    }

    public void setFeatureGeometry(FeatureGeometry featureGeometry) {
        this.featureGeometry = featureGeometry;
    }

    @Override
    public String toString() {
        // The nested objects are printed through their own toString calls, and a null is shown as
        // <null>.
        return new ToStringBuilder(this).append("type", type).append("featureProperties", featureProperties).append("featureGeometry", featureGeometry).toString();
    }

}

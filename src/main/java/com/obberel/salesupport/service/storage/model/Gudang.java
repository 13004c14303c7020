/*
 * Holds one record read from JSON through Gson, with the keys branch_id, deskripsi, id,
 * is_salesman, name, rayon_id and sr_id. No constructor is declared, so the implicit empty one
 * leaves every field null until Gson or a setter fills it. toString is built by hand rather than
 * with ToStringBuilder, but it gives the same ClassName@hash[field=value,...] layout.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gudang {

    @SerializedName("branch_id")
    @Expose
    private Integer branchId;
    /**
     * deskripsi is declared Object, so Gson picks the Java type from the JSON value. A string
     * gives a String, a number gives a Double (3 arrives as 3.0), an object gives a map and an
     * array gives a list, so callers must check the type before casting.
     */
    @SerializedName("deskripsi")
    @Expose
    private Object deskripsi;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * isSalesman is read as a JSON number, not a boolean.
     */
    @SerializedName("is_salesman")
    @Expose
    private Integer isSalesman;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rayon_id")
    @Expose
    private Integer rayonId;
    @SerializedName("sr_id")
    @Expose
    private Integer srId;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the deskripsi
     */
    public Object getDeskripsi() {
        return deskripsi;
    }

    /**
     * @param deskripsi the deskripsi to set
     */
    public void setDeskripsi(Object deskripsi) {
        this.deskripsi = deskripsi;
    }

    /**
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return the srId
     */
    public Integer getSrId() {
        return srId;
    }

    /**
     * @param srId the srId to set
     */
    public void setSrId(Integer srId) {
        this.srId = srId;
    }

    /**
     * @return the rayonId
     */
    public Integer getRayonId() {
        return rayonId;
    }

    /**
     * @param rayonId the rayonId to set
     */
    public void setRayonId(Integer rayonId) {
        this.rayonId = rayonId;
    }

    /**
     * @return the branchId
     */
    public Integer getBranchId() {
        return branchId;
    }

    /**
     * @param branchId the branchId to set
     */
    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    /**
     * @return the isSalesman
     */
    public Integer getIsSalesman() {
        return isSalesman;
    }

    /**
     * @param isSalesman the isSalesman to set
     */
    public void setIsSalesman(Integer isSalesman) {
        this.isSalesman = isSalesman;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Gudang.class.getName());
        builder.append('@');
        // identityHashCode is used because this class does not override hashCode, so two Gudang
        // objects with equal fields still print different hex ids.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        // Fields print in the order name, deskripsi, id, srId, rayonId, branchId, isSalesman,
        // which is not their declaration order. With name A, id 7 and the rest null, the text
        // inside the brackets is
        // name=A,deskripsi=<null>,id=7,srId=<null>,rayonId=<null>,branchId=<null>,isSalesman=<null>.
        builder.append("name");
        builder.append('=');
        builder.append(((this.name == null)?"<null>":this.name));
        builder.append(',');
        builder.append("deskripsi");
        builder.append('=');
        builder.append(((this.deskripsi == null)?"<null>":this.deskripsi));
        builder.append(',');
        builder.append("id");
        builder.append('=');
        builder.append(((this.id == null)?"<null>":this.id));
        builder.append(',');
        builder.append("srId");
        builder.append('=');
        builder.append(((this.srId == null)?"<null>":this.srId));
        builder.append(',');
        builder.append("rayonId");
        builder.append('=');
        builder.append(((this.rayonId == null)?"<null>":this.rayonId));
        builder.append(',');
        builder.append("branchId");
        builder.append('=');
        builder.append(((this.branchId == null)?"<null>":this.branchId));
        builder.append(',');
        builder.append("isSalesman");
        builder.append('=');
        builder.append(((this.isSalesman == null)?"<null>":this.isSalesman));
        builder.append(',');
        // Each field ends with a comma, so the final comma is overwritten with ] to close the list
        // without a trailing comma.
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

}

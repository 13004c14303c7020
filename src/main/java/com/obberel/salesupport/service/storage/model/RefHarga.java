/*
 * Holds one record that Gson reads from or writes to JSON, with each private field bound to a
 * snake_case key through @SerializedName. Every field is a boxed Integer or a String, so a key
 * missing from the JSON leaves its field null, not zero or empty. The two constructors, the getter
 * and setter pairs and toString all work on the same ten fields and keep no other state.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RefHarga {

    @SerializedName("branch_id")
    @Expose
    private Integer branchId;
    @SerializedName("customer_tipe")
    @Expose
    private Integer customerTipe;
    @SerializedName("produk_id")
    @Expose
    private Integer produkId;
    @SerializedName("diskon")
    @Expose
    private Integer diskon;
    /**
     * dtm_crt and dtm_upd are kept as the raw JSON strings; nothing here parses them, so any date
     * format checking happens where they are read.
     */
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    @SerializedName("harga")
    @Expose
    private Integer harga;
    @SerializedName("min_pack")
    @Expose
    private Integer minPack;
    @SerializedName("salesman_tipe")
    @Expose
    private String salesmanTipe;
    /**
     * is_origin is an Integer, not a Boolean, so Gson expects a JSON number here and rejects true
     * or false.
     */
    @SerializedName("is_origin")
    @Expose
    private Integer isOrigin;

    /**
     * Gson can create an instance through this constructor before it fills the fields from JSON;
     * every field starts null.
     */
    public RefHarga() {
    }

    /**
     * Arguments follow the field declaration order; several neighbouring parameters are all
     * Integer, so swapped arguments still compile.
     */
    public RefHarga(Integer branchId, Integer customerTipe, Integer produkId, Integer diskon, String dtmCrt, String dtmUpd, Integer harga, Integer minPack, String salesmanTipe, Integer isOrigin) {
        this.branchId = branchId;
        this.customerTipe = customerTipe;
        this.produkId = produkId;
        this.diskon = diskon;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.harga = harga;
        this.minPack = minPack;
        this.salesmanTipe = salesmanTipe;
        this.isOrigin = isOrigin;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getCustomerTipe() {
        return customerTipe;
    }

    public void setCustomerTipe(Integer customerTipe) {
        this.customerTipe = customerTipe;
    }

    public Integer getProdukId() {
        return produkId;
    }

    public void setProdukId(Integer produkId) {
        this.produkId = produkId;
    }

    public Integer getDiskon() {
        return diskon;
    }

    public void setDiskon(Integer diskon) {
        this.diskon = diskon;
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

    public Integer getHarga() {
        return harga;
    }

    public void setHarga(Integer harga) {
        this.harga = harga;
    }

    public Integer getMinPack() {
        return minPack;
    }

    public void setMinPack(Integer minPack) {
        this.minPack = minPack;
    }

    public String getSalesmanTipe() {
        return salesmanTipe;
    }

    public void setSalesmanTipe(String salesmanTipe) {
        this.salesmanTipe = salesmanTipe;
    }

    public Integer getIsOrigin() {
        return isOrigin;
    }

    public void setIsOrigin(Integer isOrigin) {
        this.isOrigin = isOrigin;
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name, the identity hash and each named
        // field in this order, and shows null fields as <null>.
        return new ToStringBuilder(this)
                .append("branchId", branchId)
                .append("customerTipe", customerTipe)
                .append("produkId", produkId)
                .append("diskon", diskon)
                .append("dtmCrt", dtmCrt)
                .append("dtmUpd", dtmUpd)
                .append("harga", harga)
                .append("minPack", minPack)
                .append("salesmanTipe", salesmanTipe)
                .append("isOrigin", isOrigin)
                .toString();
    }


}

/*
 * Holds one discount rule as Gson maps it from JSON, with nine fields bound to snake_case keys and
 * marked @Expose. Gson fills the fields by reflection after the no-arg constructor, the all-args
 * constructor builds a rule in code, and toString prints every field for logging; no field is
 * checked or converted.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Has no equals or hashCode override, so rules compare by identity only.
 */
public class DiscountMix {

    /**
     * Integer here, so a JSON id outside the int range or with a fraction fails the parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("branch_id")
    @Expose
    private Integer branchId;
    @SerializedName("tipe_customer")
    @Expose
    private Integer tipeCustomer;
    /**
     * No lower bound is enforced; zero, a negative value or null is stored as given.
     */
    @SerializedName("min_pack")
    @Expose
    private Integer minPack;
    /**
     * A String while refPotongan is an Integer; the two are not checked against each other here.
     */
    @SerializedName("tipe_potongan")
    @Expose
    private String tipePotongan;
    @SerializedName("ref_potongan")
    @Expose
    private Integer refPotongan;
    /**
     * An Integer flag, so a JSON true or false cannot be read into it.
     */
    @SerializedName("is_aktif")
    @Expose
    private Integer isAktif;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;

    public DiscountMix() {
    }

    /**
     * Parameters follow field order; the adjacent Integer parameters can be swapped without any
     * compile error.
     */
    public DiscountMix(Integer id, Integer branchId, Integer tipeCustomer, Integer minPack, String tipePotongan, Integer refPotongan, Integer isAktif, String dtmCrt, String dtmUpd) {
        super();
        this.id = id;
        this.branchId = branchId;
        this.tipeCustomer = tipeCustomer;
        this.minPack = minPack;
        this.tipePotongan = tipePotongan;
        this.refPotongan = refPotongan;
        this.isAktif = isAktif;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getTipeCustomer() {
        return tipeCustomer;
    }

    public void setTipeCustomer(Integer tipeCustomer) {
        this.tipeCustomer = tipeCustomer;
    }

    public Integer getMinPack() {
        return minPack;
    }

    public void setMinPack(Integer minPack) {
        this.minPack = minPack;
    }

    public String getTipePotongan() {
        return tipePotongan;
    }

    public void setTipePotongan(String tipePotongan) {
        this.tipePotongan = tipePotongan;
    }

    public Integer getRefPotongan() {
        return refPotongan;
    }

    public void setRefPotongan(Integer refPotongan) {
        this.refPotongan = refPotongan;
    }

    public Integer getIsAktif() {
        return isAktif;
    }

    public void setIsAktif(Integer isAktif) {
        this.isAktif = isAktif;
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

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, showing null as <null>.
        return new ToStringBuilder(this).append("id", id).append("branchId", branchId).append("tipeCustomer", tipeCustomer).append("minPack", minPack).append("tipePotongan", tipePotongan).append("refPotongan", refPotongan).append("isAktif", isAktif).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).toString();
    }

}

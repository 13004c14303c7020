/*
 * Holds one row that links a discount rule id to a product id, read from and written to JSON by
 * Gson through @SerializedName keys. The fields stay null until Gson or a caller sets them, and
 * nothing here validates the pair.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Lacks equals and hashCode, so duplicate rows stay distinct in a Set.
 */
public class DiscountMixProduct {

    /**
     * Integer like DiscountMix's id, so values can be compared directly, though matching is left
     * to callers.
     */
    @SerializedName("discount_mix_id")
    @Expose
    private Integer discountMixId;
    @SerializedName("produk_id")
    @Expose
    private Integer produkId;
    /**
     * Plain text with no allowed values checked.
     */
    @SerializedName("pita")
    @Expose
    private String pita;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;

    public DiscountMixProduct() {
    }

    /**
     * discountMixId and produkId are both Integer, so passing them in reverse order compiles
     * unnoticed.
     */
    public DiscountMixProduct(Integer discountMixId, Integer produkId, String pita, String dtmCrt, String dtmUpd) {
        super();
        this.discountMixId = discountMixId;
        this.produkId = produkId;
        this.pita = pita;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
    }

    public Integer getDiscountMixId() {
        return discountMixId;
    }

    public void setDiscountMixId(Integer discountMixId) {
        this.discountMixId = discountMixId;
    }

    public Integer getProdukId() {
        return produkId;
    }

    public void setProdukId(Integer produkId) {
        this.produkId = produkId;
    }

    public String getPita() {
        return pita;
    }

    public void setPita(String pita) {
        this.pita = pita;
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
        // Prints all five fields, showing null as <null>.
        return new ToStringBuilder(this).append("discountMixId", discountMixId).append("produkId", produkId).append("pita", pita).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).toString();
    }

}

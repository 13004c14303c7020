/*
 * Mutable product row that Gson fills from the keys below, or that code builds through the
 * eleven-argument constructor or field by field with the setters. Every field is boxed, so any key
 * the source omits stays null and must be checked before unboxing. toString prints each field by
 * name.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Product master row (table produk). id is an Integer here, unlike the Long ids of the synced
 * tables.
 */
public class Produk {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("kategori_id")
    private Integer kategoriId;
    @Expose
    @SerializedName("satuan_id")
    private Integer satuanId;
    @Expose
    @SerializedName("isi_batang")
    private Integer isiBatang;
    /**
     * Flag kept as Integer rather than Boolean; a JSON true or false under is_aktif would not
     * convert.
     */
    @Expose
    @SerializedName("is_aktif")
    private Integer isAktif;
    /**
     * Creation and update times stay as the raw strings received; nothing here parses or validates
     * them.
     */
    @Expose
    @SerializedName("dtm_crt")
    private String dtmCrt;
    @Expose
    @SerializedName("dtm_upd")
    private String dtmUpd;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("order")
    private Integer order;

    /**
     * Empty constructor lets Gson create the row and lets callers fill it through the setters.
     */
    public Produk(){}

    /**
     * Several adjacent parameters share a type, e.g. kategoriId and satuanId, so a swapped pair
     * compiles and puts each value in the other's field.
     */
    public Produk(Integer id, String name, Integer kategoriId, Integer satuanId, Integer isiBatang, Integer isAktif, String dtmCrt, String dtmUpd, String code, String photo, Integer order) {
        this.id = id;
        this.name = name;
        this.kategoriId = kategoriId;
        this.satuanId = satuanId;
        this.isiBatang = isiBatang;
        this.isAktif = isAktif;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.code = code;
        this.photo = photo;
        this.order = order;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getKategoriId() {
        return kategoriId;
    }

    public void setKategoriId(Integer kategoriId) {
        this.kategoriId = kategoriId;
    }

    public Integer getSatuanId() {
        return satuanId;
    }

    public void setSatuanId(Integer satuanId) {
        this.satuanId = satuanId;
    }

    public Integer getIsiBatang() {
        return isiBatang;
    }

    public void setIsiBatang(Integer isiBatang) {
        this.isiBatang = isiBatang;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("name", name).append("kategoriId", kategoriId).append("satuanId", satuanId).append("isiBatang", isiBatang).append("isAktif", isAktif).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("code", code).append("photo", photo).append("order", order).toString();
    }
}

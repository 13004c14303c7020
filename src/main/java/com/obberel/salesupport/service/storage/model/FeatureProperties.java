/*
 * Holds the JSON properties of one feature for Gson. Each field's @SerializedName gives its JSON
 * key, and @Expose keeps the field when Gson is set to serialize only exposed fields. Every field
 * is a boxed type, so a key missing from the input leaves that field null rather than zero or
 * false, and callers must check before unboxing. Instances come either from Gson through the empty
 * constructor and setters, or from the 25-argument constructor. toString prints every field for
 * logging.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class FeatureProperties {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * idCustomer is a Long, so ids above Integer.MAX_VALUE (2147483647) still fit. Gson rejects a
     * fractional number such as 12.5 here instead of rounding it.
     */
    @SerializedName("id_customer")
    @Expose
    private Long idCustomer;
    @SerializedName("nama_customer")
    @Expose
    private String namaCustomer;
    @SerializedName("nama_toko")
    @Expose
    private String namaToko;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("tipe")
    @Expose
    private Integer tipe;
    /**
     * isAktif is read as a JSON number, while isVisited below is read as a JSON boolean. Gson will
     * not turn 1 into true for isVisited, so the two flags must arrive in different forms.
     */
    @SerializedName("is_aktif")
    @Expose
    private Integer isAktif;
    @SerializedName("is_visited")
    @Expose
    private Boolean isVisited;
    @SerializedName("hari_kunjungan")
    @Expose
    private String hariKunjungan;
    @SerializedName("alamat")
    @Expose
    private String alamat;
    @SerializedName("kelurahan")
    @Expose
    private String kelurahan;
    @SerializedName("kecamatan")
    @Expose
    private String kecamatan;
    @SerializedName("kabupaten")
    @Expose
    private String kabupaten;
    @SerializedName("provinsi")
    @Expose
    private String provinsi;
    @SerializedName("poi")
    @Expose
    private String poi;
    @SerializedName("style")
    @Expose
    private String style;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The JSON key call-out contains a hyphen, which a Java identifier cannot hold, so only this
     * annotation links it to callOut. Renaming the field leaves the JSON unchanged, but editing
     * the annotation changes the key.
     */
    @SerializedName("call-out")
    @Expose
    private String callOut;
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("loading")
    @Expose
    private Boolean loading;
    @SerializedName("loading_progress")
    @Expose
    private Integer loadingProgress;
    @SerializedName("favourite")
    @Expose
    private Boolean favourite;
    /**
     * zoom is a Double while bearing and tilt are Integer. A value such as 12.5 is kept for zoom
     * but makes Gson fail on bearing or tilt, whereas a whole number like 12 is accepted by all
     * three.
     */
    @SerializedName("zoom")
    @Expose
    private Double zoom;
    @SerializedName("bearing")
    @Expose
    private Integer bearing;
    @SerializedName("tilt")
    @Expose
    private Integer tilt;

    /**
     * Left empty so that Gson, and any code filling the object through setters, starts with every
     * field null.
     */
    public FeatureProperties() {
    }

    /**
     * Stores each argument in the field of the same name with no checks. The 25 parameters are
     * positional and many share a type, so swapping neighbours such as kelurahan and kecamatan
     * still compiles and silently puts each value in the other's field.
     */
    public FeatureProperties(String title, Long idCustomer, String namaCustomer, String namaToko, String phone, Integer tipe, Integer isAktif, Boolean isVisited, String hariKunjungan, String alamat, String kelurahan, String kecamatan, String kabupaten, String provinsi, String poi, String style, String description, String callOut, Boolean selected, Boolean loading, Integer loadingProgress, Boolean favourite, Double zoom, Integer bearing, Integer tilt) {
        this.title = title;
        this.idCustomer = idCustomer;
        this.namaCustomer = namaCustomer;
        this.namaToko = namaToko;
        this.phone = phone;
        this.tipe = tipe;
        this.isAktif = isAktif;
        this.isVisited = isVisited;
        this.hariKunjungan = hariKunjungan;
        this.alamat = alamat;
        this.kelurahan = kelurahan;
        this.kecamatan = kecamatan;
        this.kabupaten = kabupaten;
        this.provinsi = provinsi;
        this.poi = poi;
        this.style = style;
        this.description = description;
        this.callOut = callOut;
        this.selected = selected;
        this.loading = loading;
        this.loadingProgress = loadingProgress;
        this.favourite = favourite;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    /**
     * Getters and setters below pass values through unchanged, null included, with no validation
     * or conversion.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The idCustomer
     */
    public Long getIdCustomer() {
        return idCustomer;
    }

    /**
     * 
     * @param idCustomer
     *     The id_customer
     */
    public void setIdCustomer(Long idCustomer) {
        this.idCustomer = idCustomer;
    }

    /**
     * 
     * @return
     *     The namaCustomer
     */
    public String getNamaCustomer() {
        return namaCustomer;
    }

    /**
     * 
     * @param namaCustomer
     *     The nama_customer
     */
    public void setNamaCustomer(String namaCustomer) {
        this.namaCustomer = namaCustomer;
    }

    /**
     * 
     * @return
     *     The namaToko
     */
    public String getNamaToko() {
        return namaToko;
    }

    /**
     * 
     * @param namaToko
     *     The nama_toko
     */
    public void setNamaToko(String namaToko) {
        this.namaToko = namaToko;
    }

    /**
     * 
     * @return
     *     The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 
     * @param phone
     *     The phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 
     * @return
     *     The tipe
     */
    public Integer getTipe() {
        return tipe;
    }

    /**
     * 
     * @param tipe
     *     The tipe
     */
    public void setTipe(Integer tipe) {
        this.tipe = tipe;
    }

    /**
     * 
     * @return
     *     The isAktif
     */
    public Integer getIsAktif() {
        return isAktif;
    }

    /**
     * 
     * @param isAktif
     *     The is_aktif
     */
    public void setIsAktif(Integer isAktif) {
        this.isAktif = isAktif;
    }

    /**
     * 
     * @return
     *     The isVisited
     */
    public Boolean getIsVisited() {
        return isVisited;
    }

    /**
     * 
     * @param isVisited
     *     The is_visited
     */
    public void setIsVisited(Boolean isVisited) {
        this.isVisited = isVisited;
    }

    /**
     * 
     * @return
     *     The hariKunjungan
     */
    public String getHariKunjungan() {
        return hariKunjungan;
    }

    /**
     * 
     * @param hariKunjungan
     *     The hari_kunjungan
     */
    public void setHariKunjungan(String hariKunjungan) {
        this.hariKunjungan = hariKunjungan;
    }

    /**
     * 
     * @return
     *     The alamat
     */
    public String getAlamat() {
        return alamat;
    }

    /**
     * 
     * @param alamat
     *     The alamat
     */
    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    /**
     * 
     * @return
     *     The kelurahan
     */
    public String getKelurahan() {
        return kelurahan;
    }

    /**
     * 
     * @param kelurahan
     *     The kelurahan
     */
    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
    }

    /**
     * 
     * @return
     *     The kecamatan
     */
    public String getKecamatan() {
        return kecamatan;
    }

    /**
     * 
     * @param kecamatan
     *     The kecamatan
     */
    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }


    public String getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(String kabupaten) {
        this.kabupaten = kabupaten;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCallOut() {
        return callOut;
    }

    public void setCallOut(String callOut) {
        this.callOut = callOut;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
    }

    public Integer getLoadingProgress() {
        return loadingProgress;
    }

    public void setLoadingProgress(Integer loadingProgress) {
        this.loadingProgress = loadingProgress;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public Double getZoom() {
        return zoom;
    }

    public void setZoom(Double zoom) {
        this.zoom = zoom;
    }

    public Integer getBearing() {
        return bearing;
    }

    public void setBearing(Integer bearing) {
        this.bearing = bearing;
    }

    public Integer getTilt() {
        return tilt;
    }

    public void setTilt(Integer tilt) {
        this.tilt = tilt;
    }

    /**
     * Uses the commons-lang default style, ClassName@hexHash[title=...,idCustomer=...,...], with
     * fields in declaration order and a null field shown as <null>. A field added to the class is
     * not printed unless it is also appended here.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("title", title).append("idCustomer", idCustomer).append("namaCustomer", namaCustomer).append("namaToko", namaToko).append("phone", phone).append("tipe", tipe).append("isAktif", isAktif).append("isVisited", isVisited).append("hariKunjungan", hariKunjungan).append("alamat", alamat).append("kelurahan", kelurahan).append("kecamatan", kecamatan).append("kabupaten", kabupaten).append("provinsi", provinsi).append("poi", poi).append("style", style).append("description", description).append("callOut", callOut).append("selected", selected).append("loading", loading).append("loadingProgress", loadingProgress).append("favourite", favourite).append("zoom", zoom).append("bearing", bearing).append("tilt", tilt).toString();
    }

}

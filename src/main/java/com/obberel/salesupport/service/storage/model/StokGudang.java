/*
 * Holds one JSON record that Gson reads, with scalar fields plus a nested array of
 * StokGudangDetail entries under stok_gudang_detail. It implements StickyMainData without defining
 * any method for it, so that interface declares no abstract methods, and an instance can be passed
 * wherever a StickyMainData is expected. Accessors and toString work directly on the stored
 * fields.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.saber.stickyheader.stickyData.StickyMainData;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokGudang implements StickyMainData {

    /**
     * The nested list is declared first but is the last constructor argument; when the key is
     * missing or null, the list stays null, not empty.
     */
    @SerializedName("stok_gudang_detail")
    @Expose
    private List<StokGudangDetail> stokGudangDetail = null;

    @SerializedName("produk_id")
    @Expose
    private Integer produkId;
    @SerializedName("produk_name")
    @Expose
    private String produkName;
    @SerializedName("produk_code")
    @Expose
    private String produkCode;
    @SerializedName("condition")
    @Expose
    private String condition;
    @SerializedName("pita")
    @Expose
    private String pita;
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * jumlah_total is stored as received and is not recomputed from the detail list, so the two
     * can disagree if either is changed through a setter.
     */
    @SerializedName("jumlah_total")
    @Expose
    private Integer jumlahTotal;
    /**
     * max_harga is also stored as received and is not derived from the details here.
     */
    @SerializedName("max_harga")
    @Expose
    private Integer maxHarga;

    /**
     * Gson can use this no-arg constructor, which leaves every field null until matching keys are
     * read.
     */
    public StokGudang() {
    }

    public StokGudang(Integer produkId, String produkName, String produkCode, String condition, String pita, String photo, Integer jumlahTotal, Integer maxHarga, List<StokGudangDetail> stokGudangDetail) {
        // StokGudang extends no class, so this call reaches Object's constructor and does nothing
        // beyond what the implicit call would do.
        super();
        this.produkId = produkId;
        this.produkName = produkName;
        this.produkCode = produkCode;
        this.condition = condition;
        this.pita = pita;
        this.photo = photo;
        this.jumlahTotal = jumlahTotal;
        this.maxHarga = maxHarga;
        this.stokGudangDetail = stokGudangDetail;
    }

    public Integer getProdukId() {
        return produkId;
    }

    public void setProdukId(Integer produkId) {
        this.produkId = produkId;
    }

    public String getProdukName() {
        return produkName;
    }

    public void setProdukName(String produkName) {
        this.produkName = produkName;
    }

    public String getProdukCode() {
        return produkCode;
    }

    public void setProdukCode(String produkCode) {
        this.produkCode = produkCode;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getPita() {
        return pita;
    }

    public void setPita(String pita) {
        this.pita = pita;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getJumlahTotal() {
        return jumlahTotal;
    }

    public void setJumlahTotal(Integer jumlahTotal) {
        this.jumlahTotal = jumlahTotal;
    }

    public Integer getMaxHarga() {
        return maxHarga;
    }

    public void setMaxHarga(Integer maxHarga) {
        this.maxHarga = maxHarga;
    }

    public List<StokGudangDetail> getStokGudangDetail() {
        return stokGudangDetail;
    }

    public void setStokGudangDetail(List<StokGudangDetail> stokGudangDetail) {
        this.stokGudangDetail = stokGudangDetail;
    }

    @Override
    public String toString() {
        // stokGudangDetail is printed last, and each element appears through StokGudangDetail's
        // own toString.
        return new ToStringBuilder(this)
                .append("produkId", produkId)
                .append("produkName", produkName)
                .append("produkCode", produkCode)
                .append("condition", condition)
                .append("pita", pita)
                .append("photo", photo)
                .append("jumlahTotal", jumlahTotal)
                .append("maxHarga", maxHarga)
                .append("stokGudangDetail", stokGudangDetail)
                .toString();
    }

}

/*
 * A plain data holder that Gson reads from, or writes to, a JSON object with snake_case keys such
 * as stok_gudang_id. @SerializedName binds each key to a camelCase field. It has no logic of its
 * own: values pass through unchanged via the constructors and the getter/setter pairs, and
 * toString only formats them. An instance can come from Gson through the no-arg constructor, be
 * built from all seventeen values at once, or be copied from a StokSalesmanHarga, which fills only
 * part of the fields. All fields are boxed types, so a key absent from the JSON leaves its field
 * null rather than zero.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.saber.stickyheader.stickyData.StickyMainData;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Implementing StickyMainData lets instances go into collections or calls typed by that interface.
 * No method of it is overridden here, so the interface requires none that this class must supply.
 */
public class StokSalesmanRetur implements StickyMainData {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("stok_gudang_id")
    @Expose
    private Integer stokGudangId;

    @SerializedName("produk_id")
    @Expose
    private Integer produkId;

    @SerializedName("produk_name")
    @Expose
    private String produkName;

    @SerializedName("produk_code")
    @Expose
    private String produkCode;

    @SerializedName("stok_awal")
    @Expose
    private Integer stokAwal;

    @SerializedName("stok_akhir")
    @Expose
    private Integer stokAkhir;

    @SerializedName("stok_retur")
    @Expose
    private Integer stokRetur;

    /**
     * Dates stay as the raw JSON strings; nothing here parses or checks their format.
     */
    @SerializedName("tanggal_stok")
    @Expose
    private String tanggalStok;

    @SerializedName("confirm_key")
    @Expose
    private String confirmKey;

    /**
     * Kept as an Integer, not a Boolean, so Gson expects a JSON number here; a JSON true or false
     * makes the whole parse fail.
     */
    @SerializedName("is_complete")
    @Expose
    private Integer isComplete;

    @SerializedName("tanggal_so")
    @Expose
    private String tanggalSo;

    @SerializedName("so_admin_gudang_id")
    @Expose
    private Integer soAdminGudangId;

    @SerializedName("condition")
    @Expose
    private String condition;

    @SerializedName("pita")
    @Expose
    private String pita;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("jumlah_retur")
    @Expose
    private Integer jumlahRetur;

    /**
     * Gson instantiates through this before filling fields from the JSON.
     */
    public StokSalesmanRetur()
    {
    }

    /**
     * Takes the values in a different order from the field declarations: condition, pita and photo
     * come right after produkCode, and jumlahRetur comes last. Callers must follow this signature,
     * not the field list. Runs of same-typed parameters, such as the three Integers stokAwal,
     * stokAkhir and stokRetur, mean a swapped argument still compiles.
     */
    public StokSalesmanRetur(final Long id, Integer stokGudangId, Integer produkId, String produkName, String produkCode, String condition, String pita, String photo, final Integer stokAwal, final Integer stokAkhir, final Integer stokRetur, final String tanggalStok, final String confirmKey, final Integer isComplete, final String tanggalSo, final Integer soAdminGudangId, final Integer jumlahRetur) {
        super();
        this.id = id;
        this.stokGudangId = stokGudangId;
        this.produkId = produkId;
        this.produkName = produkName;
        this.produkCode = produkCode;
        this.condition = condition;
        this.pita = pita;
        this.photo = photo;
        this.stokAwal = stokAwal;
        this.stokAkhir = stokAkhir;
        this.stokRetur = stokRetur;
        this.tanggalStok = tanggalStok;
        this.confirmKey = confirmKey;
        this.isComplete = isComplete;
        this.tanggalSo = tanggalSo;
        this.soAdminGudangId = soAdminGudangId;
        this.jumlahRetur = jumlahRetur;
    }

    /**
     * Copies thirteen values from a StokSalesmanHarga. condition, pita, photo and jumlahRetur are
     * not taken from it and stay null until their setters are called. A null argument throws
     * NullPointerException at the first getter call.
     */
    public StokSalesmanRetur(StokSalesmanHarga stokSalesmanHarga)
    {
        this.id = stokSalesmanHarga.getId();
        this.stokGudangId = stokSalesmanHarga.getStokGudangId();
        this.produkId = stokSalesmanHarga.getProdukId();
        this.produkName = stokSalesmanHarga.getProdukName();
        this.produkCode = stokSalesmanHarga.getProdukCode();
        this.stokAwal = stokSalesmanHarga.getStokAwal();
        this.stokAkhir = stokSalesmanHarga.getStokAkhir();
        this.stokRetur = stokSalesmanHarga.getStokRetur();
        this.tanggalStok = stokSalesmanHarga.getTanggalStok();
        this.confirmKey = stokSalesmanHarga.getConfirmKey();
        this.isComplete = stokSalesmanHarga.getIsComplete();
        this.tanggalSo = stokSalesmanHarga.getTanggalSo();
        this.soAdminGudangId = stokSalesmanHarga.getSoAdminGudangId();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStokGudangId() {
        return stokGudangId;
    }

    public void setStokGudangId(Integer stokGudangId) {
        this.stokGudangId = stokGudangId;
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

    public Integer getStokAwal() {
        return stokAwal;
    }

    public void setStokAwal(Integer stokAwal) {
        this.stokAwal = stokAwal;
    }

    public Integer getStokAkhir() {
        return stokAkhir;
    }

    public void setStokAkhir(Integer stokAkhir) {
        this.stokAkhir = stokAkhir;
    }

    public Integer getStokRetur() {
        return stokRetur;
    }

    public void setStokRetur(Integer stokRetur) {
        this.stokRetur = stokRetur;
    }

    public String getTanggalStok() {
        return tanggalStok;
    }

    public void setTanggalStok(String tanggalStok) {
        this.tanggalStok = tanggalStok;
    }

    public String getConfirmKey() {
        return confirmKey;
    }

    public void setConfirmKey(String confirmKey) {
        this.confirmKey = confirmKey;
    }

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public String getTanggalSo() {
        return tanggalSo;
    }

    public void setTanggalSo(String tanggalSo) {
        this.tanggalSo = tanggalSo;
    }

    public Integer getSoAdminGudangId() {
        return soAdminGudangId;
    }

    public void setSoAdminGudangId(Integer soAdminGudangId) {
        this.soAdminGudangId = soAdminGudangId;
    }

    public Integer getJumlahRetur() {
        return jumlahRetur;
    }

    public void setJumlahRetur(Integer jumlahRetur) {
        this.jumlahRetur = jumlahRetur;
    }

    @Override
    public String toString() {
        // Uses ToStringBuilder's default style, giving e.g.
        // StokSalesmanRetur@<hash>[id=5,stokGudangId=2,...,jumlahRetur=<null>]. Null fields print
        // as <null>, and the labels are the Java field names, not the JSON keys.
        return new ToStringBuilder(this).append("id", id).append("stokGudangId", stokGudangId).append("produkId", produkId).append("produkName", produkName).append("produkCode", produkCode).append("condition", condition).append("pita", pita).append("photo", photo).append("stokAwal", stokAwal).append("stokAkhir", stokAkhir).append("stokRetur", stokRetur).append("tanggalStok", tanggalStok).append("confirmKey", confirmKey).append("isComplete", isComplete).append("tanggalSo", tanggalSo).append("soAdminGudangId", soAdminGudangId).append("jumlahRetur", jumlahRetur).toString();
    }

}

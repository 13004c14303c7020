/*
 * Repeats the StokSalesman field set and adds harga, diskon, minPack and batch, so one record
 * carries stock together with its price data. Fields carry @Expose but no @SerializedName, so Gson
 * uses Java field names such as stokGudangId as JSON keys unless the Gson instance sets a naming
 * policy. These keys differ from the snake_case keys of StokSalesman. StokSalesman's converting
 * constructor reads this class through its getters and keeps only the shared fields, while the
 * copy constructor here duplicates a record field by field.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanHarga {

    @Expose
    private Long id;
    @Expose
    private Integer stokGudangId;
    @Expose
    private Integer produkId;
    @Expose
    private String produkName;
    @Expose
    private String produkCode;
    @Expose
    private String condition;
    @Expose
    private String pita;
    @Expose
    private Integer stokAwal;
    @Expose
    private Integer stokAkhir;
    @Expose
    private Integer stokRetur;
    @Expose
    private String tanggalStok;
    @Expose
    private String confirmKey;
    @Expose
    private Integer isComplete;
    @Expose
    private String tanggalSo;
    @Expose
    private Integer soAdminGudangId;
    /**
     * harga, diskon and minPack are whole numbers with no unit or bounds enforced. Nothing here
     * combines harga with diskon or enforces minPack.
     */
    @Expose
    private Integer harga;
    @Expose
    private Integer diskon;
    @Expose
    private Integer minPack;
    /**
     * batch is free text with no counterpart in StokSalesman, so it is lost when converting to
     * that type.
     */
    @Expose
    private String batch;

    /**
     * Gson uses this no-arg constructor and then fills only the keys it finds, leaving the others
     * null.
     */
    public StokSalesmanHarga() {
    }

    /**
     * Copies all nineteen fields directly from old's private fields, which Java allows within the
     * same class. Every field is a String, Long or Integer, all immutable, so the copy shares no
     * mutable state: setHarga on the copy leaves old unchanged. A null old throws
     * NullPointerException at the first read.
     */
    public StokSalesmanHarga(StokSalesmanHarga old) {
        this.id = old.id;
        this.stokGudangId = old.stokGudangId;
        this.produkId = old.produkId;
        this.produkName = old.produkName;
        this.produkCode = old.produkCode;
        this.condition = old.condition;
        this.pita = old.pita;
        this.stokAwal = old.stokAwal;
        this.stokAkhir = old.stokAkhir;
        this.stokRetur = old.stokRetur;
        this.tanggalStok = old.tanggalStok;
        this.confirmKey = old.confirmKey;
        this.isComplete = old.isComplete;
        this.tanggalSo = old.tanggalSo;
        this.soAdminGudangId = old.soAdminGudangId;
        this.harga = old.harga;
        this.diskon = old.diskon;
        this.minPack = old.minPack;
        this.batch = old.batch;
    }

    /**
     * Parameter order matches the field declarations, with condition and pita after produkCode as
     * in StokSalesman's fifteen-argument constructor, followed by the four price fields. No values
     * are checked.
     */
    public StokSalesmanHarga(Long id, Integer stokGudangId, Integer produkId, String produkName, String produkCode, String condition, String pita, Integer stokAwal, Integer stokAkhir, Integer stokRetur, String tanggalStok, String confirmKey, Integer isComplete, String tanggalSo, Integer soAdminGudangId, Integer harga, Integer diskon, Integer minPack, String batch) {
        this.id = id;
        this.stokGudangId = stokGudangId;
        this.produkId = produkId;
        this.produkName = produkName;
        this.produkCode = produkCode;
        this.condition = condition;
        this.pita = pita;
        this.stokAwal = stokAwal;
        this.stokAkhir = stokAkhir;
        this.stokRetur = stokRetur;
        this.tanggalStok = tanggalStok;
        this.confirmKey = confirmKey;
        this.isComplete = isComplete;
        this.tanggalSo = tanggalSo;
        this.soAdminGudangId = soAdminGudangId;
        this.harga = harga;
        this.diskon = diskon;
        this.minPack = minPack;
        this.batch = batch;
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

    public Integer getHarga() {
        return harga;
    }

    public void setHarga(Integer harga) {
        this.harga = harga;
    }

    public Integer getDiskon() {
        return diskon;
    }

    public void setDiskon(Integer diskon) {
        this.diskon = diskon;
    }

    public Integer getMinPack() {
        return minPack;
    }

    public void setMinPack(Integer minPack) {
        this.minPack = minPack;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * Labels produkName and produkCode as namaProduk and kodeProduk, unlike StokSalesman.toString,
     * so searching logs by field name misses them. All other labels match the field names.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("stokGudangId", stokGudangId)
                .append("produkId", produkId)
                .append("namaProduk", produkName)
                .append("kodeProduk", produkCode)
                .append("condition", condition)
                .append("pita", pita)
                .append("stokAwal", stokAwal)
                .append("stokAkhir", stokAkhir)
                .append("stokRetur", stokRetur)
                .append("tanggalStok", tanggalStok)
                .append("confirmKey", confirmKey)
                .append("isComplete", isComplete)
                .append("tanggalSo", tanggalSo)
                .append("soAdminGudangId", soAdminGudangId)
                .append("harga", harga)
                .append("diskon", diskon)
                .append("minPack", minPack)
                .append("batch", batch)
                .toString();
    }

}

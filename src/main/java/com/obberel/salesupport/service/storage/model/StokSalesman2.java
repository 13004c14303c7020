/*
 * Models one product line of a salesman's stock as Gson reads it from the stok_salesman array
 * nested in each StokSalesmanGroupTanggal, with every field bound to a snake_case JSON key. Unlike
 * StokSalesman it carries separate counts under penjualan, program, pengembalian and retur_gudang
 * plus a produk_foto string, and it has no stok_gudang_id or stok_retur. Every field is boxed and
 * nothing is computed, so the stored counts are exactly what the JSON held and are null when a key
 * is absent. Implementing StickyMainData lets these objects be passed wherever that library's
 * StickyMainData type is expected.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.saber.stickyheader.stickyData.StickyMainData;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesman2 implements StickyMainData {

    /**
     * The id is an Integer here but a Long in StokSalesman, so a value from one cannot be assigned
     * to the other without conversion.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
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
    @SerializedName("produk_foto")
    @Expose
    private String produkFoto;
    /**
     * stokAwal, penjualan, program, pengembalian, returGudang and stokAkhir are stored
     * independently. No method here derives stokAkhir from the others or checks that they agree.
     */
    @SerializedName("stok_awal")
    @Expose
    private Integer stokAwal;
    @SerializedName("penjualan")
    @Expose
    private Integer penjualan;
    @SerializedName("program")
    @Expose
    private Integer program;
    @SerializedName("pengembalian")
    @Expose
    private Integer pengembalian;
    @SerializedName("retur_gudang")
    @Expose
    private Integer returGudang;
    @SerializedName("stok_akhir")
    @Expose
    private Integer stokAkhir;
    @SerializedName("tanggal_stok")
    @Expose
    private String tanggalStok;
    @SerializedName("confirm_key")
    @Expose
    private String confirmKey;
    @SerializedName("is_complete")
    @Expose
    private Integer isComplete;
    @SerializedName("tanggal_so")
    @Expose
    private String tanggalSo;
    /**
     * Declared as String, while StokSalesman uses Integer for the same key. Gson's String adapter
     * also accepts a JSON number here and keeps its text, so 7 becomes "7", and callers must parse
     * it before comparing with the Integer form.
     */
    @SerializedName("so_admin_gudang_id")
    @Expose
    private String soAdminGudangId;

    /**
     * Gson calls this no-arg constructor and then sets only the keys present in the JSON, leaving
     * the rest null.
     */
    public StokSalesman2() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order. Nothing is validated, so null
     * counts are accepted and surface later when a caller unboxes them.
     */
    public StokSalesman2(Integer id, Integer produkId, String produkName, String produkCode, String condition, String pita, String produkFoto, Integer stokAwal, Integer penjualan, Integer program, Integer pengembalian, Integer returGudang, Integer stokAkhir, String tanggalStok, String confirmKey, Integer isComplete, String tanggalSo, String soAdminGudangId) {
        this.id = id;
        this.produkId = produkId;
        this.produkName = produkName;
        this.produkCode = produkCode;
        this.condition = condition;
        this.pita = pita;
        this.produkFoto = produkFoto;
        this.stokAwal = stokAwal;
        this.penjualan = penjualan;
        this.program = program;
        this.pengembalian = pengembalian;
        this.returGudang = returGudang;
        this.stokAkhir = stokAkhir;
        this.tanggalStok = tanggalStok;
        this.confirmKey = confirmKey;
        this.isComplete = isComplete;
        this.tanggalSo = tanggalSo;
        this.soAdminGudangId = soAdminGudangId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getProdukFoto() {
        return produkFoto;
    }

    public void setProdukFoto(String produkFoto) {
        this.produkFoto = produkFoto;
    }

    public Integer getStokAwal() {
        return stokAwal;
    }

    public void setStokAwal(Integer stokAwal) {
        this.stokAwal = stokAwal;
    }

    public Integer getPenjualan() {
        return penjualan;
    }

    public void setPenjualan(Integer penjualan) {
        this.penjualan = penjualan;
    }

    public Integer getProgram() {
        return program;
    }

    public void setProgram(Integer program) {
        this.program = program;
    }

    public Integer getPengembalian() {
        return pengembalian;
    }

    public void setPengembalian(Integer pengembalian) {
        this.pengembalian = pengembalian;
    }

    public Integer getReturGudang() {
        return returGudang;
    }

    public void setReturGudang(Integer returGudang) {
        this.returGudang = returGudang;
    }

    public Integer getStokAkhir() {
        return stokAkhir;
    }

    public void setStokAkhir(Integer stokAkhir) {
        this.stokAkhir = stokAkhir;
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

    public String getSoAdminGudangId() {
        return soAdminGudangId;
    }

    public void setSoAdminGudangId(String soAdminGudangId) {
        this.soAdminGudangId = soAdminGudangId;
    }

    /**
     * Prints all eighteen fields in declaration order, using ToStringBuilder's default <null>
     * marker for absent values. StokSalesmanGroupTanggal's output relies on this method to show
     * each item of its list.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("produkId", produkId)
                .append("produkName", produkName)
                .append("produkCode", produkCode)
                .append("condition", condition)
                .append("pita", pita)
                .append("produkFoto", produkFoto)
                .append("stokAwal", stokAwal)
                .append("penjualan", penjualan)
                .append("program", program)
                .append("pengembalian", pengembalian)
                .append("returGudang", returGudang)
                .append("stokAkhir", stokAkhir)
                .append("tanggalStok", tanggalStok)
                .append("confirmKey", confirmKey)
                .append("isComplete", isComplete)
                .append("tanggalSo", tanggalSo)
                .append("soAdminGudangId", soAdminGudangId)
                .toString();
    }
}

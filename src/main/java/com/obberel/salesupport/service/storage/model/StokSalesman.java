/*
 * Holds one stock record as Gson maps it from a JSON object, with each field bound to a snake_case
 * key by @SerializedName. Every field is a boxed type, so a key missing from the JSON leaves that
 * field null, and a caller that unboxes it gets a NullPointerException. Records arrive in a list
 * inside StokSalesmanResponse, or are built from a StokSalesmanHarga, which carries the same
 * fields plus price data. toString renders all fields for logging.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesman {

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
     * soAdminGudangId is an Integer here, while StokSalesman2 declares the same JSON key as a
     * String.
     */
    @SerializedName("so_admin_gudang_id")
    @Expose
    private Integer soAdminGudangId;
    @SerializedName("condition")
    @Expose
    private String condition;
    @SerializedName("pita")
    @Expose
    private String pita;

    /**
     * Gson uses this no-arg constructor to create the object before filling fields from the JSON,
     * so any field absent from the input stays null.
     */
    public StokSalesman() {
    }

    /**
     * Parameters run in a different order from the field declarations: condition and pita follow
     * produkCode here but are declared last. Positional calls must follow this signature, not the
     * field list. Values are stored as given, with no null or range checks.
     */
    public StokSalesman(Long id, Integer stokGudangId, Integer produkId, String produkName, String produkCode, String condition, String pita, Integer stokAwal, Integer stokAkhir, Integer stokRetur, String tanggalStok, String confirmKey, Integer isComplete, String tanggalSo, Integer soAdminGudangId) {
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
    }

    /**
     * Copies the fifteen shared fields from a priced record through its getters and drops harga,
     * diskon, minPack and batch, so converting back to StokSalesmanHarga leaves those null. The
     * argument must not be null, since the first getter call would throw. All copied values are
     * String, Long or Integer, which are immutable, so later setter calls on either object do not
     * affect the other.
     */
    public StokSalesman(StokSalesmanHarga stokSalesmanHarga) {
        this.id = stokSalesmanHarga.getId();
        this.stokGudangId = stokSalesmanHarga.getStokGudangId();
        this.produkId = stokSalesmanHarga.getProdukId();
        this.produkName = stokSalesmanHarga.getProdukName();
        this.produkCode = stokSalesmanHarga.getProdukCode();
        this.condition = stokSalesmanHarga.getCondition();
        this.pita = stokSalesmanHarga.getPita();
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

    /**
     * Lists the fields in constructor order rather than declaration order. Null fields show as
     * <null> in ToStringBuilder's default style.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("stokGudangId", stokGudangId)
                .append("produkId", produkId)
                .append("produkName", produkName)
                .append("produkCode", produkCode)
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
                .toString();
    }
}

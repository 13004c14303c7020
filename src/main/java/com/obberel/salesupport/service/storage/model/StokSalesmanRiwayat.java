/*
 * A Gson-mapped data holder for one JSON object with sixteen snake_case keys, each bound to a
 * camelCase field by @SerializedName. It offers plain getters and setters and a formatted
 * toString, and carries no behaviour. Other types in this package hold it in lists:
 * StokSalesmanRiwayatResponse under data, and StokSalesmanRiwayatGroupTanggalGudang under
 * stok_salesman_riwayat.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanRiwayat {

    /**
     * id and stokSalesmanId are Long while the other ids are Integer, so only these two accept
     * JSON numbers beyond Integer.MAX_VALUE.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("stok_salesman_id")
    @Expose
    private Long stokSalesmanId;

    @SerializedName("admin_gudang_id")
    @Expose
    private Integer adminGudangId;

    @SerializedName("produk_id")
    @Expose
    private Integer produkId;

    @SerializedName("condition")
    @Expose
    private String condition;

    @SerializedName("pita")
    @Expose
    private String pita;

    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;

    @SerializedName("aksi")
    @Expose
    private String aksi;

    @SerializedName("tanggal_riwayat")
    @Expose
    private String tanggalRiwayat;

    /**
     * Timestamps are kept as the raw JSON strings; nothing here parses them, so their format is
     * whatever the JSON holds.
     */
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;

    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;

    @SerializedName("confirm_key")
    @Expose
    private String confirmKey;

    /**
     * An Integer, so a JSON number is expected; a JSON boolean here makes Gson fail the whole
     * parse.
     */
    @SerializedName("is_validate")
    @Expose
    private Integer isValidate;

    @SerializedName("salesman_id")
    @Expose
    private Integer salesmanId;

    /**
     * Integer here, whereas StokSalesmanRiwayatGroupTanggalGudang declares gudang_id as a String.
     * Comparing the two needs a conversion such as String.valueOf(gudangId), which turns a null
     * into the text "null".
     */
    @SerializedName("gudang_id")
    @Expose
    private Integer gudangId;

    @SerializedName("serah_terima")
    @Expose
    private String serahTerima;

    public StokSalesmanRiwayat() {
    }

    /**
     * Arguments follow the field declaration order exactly. Four Strings in a row, tanggalRiwayat
     * through confirmKey, mean a swapped argument still compiles.
     */
    public StokSalesmanRiwayat(Long id, Long stokSalesmanId, Integer adminGudangId, Integer produkId, String condition, String pita, Integer jumlah, String aksi, String tanggalRiwayat, String dtmCrt, String dtmUpd, String confirmKey, Integer isValidate, Integer salesmanId, Integer gudangId, String serahTerima) {
        super();
        this.id = id;
        this.stokSalesmanId = stokSalesmanId;
        this.adminGudangId = adminGudangId;
        this.produkId = produkId;
        this.condition = condition;
        this.pita = pita;
        this.jumlah = jumlah;
        this.aksi = aksi;
        this.tanggalRiwayat = tanggalRiwayat;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.confirmKey = confirmKey;
        this.isValidate = isValidate;
        this.salesmanId = salesmanId;
        this.gudangId = gudangId;
        this.serahTerima = serahTerima;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStokSalesmanId() {
        return stokSalesmanId;
    }

    public void setStokSalesmanId(Long stokSalesmanId) {
        this.stokSalesmanId = stokSalesmanId;
    }

    public Integer getAdminGudangId() {
        return adminGudangId;
    }

    public void setAdminGudangId(Integer adminGudangId) {
        this.adminGudangId = adminGudangId;
    }

    public Integer getProdukId() {
        return produkId;
    }

    public void setProdukId(Integer produkId) {
        this.produkId = produkId;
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

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public String getAksi() {
        return aksi;
    }

    public void setAksi(String aksi) {
        this.aksi = aksi;
    }

    public String getTanggalRiwayat() {
        return tanggalRiwayat;
    }

    public void setTanggalRiwayat(String tanggalRiwayat) {
        this.tanggalRiwayat = tanggalRiwayat;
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

    public String getConfirmKey() {
        return confirmKey;
    }

    public void setConfirmKey(String confirmKey) {
        this.confirmKey = confirmKey;
    }

    public Integer getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(Integer isValidate) {
        this.isValidate = isValidate;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Integer getGudangId() {
        return gudangId;
    }

    public void setGudangId(Integer gudangId) {
        this.gudangId = gudangId;
    }

    public String getSerahTerima() {
        return serahTerima;
    }

    public void setSerahTerima(String serahTerima) {
        this.serahTerima = serahTerima;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order in ToStringBuilder's default style,
        // printing nulls as <null>.
        return new ToStringBuilder(this).append("id", id).append("stokSalesmanId", stokSalesmanId).append("adminGudangId", adminGudangId).append("produkId", produkId).append("condition", condition).append("pita", pita).append("jumlah", jumlah).append("aksi", aksi).append("tanggalRiwayat", tanggalRiwayat).append("dtmCrt", dtmCrt).append("dtmUpd", dtmUpd).append("confirmKey", confirmKey).append("isValidate", isValidate).append("salesmanId", salesmanId).append("gudangId", gudangId).append("serahTerima", serahTerima).toString();
    }

}

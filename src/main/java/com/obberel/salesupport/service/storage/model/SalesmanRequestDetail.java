/*
 * Holds one record that Gson maps from JSON, with scalar fields under snake_case keys and a nested
 * produk object that Gson reads into a Produk. Boxed Integer and String fields stay null when
 * their key is absent, and the Produk stays null when produk is missing. Both constructors only
 * assign fields, and toString prints every field, including the nested object.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class SalesmanRequestDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * tanggal and waktu are two separate raw strings; nothing here joins or parses them, so any
     * combined timestamp must be built by the caller.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("waktu")
    @Expose
    private String waktu;
    /**
     * The salesman fields and the admin_gudang fields each pair an Integer id with a String name;
     * the two are stored separately, so nothing here keeps a name in step with its id.
     */
    @SerializedName("id_salesman")
    @Expose
    private Integer idSalesman;
    @SerializedName("nama_salesman")
    @Expose
    private String namaSalesman;
    @SerializedName("admin_gudang_id")
    @Expose
    private Integer adminGudangId;
    @SerializedName("admin_gudang_nama")
    @Expose
    private String adminGudangNama;
    @SerializedName("aksi")
    @Expose
    private String aksi;
    /**
     * jumlah and sisa are separate Integers; nothing in this class relates one to the other or
     * checks their sign.
     */
    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("sisa")
    @Expose
    private Integer sisa;
    @SerializedName("serah_terima")
    @Expose
    private String serahTerima;
    /**
     * confirm_key is kept as a plain string, and this class neither checks nor changes it.
     */
    @SerializedName("confirm_key")
    @Expose
    private String confirmKey;
    /**
     * Gson reads the nested JSON object at produk using Produk's own field mappings.
     */
    @SerializedName("produk")
    @Expose
    private Produk produk;

    public SalesmanRequestDetail() {
    }

    /**
     * Takes thirteen positional parameters in field order; jumlah and sisa sit side by side as
     * Integers, and several Strings do the same, so a swapped pair compiles without warning.
     */
    public SalesmanRequestDetail(Integer id, String tanggal, String waktu, Integer idSalesman, String namaSalesman, Integer adminGudangId, String adminGudangNama, String aksi, Integer jumlah, Integer sisa, String serahTerima, String confirmKey, Produk produk) {
        super();
        this.id = id;
        this.tanggal = tanggal;
        this.waktu = waktu;
        this.idSalesman = idSalesman;
        this.namaSalesman = namaSalesman;
        this.adminGudangId = adminGudangId;
        this.adminGudangNama = adminGudangNama;
        this.aksi = aksi;
        this.jumlah = jumlah;
        this.sisa = sisa;
        this.serahTerima = serahTerima;
        this.confirmKey = confirmKey;
        this.produk = produk;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public Integer getIdSalesman() {
        return idSalesman;
    }

    public void setIdSalesman(Integer idSalesman) {
        this.idSalesman = idSalesman;
    }

    public String getNamaSalesman() {
        return namaSalesman;
    }

    public void setNamaSalesman(String namaSalesman) {
        this.namaSalesman = namaSalesman;
    }

    public Integer getAdminGudangId() {
        return adminGudangId;
    }

    public void setAdminGudangId(Integer adminGudangId) {
        this.adminGudangId = adminGudangId;
    }

    public String getAdminGudangNama() {
        return adminGudangNama;
    }

    public void setAdminGudangNama(String adminGudangNama) {
        this.adminGudangNama = adminGudangNama;
    }

    public String getAksi() {
        return aksi;
    }

    public void setAksi(String aksi) {
        this.aksi = aksi;
    }

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public Integer getSisa() {
        return sisa;
    }

    public void setSisa(Integer sisa) {
        this.sisa = sisa;
    }

    public String getSerahTerima() {
        return serahTerima;
    }

    public void setSerahTerima(String serahTerima) {
        this.serahTerima = serahTerima;
    }

    public String getConfirmKey() {
        return confirmKey;
    }

    public void setConfirmKey(String confirmKey) {
        this.confirmKey = confirmKey;
    }

    public Produk getProduk() {
        return produk;
    }

    public void setProduk(Produk produk) {
        this.produk = produk;
    }

    @Override
    public String toString() {
        // produk is appended as an object, so its part of the text comes from Produk's own
        // toString.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("tanggal", tanggal)
                .append("waktu", waktu)
                .append("idSalesman", idSalesman)
                .append("namaSalesman", namaSalesman)
                .append("adminGudangId", adminGudangId)
                .append("adminGudangNama", adminGudangNama)
                .append("aksi", aksi)
                .append("jumlah", jumlah)
                .append("sisa", sisa)
                .append("serahTerima", serahTerima)
                .append("confirmKey", confirmKey)
                .append("produk", produk)
                .toString();
    }


}

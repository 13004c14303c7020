/*
 * Holds a list of StokSalesmanRiwayat records together with values read from the same JSON object:
 * tanggal_riwayat, gudang_id, gudang_nama and condition. Gson fills it as an element of the lists
 * in StokSalesmanReturResponse and StokSalesmanRiwayatGroupTanggalGudangResponse. Nothing here
 * checks that the nested records actually carry the same values as the group.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanRiwayatGroupTanggalGudang {

    /**
     * Nested JSON array; it stays null, not empty, when the key is absent.
     */
    @SerializedName("stok_salesman_riwayat")
    @Expose
    private List<StokSalesmanRiwayat> stokSalesmanRiwayat = null;

    @SerializedName("tanggal_riwayat")
    @Expose
    private String tanggalRiwayat;

    /**
     * A String here, so Gson accepts both a JSON string and a JSON number for this key, e.g. "3"
     * and 3 both become "3".
     */
    @SerializedName("gudang_id")
    @Expose
    private String gudangId;

    @SerializedName("gudang_nama")
    @Expose
    private String gudangNama;

    @SerializedName("condition")
    @Expose
    private String condition;

    public StokSalesmanRiwayatGroupTanggalGudang() {
    }

    /**
     * Takes the list last, although it is declared first among the fields.
     */
    public StokSalesmanRiwayatGroupTanggalGudang(String tanggalRiwayat, String gudangId, String gudangNama, String condition, List<StokSalesmanRiwayat> stokSalesmanRiwayat) {
        super();
        this.tanggalRiwayat = tanggalRiwayat;
        this.gudangId = gudangId;
        this.gudangNama = gudangNama;
        this.condition = condition;
        this.stokSalesmanRiwayat = stokSalesmanRiwayat;
    }

    public String getTanggalRiwayat() {
        return tanggalRiwayat;
    }

    public void setTanggalRiwayat(String tanggalRiwayat) {
        this.tanggalRiwayat = tanggalRiwayat;
    }

    public String getGudangId() {
        return gudangId;
    }

    public void setGudangId(String gudangId) {
        this.gudangId = gudangId;
    }

    public String getGudangNama() {
        return gudangNama;
    }

    public void setGudangNama(String gudangNama) {
        this.gudangNama = gudangNama;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public List<StokSalesmanRiwayat> getStokSalesmanRiwayat() {
        return stokSalesmanRiwayat;
    }

    public void setStokSalesmanRiwayat(List<StokSalesmanRiwayat> stokSalesmanRiwayat) {
        this.stokSalesmanRiwayat = stokSalesmanRiwayat;
    }

    @Override
    public String toString() {
        // Prints the nested list through each StokSalesmanRiwayat's own toString, so the output
        // grows with the size of the list.
        return new ToStringBuilder(this).append("tanggalRiwayat", tanggalRiwayat).append("gudangId", gudangId).append("gudangNama", gudangNama).append("condition", condition).append("stokSalesmanRiwayat", stokSalesmanRiwayat).toString();
    }

}

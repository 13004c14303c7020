/*
 * Read-only row built either by Gson from the keys below or by the all-field constructor, then
 * read through getters; there are no setters, so a row does not change after creation. It carries
 * customer address parts and names, three money figures, two date strings and an expired flag.
 * toString lists all fourteen fields by name.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One unpaid receivable joined with its customer and the sum of its payment details; the keys are
 * the SELECT aliases of the PiutangDAO join queries.
 */
public class PiutangJoin {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("customer_id")
    @Expose
    private Long customerId;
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
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    @SerializedName("outlet_name")
    @Expose
    private String outletName;
    /**
     * Boxed Double, so a missing key leaves null instead of 0.0; unboxing it in arithmetic would
     * then throw NullPointerException, so check for null before adding or subtracting.
     */
    @SerializedName("total_piutang")
    @Expose
    private Double totalPiutang;
    @SerializedName("total_pembayaran")
    @Expose
    private Double totalPembayaran;
    /**
     * Taken as received, not computed here, so nothing ties it to the other two totals; with
     * 500000 owed and 200000 paid, this class stores whatever value arrives rather than deriving
     * 300000.
     */
    @SerializedName("sisa_piutang")
    @Expose
    private Double sisaPiutang;
    /**
     * Both dates stay raw strings; nothing here parses or checks their format, so comparing them
     * compares text unless the caller parses them first.
     */
    @SerializedName("tanggal_piutang")
    @Expose
    private String tanggalPiutang;
    @SerializedName("tanggal_expired")
    @Expose
    private String tanggalExpired;
    /**
     * Integer flag, not Boolean; a JSON true or false under is_expired would fail Gson's number
     * conversion.
     */
    @SerializedName("is_expired")
    @Expose
    private Integer isExpired;

    /**
     * Empty constructor gives Gson a way to create the instance before it fills fields by
     * reflection.
     */
    public PiutangJoin() {
    }

    /**
     * Arguments follow the field order; the three Double totals and the two date strings sit side
     * by side, so swapping two of them compiles without error and silently mislabels the values.
     */
    public PiutangJoin(Long id, Long customerId, String alamat, String kelurahan, String kecamatan, String kabupaten, String customerName, String outletName, Double totalPiutang, Double totalPembayaran, Double sisaPiutang, String tanggalPiutang, String tanggalExpired, Integer isExpired) {
        this.id = id;
        this.customerId = customerId;
        this.alamat = alamat;
        this.kelurahan = kelurahan;
        this.kecamatan = kecamatan;
        this.kabupaten = kabupaten;
        this.customerName = customerName;
        this.outletName = outletName;
        this.totalPiutang = totalPiutang;
        this.totalPembayaran = totalPembayaran;
        this.sisaPiutang = sisaPiutang;
        this.tanggalPiutang = tanggalPiutang;
        this.tanggalExpired = tanggalExpired;
        this.isExpired = isExpired;
    }

    public Long getId() {
        return id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getKabupaten() {
        return kabupaten;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOutletName() {
        return outletName;
    }

    public Double getTotalPiutang() {
        return totalPiutang;
    }

    public Double getTotalPembayaran() {
        return totalPembayaran;
    }

    public Double getSisaPiutang() {
        return sisaPiutang;
    }

    public String getTanggalPiutang() {
        return tanggalPiutang;
    }

    public String getTanggalExpired() {
        return tanggalExpired;
    }

    public Integer getIsExpired() {
        return isExpired;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("customerId", customerId).append("alamat", alamat).append("kelurahan", kelurahan).append("kecamatan", kecamatan).append("kabupaten", kabupaten).append("customerName", customerName).append("outletName", outletName).append("totalPiutang", totalPiutang).append("totalPembayaran", totalPembayaran).append("sisaPiutang", sisaPiutang).append("tanggalPiutang", tanggalPiutang).append("tanggalExpired", tanggalExpired).append("isExpired", isExpired).toString();
    }

}

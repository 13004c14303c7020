/*
 * Groups the StokSalesman2 stock lines of one salesman under a date and a time, as Gson reads each
 * element of the data array in StokSalesmanGroupTanggalResponse. The tanggal and waktu values stay
 * raw strings; no parsing or ordering is done here.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanGroupTanggal {

    /**
     * Starts as null, and Gson leaves it null when the stok_salesman key is missing, so callers
     * must null-check before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("stok_salesman")
    @Expose
    private List<StokSalesman2> stokSalesman = null;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("waktu")
    @Expose
    private String waktu;
    @SerializedName("salesman_id")
    @Expose
    private Integer salesmanId;
    @SerializedName("salesman_name")
    @Expose
    private String salesmanName;

    public StokSalesmanGroupTanggal() {
    }

    /**
     * The list argument comes last here, although the field is declared first. The list is stored
     * by reference, so later changes to the caller's list show through getStokSalesman.
     */
    public StokSalesmanGroupTanggal(String tanggal, String waktu, Integer salesmanId, String salesmanName, List<StokSalesman2> stokSalesman) {
        this.tanggal = tanggal;
        this.waktu = waktu;
        this.salesmanId = salesmanId;
        this.salesmanName = salesmanName;
        this.stokSalesman = stokSalesman;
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

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public List<StokSalesman2> getStokSalesman() {
        return stokSalesman;
    }

    public void setStokSalesman(List<StokSalesman2> stokSalesman) {
        this.stokSalesman = stokSalesman;
    }

    /**
     * Labels salesmanId and salesmanName as idSalesman and namaSalesman, so log output uses those
     * names rather than the field names or JSON names.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("tanggal", tanggal)
                .append("waktu", waktu)
                .append("idSalesman", salesmanId)
                .append("namaSalesman", salesmanName)
                .append("stokSalesman", stokSalesman)
                .toString();
    }
}

/*
 * Gson-mapped grouping of a gudang_id and gudang_name with the list of StokGudang entries found
 * under stok_gudang. ProdukGudangResponse holds a list of these under its data key. Instances come
 * from Gson through the no-arg constructor or from the three-argument constructor.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProdukGudang {

    @Expose
    @SerializedName("stok_gudang")
    private List<StokGudang> stokGudang = null;
    @Expose
    @SerializedName("gudang_id")
    private Integer gudangId;
    @Expose
    @SerializedName("gudang_name")
    private String gudangName;

    public ProdukGudang(){}

    /**
     * The parameter order (id, name, list) differs from the field order, and the list reference is
     * stored as given.
     */
    public ProdukGudang(Integer gudangId, String gudangName, List<StokGudang> stokGudang) {
        this.gudangId = gudangId;
        this.gudangName = gudangName;
        this.stokGudang = stokGudang;
    }

    public Integer getGudangId() {
        return gudangId;
    }

    public void setGudangId(Integer gudangId) {
        this.gudangId = gudangId;
    }

    public String getGudangName() {
        return gudangName;
    }

    public void setGudangName(String gudangName) {
        this.gudangName = gudangName;
    }

    public List<StokGudang> getStokGudang() {
        return stokGudang;
    }

    public void setStokGudang(List<StokGudang> stokGudang) {
        this.stokGudang = stokGudang;
    }

    @Override
    public String toString() {
        // Uses default ToStringBuilder output; the nested list prints each StokGudang through that
        // element's own toString.
        return new ToStringBuilder(this).append("gudangId", gudangId).append("gudangName", gudangName).append("stokGudang", stokGudang).toString();
    }
}

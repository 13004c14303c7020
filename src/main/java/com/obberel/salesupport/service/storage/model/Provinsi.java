/*
 * Province code and name pair, filled by Gson or by the two-argument constructor and editable
 * through the setters.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Province (table provinsi); the id is a string code.
 */
public class Provinsi {
    @Expose
    @SerializedName("id_prov")
    private String idProv;
    @Expose
    @SerializedName("nama")
    private String nama;

    /**
     * No empty constructor exists, so Gson creates instances without calling one; a field whose
     * key is absent stays null.
     */
    public Provinsi(String idProv, String nama) {
        this.idProv = idProv;
        this.nama = nama;
    }

    public String getIdProv() {
        return idProv;
    }

    public void setIdProv(String idProv) {
        this.idProv = idProv;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("idProv", idProv).append("nama", nama).toString();
    }
}

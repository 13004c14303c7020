/*
 * Holds one record decoded by Gson from id_kel, id_kec, nama and id_jenis, and exposes each getter
 * to Android data binding.
 */
package com.obberel.salesupport.service.storage.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Has only the four-argument constructor, so Java callers must supply every field, while Gson can
 * still build it from JSON without calling a constructor.
 */
public class Kelurahan extends BaseObservable {

    @SerializedName("id_kel")
    @Expose
    private String idKel;
    @SerializedName("id_kec")
    @Expose
    private String idKec;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("id_jenis")
    @Expose
    private Integer idJenis;

    public Kelurahan(String idKel, String idKec, String nama, Integer idJenis) {
        this.idKel = idKel;
        this.idKec = idKec;
        this.nama = nama;
        this.idJenis = idJenis;
    }

    @Bindable
    public String getIdKel() {
        return idKel;
    }

    public void setIdKel(String idKel) {
        this.idKel = idKel;
    }

    @Bindable
    public String getIdKec() {
        return idKec;
    }

    public void setIdKec(String idKec) {
        this.idKec = idKec;
    }

    @Bindable
    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    @Bindable
    public Integer getIdJenis() {
        return idJenis;
    }

    public void setIdJenis(Integer idJenis) {
        this.idJenis = idJenis;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("idKel", idKel).append("idKec", idKec).append("nama", nama).append("idJenis", idJenis).toString();
    }

}

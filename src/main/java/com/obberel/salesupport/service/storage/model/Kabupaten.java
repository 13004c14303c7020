/*
 * Carries one record decoded by Gson from the keys id_kab, id_prov, nama and id_jenis, with both
 * ids kept as strings and id_jenis as an Integer.
 */
package com.obberel.salesupport.service.storage.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Kabupaten extends BaseObservable {

    @SerializedName("id_kab")
    @Expose
    private String idKab;
    @SerializedName("id_prov")
    @Expose
    private String idProv;
    @SerializedName("nama")
    @Expose
    private String nama;
    /**
     * Read as a JSON number. A value outside int range, such as 3000000000, or a fraction such as
     * 1.5, makes Gson throw during parsing rather than truncate.
     */
    @SerializedName("id_jenis")
    @Expose
    private Integer idJenis;

    public Kabupaten(String idKab, String idProv, String nama, Integer idJenis) {
        this.idKab = idKab;
        this.idProv = idProv;
        this.nama = nama;
        this.idJenis = idJenis;
    }

    public String getIdKab() {
        return idKab;
    }

    public void setIdKab(String idKab) {
        this.idKab = idKab;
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

    public Integer getIdJenis() {
        return idJenis;
    }

    public void setIdJenis(Integer idJenis) {
        this.idJenis = idJenis;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("idKab", idKab).append("idProv", idProv).append("nama", nama).append("idJenis", idJenis).toString();
    }

}

/*
 * Holds one row as three mutable Strings that Gson maps from id_kec, id_kab and nama, with no
 * checks on any value.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * District (table kecamatan); id_kab links it to its Kabupaten. Ids are string codes.
 */
public class Kecamatan {
    @Expose
    @SerializedName("id_kec")
    private String idKec;
    @Expose
    @SerializedName("id_kab")
    private String idKab;
    @Expose
    @SerializedName("nama")
    private String nama;

    /**
     * Arguments go idKec, idKab, nama. All three are Strings, so swapping the two ids compiles and
     * only shows up as wrong links.
     */
    public Kecamatan(String idKec, String idKab, String nama) {
        this.idKec = idKec;
        this.idKab = idKab;
        this.nama = nama;
    }

    public String getIdKec() {
        return idKec;
    }

    public void setIdKec(String idKec) {
        this.idKec = idKec;
    }

    public String getIdKab() {
        return idKab;
    }

    public void setIdKab(String idKab) {
        this.idKab = idKab;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    @Override
    public String toString() {
        // Prints the class name and identity hash, then the three fields, with <null> for any that
        // is null.
        return new ToStringBuilder(this).append("idKec", idKec).append("idKab", idKab).append("nama", nama).toString();
    }
}

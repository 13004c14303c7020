/*
 * Immutable product line with counts, price, batch and photo values: one constructor sets all nine
 * fields and only getters follow, so values are fixed once built. toString prints each field by
 * name.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Row type of ProdukSRDAO (table produk_sr, which RoomDB does not create).
 */
public class ProdukSR {
    @Expose
    @SerializedName("id_produk")
    private Integer idProduk;
    @Expose
    @SerializedName("nama_produk")
    private String namaProduk;
    @Expose
    @SerializedName("kode_produk")
    private String kodeProduk;
    /**
     * slof and pack are separate boxed counts; nothing in this class converts one into the other
     * or checks that they agree.
     */
    @Expose
    @SerializedName("slof")
    private Integer slof;
    @Expose
    @SerializedName("pack")
    private Integer pack;
    /**
     * An Integer, so the price carries no fractional part, unlike the Double money fields of
     * PiutangJoin.
     */
    @Expose
    @SerializedName("harga")
    private Integer harga;
    @Expose
    @SerializedName("batch")
    private String batch;
    @Expose
    @SerializedName("foto")
    private String foto;
    @Expose
    @SerializedName("order")
    private Integer order;

    /**
     * There is no no-argument constructor, so when Gson builds this type it allocates the object
     * without running a constructor, and fields for absent keys stay null.
     */
    public ProdukSR(Integer idProduk, String namaProduk, String kodeProduk, Integer slof, Integer pack, Integer harga, String batch, String foto, Integer order) {
        this.idProduk = idProduk;
        this.namaProduk = namaProduk;
        this.kodeProduk = kodeProduk;
        this.slof = slof;
        this.pack = pack;
        this.harga = harga;
        this.batch = batch;
        this.foto = foto;
        this.order = order;
    }

    public Integer getIdProduk() {
        return idProduk;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public Integer getSlof() {
        return slof;
    }

    public Integer getPack() {
        return pack;
    }

    public Integer getHarga() {
        return harga;
    }

    public String getBatch() {
        return batch;
    }

    public String getFoto() {
        return foto;
    }

    public Integer getOrder() {
        return order;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("idProduk", idProduk).append("namaProduk", namaProduk).append("kodeProduk", kodeProduk).append("slof", slof).append("pack", pack).append("harga", harga).append("batch", batch).append("foto", foto).append("order", order).toString();
    }
}

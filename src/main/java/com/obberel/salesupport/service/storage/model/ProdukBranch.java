/*
 * Gson-mapped product record holding id, name, code, slof and pack counts, an Integer harga,
 * batch, foto, an order value and the akses_kredit/akses_retur flags, each bound to a JSON key and
 * marked @Expose. ProdukSRResponse carries a list of these under its data key. Instances are built
 * by Gson through the no-arg constructor, through setters, or with the eleven-argument
 * constructor. No field is checked or derived.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProdukBranch {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * slof and pack are separate Integer counts; the class neither relates them nor converts
     * between them.
     */
    @Expose
    @SerializedName("slof")
    private Integer slof;
    @Expose
    @SerializedName("pack")
    private Integer pack;
    /**
     * harga is an Integer here, whereas PenjualanDetailJoinProduk holds harga as a Double, so
     * copying between them needs an explicit conversion.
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
     * The access flags are stored as Integer, and the class does not restrict them to 0 or 1.
     */
    @Expose
    @SerializedName("akses_kredit")
    private Integer aksesKredit;
    @Expose
    @SerializedName("akses_retur")
    private Integer aksesRetur;

    public ProdukBranch(){}

    /**
     * Assigns the arguments in field order without checks. slof, pack, harga, order and both
     * access flags are all Integer, so swapped positions compile silently.
     */
    public ProdukBranch(Integer id, String name, String code, Integer slof, Integer pack, Integer harga, String batch, String foto, Integer order, Integer aksesKredit, Integer aksesRetur) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.slof = slof;
        this.pack = pack;
        this.harga = harga;
        this.batch = batch;
        this.foto = foto;
        this.order = order;
        this.aksesKredit = aksesKredit;
        this.aksesRetur = aksesRetur;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getHarga() {
        return harga;
    }

    public void setHarga(Integer harga) {
        this.harga = harga;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public Integer getSlof() {
        return slof;
    }

    public void setSlof(Integer slof) {
        this.slof = slof;
    }

    public Integer getPack() {
        return pack;
    }

    public void setPack(Integer pack) {
        this.pack = pack;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getAksesKredit() {
        return aksesKredit;
    }

    public void setAksesKredit(Integer aksesKredit) {
        this.aksesKredit = aksesKredit;
    }

    public Integer getAksesRetur() {
        return aksesRetur;
    }

    public void setAksesRetur(Integer aksesRetur) {
        this.aksesRetur = aksesRetur;
    }

    @Override
    public String toString() {
        // Uses the default ToStringBuilder style, listing fields in declaration order with nulls
        // printed as <null>.
        return new ToStringBuilder(this).append("id", id).append("name", name).append("code", code).append("slof", slof).append("pack", pack).append("harga", harga).append("batch", batch).append("foto", foto).append("order", order).append("aksesKredit", aksesKredit).append("aksesRetur", aksesRetur).toString();
    }
}

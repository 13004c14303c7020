/*
 * Mutable holder that pairs inventory ids (idInventorySalesman as a Long, idInventorySr as an
 * Integer) with a product id, name, code, batch, quantity, completion flag, price, discount and
 * minPack. The copy constructor duplicates another instance field by field. Every field is an
 * immutable Long, Integer, Double or String, so calling setters on the copy never changes the
 * original. Only minPack is @Expose, so an expose-only Gson would read or write that field alone,
 * under the key minPack.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;

public class ProdukJoin {
    /**
     * Every field except minPack is package-private, so classes in this package can read and write
     * them directly, bypassing the setters.
     */
    Long idInventorySalesman;
    Integer idInventorySr;
    Integer idProduk;
    String namaProduk, kodeProduk, noBatch;
    /**
     * isComplete is an Integer flag, and nothing here limits its values.
     */
    Integer jumlah, isComplete;
    Double hargaProduk;
    Integer diskonProduk;
    @Expose
    private Integer minPack;

    public ProdukJoin(){

    }

    /**
     * Throws NullPointerException if p is null, because p's fields are read unconditionally.
     */
    public ProdukJoin(ProdukJoin p){
        this.idInventorySalesman = p.idInventorySalesman;
        this.idInventorySr = p.idInventorySr;
        this.idProduk = p.idProduk;
        this.namaProduk = p.namaProduk;
        this.kodeProduk = p.kodeProduk;
        this.noBatch = p.noBatch;
        this.jumlah = p.jumlah;
        this.isComplete = p.isComplete;
        this.hargaProduk = p.hargaProduk;
        this.diskonProduk = p.diskonProduk;
        this.minPack = p.minPack;
    }

    public Long getIdInventorySalesman() {
        return idInventorySalesman;
    }

    public void setIdInventorySalesman(Long idInventorySalesman) {
        this.idInventorySalesman = idInventorySalesman;
    }

    public Integer getIdProduk() {
        return idProduk;
    }

    public void setIdProduk(Integer idProduk) {
        this.idProduk = idProduk;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public String getNoBatch() {
        return noBatch;
    }

    public void setNoBatch(String noBatch) {
        this.noBatch = noBatch;
    }

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public Double getHargaProduk() {
        return hargaProduk;
    }

    public void setHargaProduk(Double hargaProduk) {
        this.hargaProduk = hargaProduk;
    }

    public Integer getDiskonProduk() {
        return diskonProduk;
    }

    public void setDiskonProduk(Integer diskonProduk) {
        this.diskonProduk = diskonProduk;
    }

    public Integer getIdInventorySr() {
        return idInventorySr;
    }

    public void setIdInventorySr(Integer idInventorySr) {
        this.idInventorySr = idInventorySr;
    }

    public Integer getMinPack() {
        return minPack;
    }

    public void setMinPack(Integer minPack) {
        this.minPack = minPack;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so the output is only the class name and hex hash, in the
        // form ...ProdukJoin@<hash>, with no field values.
        return super.toString();
    }
}

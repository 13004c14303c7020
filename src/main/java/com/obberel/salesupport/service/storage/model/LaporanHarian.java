/*
 * Holds one row pairing a customer id and name with a product id and name, plus four Long amounts.
 * It carries no Gson annotations and is filled through its constructor or setters.
 */
package com.obberel.salesupport.service.storage.model;

public class LaporanHarian {

    private Long idCustomer;
    private String namaCustomer;
    private Integer idProduk;
    private String namaProduk;
    /**
     * The amounts are boxed Longs that start null with the empty constructor. Adding them, for
     * example tunai + kredit, throws NullPointerException unless every operand was set.
     */
    private Long tunai;
    private Long kredit;
    private Long retur;
    private Long pembayaran;

    /**
     * Leaves all eight fields null; use the full constructor or the setters before reading
     * amounts.
     */
    public LaporanHarian() {
    }

    public LaporanHarian(Long idCustomer, String namaCustomer, Integer idProduk, String namaProduk, Long tunai, Long kredit, Long retur, Long pembayaran) {
        this.idCustomer = idCustomer;
        this.namaCustomer = namaCustomer;
        this.idProduk = idProduk;
        this.namaProduk = namaProduk;
        this.tunai = tunai;
        this.kredit = kredit;
        this.retur = retur;
        this.pembayaran = pembayaran;
    }

    public Long getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(Long idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getNamaCustomer() {
        return namaCustomer;
    }

    public void setNamaCustomer(String namaCustomer) {
        this.namaCustomer = namaCustomer;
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

    public Long getTunai() {
        return tunai;
    }

    public void setTunai(Long tunai) {
        this.tunai = tunai;
    }

    public Long getKredit() {
        return kredit;
    }

    public void setKredit(Long kredit) {
        this.kredit = kredit;
    }

    public Long getRetur() {
        return retur;
    }

    public void setRetur(Long retur) {
        this.retur = retur;
    }

    public Long getPembayaran() {
        return pembayaran;
    }

    public void setPembayaran(Long pembayaran) {
        this.pembayaran = pembayaran;
    }

    @Override
    public String toString() {
        // Builds the string by hand: text fields are wrapped in single quotes and numbers are not.
        // A null name prints namaCustomer='null' while a null amount prints tunai=null. With tunai
        // 5000 and nothing else set, the tail reads tunai=5000, kredit=null, retur=null,
        // pembayaran=null}.
        return "LaporanHarian{" +
                "idCustomer=" + idCustomer +
                ", namaCustomer='" + namaCustomer + '\'' +
                ", idProduk=" + idProduk +
                ", namaProduk='" + namaProduk + '\'' +
                ", tunai=" + tunai +
                ", kredit=" + kredit +
                ", retur=" + retur +
                ", pembayaran=" + pembayaran +
                '}';
    }

}

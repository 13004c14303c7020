package com.obberel.salesupport.ui.history;

/**
 * One row of the history list: a locally stored record, its title (which says what kind of record
 * it is), its text parts and whether it was sent.
 */
public class History {

    private Long id;
    private String judul;
    private String konten1;
    private String konten2;
    private String konten3;
    private String status;
    private String waktu;

    public History(Long id, String judul, String konten1, String konten2, String konten3, String status, String waktu) {
        this.id = id;
        this.judul = judul;
        this.konten1 = konten1;
        this.konten2 = konten2;
        this.konten3 = konten3;
        this.status = status;
        this.waktu = waktu;
    }

    public Long getId() {
        return id;
    }

    public String getJudul() {
        return judul;
    }

    public String getKonten1() {
        return konten1;
    }

    public String getKonten2() {
        return konten2;
    }

    public String getKonten3() {
        return konten3;
    }

    public String getStatus() {
        return status;
    }

    public String getWaktu() {
        return waktu;
    }
}

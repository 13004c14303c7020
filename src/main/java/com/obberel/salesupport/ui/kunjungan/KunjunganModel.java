/*
 * Holds one customer record as Gson reads it from JSON. Each field's @SerializedName gives its
 * JSON key, and @Expose marks it for Gson setups that handle only exposed fields. KunjunganAdapter
 * draws rows from id, name, outletName, alamat, kelurahan and isVisited, and it searches on name,
 * outletName, tipe and isVisited. The other fields pass through their getters and setters
 * unchanged, and toString lists every field.
 */
package com.obberel.salesupport.ui.kunjungan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class KunjunganModel {
    /**
     * Boxed, so a missing or null key leaves it null. The adapter passes it as the customer extra
     * when it starts the next activity.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("salesman_id")
    @Expose
    private Integer salesmanId;
    /**
     * The adapter's filter lowercases this value, so it must be non-null whenever a non-empty
     * query runs.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Shown in a row and searched the same way as name, so a non-empty query also needs it
     * non-null.
     */
    @SerializedName("outlet_name")
    @Expose
    private String outletName;
    @SerializedName("alamat")
    @Expose
    private String alamat;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The adapter unboxes this value and uses it as an index into its three labels, so during a
     * search it must be non-null and 0, 1 or 2.
     */
    @SerializedName("tipe")
    @Expose
    private Integer tipe;
    @SerializedName("latitude_longitude")
    @Expose
    private String latitudeLongitude;
    @SerializedName("image_ktp")
    @Expose
    private String imageKtp;
    @SerializedName("image_toko")
    @Expose
    private String imageToko;
    /**
     * Like the other Integer fields, it stays null rather than 0 when the key is absent, so
     * callers that unbox it need a null check first.
     */
    @SerializedName("is_acc")
    @Expose
    private Integer isAcc;
    @SerializedName("is_aktif")
    @Expose
    private Integer isAktif;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    /**
     * plafond, piutang and diskon are Double, so a missing amount reads as null rather than 0.0.
     */
    @SerializedName("plafond")
    @Expose
    private Double plafond;
    @SerializedName("piutang")
    @Expose
    private Double piutang;
    @SerializedName("kode_customer")
    @Expose
    private String kodeCustomer;
    @SerializedName("qr_code")
    @Expose
    private String qrCode;
    @SerializedName("nik")
    @Expose
    private String nik;
    @SerializedName("diskon")
    @Expose
    private Double diskon;
    @SerializedName("provinsi")
    @Expose
    private String provinsi;
    @SerializedName("kabupaten")
    @Expose
    private String kabupaten;
    @SerializedName("kecamatan")
    @Expose
    private String kecamatan;
    /**
     * A row shows alamat and kelurahan joined as "alamat, kelurahan". String concatenation prints
     * a null value as "null", so alamat "X" with no kelurahan shows "X, null".
     */
    @SerializedName("kelurahan")
    @Expose
    private String kelurahan;
    @SerializedName("kawasan_toko")
    @Expose
    private String kawasanToko;
    @SerializedName("hari_kunjungan")
    @Expose
    private String hariKunjungan;
    @SerializedName("frek_kunjungan")
    @Expose
    private String frekKunjungan;
    @SerializedName("kawasan_toko_oth")
    @Expose
    private String kawasanTokoOth;
    @SerializedName("frek_kunjungan_oth")
    @Expose
    private String frekKunjunganOth;
    @SerializedName("is_verifikasi")
    @Expose
    private Integer isVerifikasi;
    @SerializedName("image_toko_after")
    @Expose
    private String imageTokoAfter;
    @SerializedName("validated")
    @Expose
    private Integer validated;
    @SerializedName("akses_double_kredit")
    @Expose
    private String aksesDoubleKredit;
    @SerializedName("sisa_kredit_noo")
    @Expose
    private Integer sisaKreditNoo;
    @SerializedName("visit_extra")
    @Expose
    private String visitExtra;
    @SerializedName("old_id")
    @Expose
    private Long oldId;
    @SerializedName("sync_key")
    @Expose
    private String syncKey;
    @SerializedName("tanggal_kunjungan")
    @Expose
    private String tanggalKunjungan;
    /**
     * The only primitive field. An absent key leaves it false, and the adapter then shows the row
     * as not yet visited and keeps its visit button visible.
     */
    @SerializedName("is_visited")
    @Expose
    private boolean isVisited;
    /**
     * The JSON key is order_rute, even though the Java name is ruteOrder.
     */
    @SerializedName("order_rute")
    @Expose
    private Integer ruteOrder;


    /**
     * Assigns every argument one to one in field order, for 40 values in all. Because long runs of
     * parameters share the type String, the compiler cannot tell two of them apart by type, so
     * callers must follow the field order exactly.
     */
    public KunjunganModel(Long id, Integer salesmanId, String name, String outletName, String alamat, String phone, Integer tipe, String latitudeLongitude, String imageKtp, String imageToko, Integer isAcc, Integer isAktif, String dtmCrt, String dtmUpd, Double plafond, Double piutang, String kodeCustomer, String qrCode, String nik, Double diskon, String provinsi, String kabupaten, String kecamatan, String kelurahan, String kawasanToko, String hariKunjungan, String frekKunjungan, String kawasanTokoOth, String frekKunjunganOth, Integer isVerifikasi, String imageTokoAfter, Integer validated, String aksesDoubleKredit, Integer sisaKreditNoo, String visitExtra, Long oldId, String syncKey, String tanggalKunjungan, boolean isVisited,Integer ruteOrder) {
        this.id = id;
        this.salesmanId = salesmanId;
        this.name = name;
        this.outletName = outletName;
        this.alamat = alamat;
        this.phone = phone;
        this.tipe = tipe;
        this.latitudeLongitude = latitudeLongitude;
        this.imageKtp = imageKtp;
        this.imageToko = imageToko;
        this.isAcc = isAcc;
        this.isAktif = isAktif;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.plafond = plafond;
        this.piutang = piutang;
        this.kodeCustomer = kodeCustomer;
        this.qrCode = qrCode;
        this.nik = nik;
        this.diskon = diskon;
        this.provinsi = provinsi;
        this.kabupaten = kabupaten;
        this.kecamatan = kecamatan;
        this.kelurahan = kelurahan;
        this.kawasanToko = kawasanToko;
        this.hariKunjungan = hariKunjungan;
        this.frekKunjungan = frekKunjungan;
        this.kawasanTokoOth = kawasanTokoOth;
        this.frekKunjunganOth = frekKunjunganOth;
        this.isVerifikasi = isVerifikasi;
        this.imageTokoAfter = imageTokoAfter;
        this.validated = validated;
        this.aksesDoubleKredit = aksesDoubleKredit;
        this.sisaKreditNoo = sisaKreditNoo;
        this.visitExtra = visitExtra;
        this.oldId = oldId;
        this.syncKey = syncKey;
        this.tanggalKunjungan = tanggalKunjungan;
        this.isVisited = isVisited;
        this.ruteOrder =ruteOrder;
    }

    /**
     * Boxed id, which may be null. Its value goes unchanged into the Intent extras built by the
     * adapter.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the boxed value. Code that indexes with it, as the adapter's filter does, must
     * handle null first.
     */
    public Integer getTipe() {
        return tipe;
    }

    public void setTipe(Integer tipe) {
        this.tipe = tipe;
    }

    public String getLatitudeLongitude() {
        return latitudeLongitude;
    }

    public void setLatitudeLongitude(String latitudeLongitude) {
        this.latitudeLongitude = latitudeLongitude;
    }

    public String getImageKtp() {
        return imageKtp;
    }

    public void setImageKtp(String imageKtp) {
        this.imageKtp = imageKtp;
    }

    public String getImageToko() {
        return imageToko;
    }

    public void setImageToko(String imageToko) {
        this.imageToko = imageToko;
    }

    public Integer getIsAcc() {
        return isAcc;
    }

    public void setIsAcc(Integer isAcc) {
        this.isAcc = isAcc;
    }

    public Integer getIsAktif() {
        return isAktif;
    }

    public void setIsAktif(Integer isAktif) {
        this.isAktif = isAktif;
    }

    public String getDtmCrt() {
        return dtmCrt;
    }

    public void setDtmCrt(String dtmCrt) {
        this.dtmCrt = dtmCrt;
    }

    public String getDtmUpd() {
        return dtmUpd;
    }

    public void setDtmUpd(String dtmUpd) {
        this.dtmUpd = dtmUpd;
    }

    public Double getPlafond() {
        return plafond;
    }

    public void setPlafond(Double plafond) {
        this.plafond = plafond;
    }

    public Double getPiutang() {
        return piutang;
    }

    public void setPiutang(Double piutang) {
        this.piutang = piutang;
    }

    public String getKodeCustomer() {
        return kodeCustomer;
    }

    public void setKodeCustomer(String kodeCustomer) {
        this.kodeCustomer = kodeCustomer;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public Double getDiskon() {
        return diskon;
    }

    public void setDiskon(Double diskon) {
        this.diskon = diskon;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(String kabupaten) {
        this.kabupaten = kabupaten;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    /**
     * The adapter reads this value right after getAlamat to build the address line.
     */
    public String getKelurahan() {
        return kelurahan;
    }

    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
    }

    public String getKawasanToko() {
        return kawasanToko;
    }

    public void setKawasanToko(String kawasanToko) {
        this.kawasanToko = kawasanToko;
    }

    public String getHariKunjungan() {
        return hariKunjungan;
    }

    public void setHariKunjungan(String hariKunjungan) {
        this.hariKunjungan = hariKunjungan;
    }

    public String getFrekKunjungan() {
        return frekKunjungan;
    }

    public void setFrekKunjungan(String frekKunjungan) {
        this.frekKunjungan = frekKunjungan;
    }

    public String getKawasanTokoOth() {
        return kawasanTokoOth;
    }

    public void setKawasanTokoOth(String kawasanTokoOth) {
        this.kawasanTokoOth = kawasanTokoOth;
    }

    public String getFrekKunjunganOth() {
        return frekKunjunganOth;
    }

    public void setFrekKunjunganOth(String frekKunjunganOth) {
        this.frekKunjunganOth = frekKunjunganOth;
    }

    public Integer getIsVerifikasi() {
        return isVerifikasi;
    }

    public void setIsVerifikasi(Integer isVerifikasi) {
        this.isVerifikasi = isVerifikasi;
    }

    public String getImageTokoAfter() {
        return imageTokoAfter;
    }

    public void setImageTokoAfter(String imageTokoAfter) {
        this.imageTokoAfter = imageTokoAfter;
    }

    public Integer getValidated() {
        return validated;
    }

    public void setValidated(Integer validated) {
        this.validated = validated;
    }

    public String getAksesDoubleKredit() {
        return aksesDoubleKredit;
    }

    public void setAksesDoubleKredit(String aksesDoubleKredit) {
        this.aksesDoubleKredit = aksesDoubleKredit;
    }

    public Integer getSisaKreditNoo() {
        return sisaKreditNoo;
    }

    public void setSisaKreditNoo(Integer sisaKreditNoo) {
        this.sisaKreditNoo = sisaKreditNoo;
    }

    public String getVisitExtra() {
        return visitExtra;
    }

    public void setVisitExtra(String visitExtra) {
        this.visitExtra = visitExtra;
    }

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public String getSyncKey() {
        return syncKey;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    public String getTanggalKunjungan() {
        return tanggalKunjungan;
    }

    public void setTanggalKunjungan(String tanggalKunjungan) {
        this.tanggalKunjungan = tanggalKunjungan;
    }

    /**
     * The getter is getIsVisited, but the setter is setVisited. Gson reads and writes the field
     * directly, so neither method name affects how the is_visited key is mapped.
     */
    public boolean getIsVisited() {
        return isVisited;
    }

    public void setVisited(boolean visited) {
        isVisited = visited;
    }

    /**
     * Boxed, so it returns null when order_rute was absent or null in the JSON.
     */
    public  Integer getRuteOrder(){ return ruteOrder; }

    public void setRuteOrder(Integer ruteOrder){
        this.ruteOrder = ruteOrder;
    }

    /**
     * ToStringBuilder's default style prints the class name and identity hash, followed by
     * name=value pairs inside square brackets in the order they are appended. Null fields print as
     * <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("salesmanId", salesmanId)
                .append("name", name)
                .append("outletName", outletName)
                .append("alamat", alamat)
                .append("phone", phone)
                .append("tipe", tipe)
                .append("latitudeLongitude", latitudeLongitude)
                .append("imageKtp", imageKtp)
                .append("imageToko", imageToko)
                .append("isAcc", isAcc)
                .append("isAktif", isAktif)
                .append("dtmCrt", dtmCrt)
                .append("dtmUpd", dtmUpd)
                .append("plafond", plafond)
                .append("piutang", piutang)
                .append("kodeCustomer", kodeCustomer)
                .append("qrCode", qrCode)
                .append("nik", nik)
                .append("diskon", diskon)
                .append("provinsi", provinsi)
                .append("kabupaten", kabupaten)
                .append("kecamatan", kecamatan)
                .append("kelurahan", kelurahan)
                .append("kawasanToko", kawasanToko)
                .append("hariKunjungan", hariKunjungan)
                .append("frekKunjungan", frekKunjungan)
                .append("kawasanTokoOth", kawasanTokoOth)
                .append("frekKunjunganOth", frekKunjunganOth)
                .append("isVerifikasi", isVerifikasi)
                .append("imageTokoAfter", imageTokoAfter)
                .append("validated", validated)
                .append("aksesDoubleKredit", aksesDoubleKredit)
                .append("sisaKreditNoo", sisaKreditNoo)
                .append("visitExtra", visitExtra)
                .append("oldId", oldId)
                .append("syncKey", syncKey)
                .append("tanggalKunjungan", tanggalKunjungan)
                .append("isVisited", isVisited)
                .append("ruteOrder",ruteOrder)
                .toString();
    }
}

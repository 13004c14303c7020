/*
 * Holds one salesman record as exchanged in JSON. Each field carries a @SerializedName key, so
 * Gson reads and writes the snake_case keys while Java code uses the getters and setters. No
 * method validates or converts anything: every getter returns the stored reference and every
 * setter overwrites it. Values such as the date strings therefore keep whatever text they arrived
 * with. Numeric fields use boxed Integer and Long, so an absent JSON key leaves null rather than
 * zero, and callers that unbox them must check for null first.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class TakeOverSalesman {

    /**
     * The only Long field; the other ids are Integer, where Gson fails with a syntax error on any
     * JSON number beyond 2147483647.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Kept as raw text; no format is checked on set or on deserialization, so any parsing is left
     * to the reader.
     */
    @SerializedName("date_take")
    @Expose
    private String dateTake;
    /**
     * Flag-like fields such as this one are Integer, not boolean, so Gson expects JSON numbers and
     * rejects a JSON true or false here.
     */
    @SerializedName("is_load_source")
    @Expose
    private Integer isLoadSource;
    @SerializedName("salesman_id")
    @Expose
    private Integer salesmanId;
    @SerializedName("id_sr")
    @Expose
    private Integer idSr;
    @SerializedName("nama_salesman")
    @Expose
    private String namaSalesman;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("is_aktif")
    @Expose
    private Integer isAktif;
    /**
     * Timestamp kept as plain text like dateTake, with no parsing or format check; dtmUpd below is
     * handled the same way.
     */
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    @SerializedName("teamleader_id")
    @Expose
    private Integer teamleaderId;
    @SerializedName("tipe_salesman")
    @Expose
    private String tipeSalesman;
    /**
     * The akses fields are String, so Gson accepts a JSON string, number or boolean and stores it
     * as text; compare them as strings, not as numbers.
     */
    @SerializedName("akses_retur")
    @Expose
    private String aksesRetur;
    @SerializedName("akses_kredit")
    @Expose
    private String aksesKredit;
    @SerializedName("branch_id")
    @Expose
    private Integer branchId;
    @SerializedName("is_fixed_route")
    @Expose
    private Integer isFixedRoute;
    @SerializedName("is_kredit_retail")
    @Expose
    private Integer isKreditRetail;
    @SerializedName("is_kredit_sub_grosir")
    @Expose
    private Integer isKreditSubGrosir;
    @SerializedName("is_kredit_grosir")
    @Expose
    private Integer isKreditGrosir;
    @SerializedName("akses_double_transaksi")
    @Expose
    private String aksesDoubleTransaksi;
    @SerializedName("is_retur_all")
    @Expose
    private Integer isReturAll;
    @SerializedName("akses_kredit_noo")
    @Expose
    private String aksesKreditNoo;
    @SerializedName("nik")
    @Expose
    private String nik;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("is_selected")
    @Expose
    private Integer is_selected;

    /**
     * Leaves every field null; Gson uses a no-arg constructor when one exists and then fills only
     * the keys present in the JSON.
     */
    public TakeOverSalesman() {
    }

    /**
     * Arguments are positional in field declaration order. Many neighbours share a type, such as
     * the four Integers from isFixedRoute to isKreditGrosir, so a swapped pair still compiles and
     * silently lands in the wrong fields.
     */
    public TakeOverSalesman(Long id, String dateTake, Integer isLoadSource, Integer salesmanId, Integer idSr, String namaSalesman, String phone, String email, Integer isAktif, String dtmCrt, String dtmUpd, Integer teamleaderId, String tipeSalesman, String aksesRetur, String aksesKredit, Integer branchId, Integer isFixedRoute, Integer isKreditRetail, Integer isKreditSubGrosir, Integer isKreditGrosir, String aksesDoubleTransaksi, Integer isReturAll, String aksesKreditNoo, String nik, String userType, Integer is_selected) {
        this.id = id;
        this.dateTake = dateTake;
        this.isLoadSource = isLoadSource;
        this.salesmanId = salesmanId;
        this.idSr = idSr;
        this.namaSalesman = namaSalesman;
        this.phone = phone;
        this.email = email;
        this.isAktif = isAktif;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
        this.teamleaderId = teamleaderId;
        this.tipeSalesman = tipeSalesman;
        this.aksesRetur = aksesRetur;
        this.aksesKredit = aksesKredit;
        this.branchId = branchId;
        this.isFixedRoute = isFixedRoute;
        this.isKreditRetail = isKreditRetail;
        this.isKreditSubGrosir = isKreditSubGrosir;
        this.isKreditGrosir = isKreditGrosir;
        this.aksesDoubleTransaksi = aksesDoubleTransaksi;
        this.isReturAll = isReturAll;
        this.aksesKreditNoo = aksesKreditNoo;
        this.nik = nik;
        this.userType = userType;
        this.is_selected = is_selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDateTake() {
        return dateTake;
    }

    public void setDateTake(String dateTake) {
        this.dateTake = dateTake;
    }

    public Integer getIsLoadSource() {
        return isLoadSource;
    }

    public void setIsLoadSource(Integer isLoadSource) {
        this.isLoadSource = isLoadSource;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Integer getIdSr() {
        return idSr;
    }

    public void setIdSr(Integer idSr) {
        this.idSr = idSr;
    }

    public String getNamaSalesman() {
        return namaSalesman;
    }

    public void setNamaSalesman(String namaSalesman) {
        this.namaSalesman = namaSalesman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public Integer getTeamleaderId() {
        return teamleaderId;
    }

    public void setTeamleaderId(Integer teamleaderId) {
        this.teamleaderId = teamleaderId;
    }

    public String getTipeSalesman() {
        return tipeSalesman;
    }

    public void setTipeSalesman(String tipeSalesman) {
        this.tipeSalesman = tipeSalesman;
    }

    public String getAksesRetur() {
        return aksesRetur;
    }

    public void setAksesRetur(String aksesRetur) {
        this.aksesRetur = aksesRetur;
    }

    public String getAksesKredit() {
        return aksesKredit;
    }

    public void setAksesKredit(String aksesKredit) {
        this.aksesKredit = aksesKredit;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getIsFixedRoute() {
        return isFixedRoute;
    }

    public void setIsFixedRoute(Integer isFixedRoute) {
        this.isFixedRoute = isFixedRoute;
    }

    public Integer getIsKreditRetail() {
        return isKreditRetail;
    }

    public void setIsKreditRetail(Integer isKreditRetail) {
        this.isKreditRetail = isKreditRetail;
    }

    public Integer getIsKreditSubGrosir() {
        return isKreditSubGrosir;
    }

    public void setIsKreditSubGrosir(Integer isKreditSubGrosir) {
        this.isKreditSubGrosir = isKreditSubGrosir;
    }

    public Integer getIsKreditGrosir() {
        return isKreditGrosir;
    }

    public void setIsKreditGrosir(Integer isKreditGrosir) {
        this.isKreditGrosir = isKreditGrosir;
    }

    public String getAksesDoubleTransaksi() {
        return aksesDoubleTransaksi;
    }

    public void setAksesDoubleTransaksi(String aksesDoubleTransaksi) {
        this.aksesDoubleTransaksi = aksesDoubleTransaksi;
    }

    public Integer getIsReturAll() {
        return isReturAll;
    }

    public void setIsReturAll(Integer isReturAll) {
        this.isReturAll = isReturAll;
    }

    public String getAksesKreditNoo() {
        return aksesKreditNoo;
    }

    public void setAksesKreditNoo(String aksesKreditNoo) {
        this.aksesKreditNoo = aksesKreditNoo;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(Integer is_selected) {
        this.is_selected = is_selected;
    }

    /**
     * Labels mostly follow the Java field names rather than the JSON keys, but salesmanId prints
     * as idSalesman and branchId as branchLocationId, so searches in logs must use those labels.
     * With ToStringBuilder's default style the output is the class name and identity hash, then
     * the fields in brackets, and null fields print as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("dateTake", dateTake)
                .append("isLoadSource", isLoadSource)
                .append("idSalesman", salesmanId)
                .append("idSr", idSr)
                .append("namaSalesman", namaSalesman)
                .append("phone", phone)
                .append("email", email)
                .append("isAktif", isAktif)
                .append("dtmCrt", dtmCrt)
                .append("dtmUpd", dtmUpd)
                .append("teamleaderId", teamleaderId)
                .append("tipeSalesman", tipeSalesman)
                .append("aksesRetur", aksesRetur)
                .append("aksesKredit", aksesKredit)
                .append("branchLocationId", branchId)
                .append("isFixedRoute", isFixedRoute)
                .append("isKreditRetail", isKreditRetail)
                .append("isKreditSubGrosir", isKreditSubGrosir)
                .append("isKreditGrosir", isKreditGrosir)
                .append("aksesDoubleTransaksi", aksesDoubleTransaksi)
                .append("isReturAll", isReturAll)
                .append("aksesKreditNoo", aksesKreditNoo)
                .append("nik", nik)
                .append("userType", userType)
                .append("is_selected", is_selected)
                .toString();
    }
}

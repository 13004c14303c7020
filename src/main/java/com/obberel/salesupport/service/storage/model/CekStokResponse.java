/*
 * Carries a reply made of a message, a success flag and two lists of StokSalesman, with each field
 * bound to a JSON key through Gson annotations. Either Gson fills it through the no-arg
 * constructor and setters, or the four-argument constructor sets everything at once. toString
 * renders all four fields, with each list printed through its own toString, for logging.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class CekStokResponse {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boolean wrapper: getSuccess returns null when the key is absent, and testing it directly in
     * an if then throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("lastStok")
    @Expose
    private List<StokSalesman> lastStok = null;

    @SerializedName("notSO")
    @Expose
    private List<StokSalesman> notSO = null;

    public CekStokResponse() {
    }

    public CekStokResponse(String message, Boolean success, List<StokSalesman> lastStok, List<StokSalesman> notSO) {
        this.message = message;
        this.success = success;
        this.lastStok = lastStok;
        this.notSO = notSO;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<StokSalesman> getLastStok() {
        return lastStok;
    }

    public void setLastStok(List<StokSalesman> lastStok) {
        this.lastStok = lastStok;
    }

    public List<StokSalesman> getNotSO() {
        return notSO;
    }

    public void setNotSO(List<StokSalesman> notSO) {
        this.notSO = notSO;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("lastStok", lastStok).append("notSO", notSO).toString();
    }

}

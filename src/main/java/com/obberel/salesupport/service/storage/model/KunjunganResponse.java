/*
 * Wraps a reply whose data key holds a list of Kunjungan records, with the message and success
 * flag that Gson reads from the same object.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class KunjunganResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Stays null, not empty, when data is missing or JSON null, so loops over getKunjungan need a
     * null check first.
     */
    @SerializedName("data")
    @Expose
    private List<Kunjungan> kunjungan = null;

    public KunjunganResponse() {
    }

    public KunjunganResponse(String message, Boolean success, List<Kunjungan> kunjungan) {
        this.message = message;
        this.success = success;
        this.kunjungan = kunjungan;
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

    public List<Kunjungan> getKunjungan() {
        return kunjungan;
    }

    public void setKunjungan(List<Kunjungan> kunjungan) {
        this.kunjungan = kunjungan;
    }

    @Override
    public String toString() {
        // The list prints through each Kunjungan's own toString, so one line can hold every field
        // of every record.
        return new ToStringBuilder(this).append("message", message).append("success", success).append("kunjungan", kunjungan).toString();
    }

}

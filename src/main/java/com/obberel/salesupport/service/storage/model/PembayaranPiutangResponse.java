/*
 * Gson reads this reply envelope of message, success and a data array of PembayaranPiutang
 * objects. The list starts as null and stays null if the reply has no data key.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PembayaranPiutangResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<PembayaranPiutang> pembayaranPiutang = null;

    public String getMessage() {
        return message;
    }

    /**
     * Boxed, so this is null when success is missing, and unboxing it directly then throws
     * NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public List<PembayaranPiutang> getPembayaranPiutang() {
        return pembayaranPiutang;
    }
}

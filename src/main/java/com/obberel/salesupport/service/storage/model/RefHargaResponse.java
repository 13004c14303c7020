/*
 * Wraps a Gson reply that has a message, a success flag and a data array, and turns each array
 * element into a RefHarga. There is only the three-argument constructor, so Gson builds instances
 * without calling any constructor.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RefHargaResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The data key fills this list; when the key is absent or null, the field stays null, so
     * callers must tell that case apart from an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<RefHarga> refHarga = null;

    public RefHargaResponse(String message, Boolean success, List<RefHarga> refHarga) {
        super();
        this.message = message;
        this.success = success;
        this.refHarga = refHarga;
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

    public List<RefHarga> getRefHarga() {
        return refHarga;
    }

    public void setRefHarga(List<RefHarga> refHarga) {
        this.refHarga = refHarga;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("message", message)
                .append("success", success)
                .append("refHarga", refHarga)
                .toString();
    }
}

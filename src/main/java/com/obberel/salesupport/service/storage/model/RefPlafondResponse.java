/*
 * Models the reply for a list of RefPlafond records: a message string, a success flag and the
 * records under the data key. It has no no-arg constructor, so Gson allocates the object without
 * running any constructor and then sets the fields it finds.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RefPlafondResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * success is a Boolean, so a reply that omits it leaves the field null, and unboxing that null
     * in an if test throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<RefPlafond> refPlafonds = null;

    public RefPlafondResponse(String message, Boolean success, List<RefPlafond> refPlafonds) {
        super();
        this.message = message;
        this.success = success;
        this.refPlafonds = refPlafonds;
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

    public List<RefPlafond> getRefPlafonds() {
        return refPlafonds;
    }

    public void setRefPlafonds(List<RefPlafond> refPlafonds) {
        this.refPlafonds = refPlafonds;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("message", message)
                .append("success", success)
                .append("refPlafonds", refPlafonds)
                .toString();
    }
}

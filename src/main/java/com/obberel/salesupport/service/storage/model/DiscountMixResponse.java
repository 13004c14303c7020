/*
 * Wraps the JSON reply that carries a list of DiscountMix rules with a message and a success flag.
 * Gson reads the "data" array into the list, element by element, through DiscountMix's field
 * mapping. toString builds its text by hand and prints nulls as <null>.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountMixResponse {

    /**
     * Starts as null, so an absent "data" key leaves null, not an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<DiscountMix> discountMix = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A boxed Boolean, so it must be null-checked before it is used as a condition.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public DiscountMixResponse() {
    }

    /**
     * Parameter order is message, success, list, not the order the fields are declared in.
     */
    public DiscountMixResponse(String message, Boolean success, List<DiscountMix> discountMix) {
        super();
        this.message = message;
        this.success = success;
        this.discountMix = discountMix;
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

    public List<DiscountMix> getDiscountMix() {
        return discountMix;
    }

    public void setDiscountMix(List<DiscountMix> discountMix) {
        this.discountMix = discountMix;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with the class name and the identity hash in hex, followed by '['.
        sb.append(DiscountMixResponse.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("message");
        sb.append('=');
        sb.append(((this.message == null)?"<null>":this.message));
        sb.append(',');
        sb.append("success");
        sb.append('=');
        sb.append(((this.success == null)?"<null>":this.success));
        sb.append(',');
        sb.append("discountMix");
        sb.append('=');
        sb.append(((this.discountMix == null)?"<null>":this.discountMix));
        sb.append(',');
        // The last append is always ',', which is replaced by ']', giving for example
        // ...[message=ok,success=false,discountMix=[]].
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}

/*
 * Wraps the JSON reply that carries a list of DiscountMixProduct rows together with a message and
 * a success flag. Gson maps the "data" array into the list field and builds each element through
 * DiscountMixProduct's own field mapping. toString is written by hand with a string builder
 * instead of ToStringBuilder.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountMixProductResponse {

    /**
     * Starts as null, not an empty list, so a reply without "data" leaves null and callers must
     * check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DiscountMixProduct> discountMixProduct = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so a missing "success" key reads as null and unboxing it throws.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public DiscountMixProductResponse() {
    }

    /**
     * The parameter order (message, success, list) differs from the field order, so positional
     * calls must follow this signature.
     */
    public DiscountMixProductResponse(String message, Boolean success, List<DiscountMixProduct> discountMixProduct) {
        super();
        this.message = message;
        this.success = success;
        this.discountMixProduct = discountMixProduct;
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

    public List<DiscountMixProduct> getDiscountMixProduct() {
        return discountMixProduct;
    }

    public void setDiscountMixProduct(List<DiscountMixProduct> discountMixProduct) {
        this.discountMixProduct = discountMixProduct;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix is the fully qualified class name, '@' and the identity hash in hex, so two
        // equal-looking replies still print different prefixes.
        sb.append(DiscountMixProductResponse.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("message");
        sb.append('=');
        sb.append(((this.message == null)?"<null>":this.message));
        sb.append(',');
        sb.append("success");
        sb.append('=');
        sb.append(((this.success == null)?"<null>":this.success));
        sb.append(',');
        sb.append("discountMixProduct");
        sb.append('=');
        sb.append(((this.discountMixProduct == null)?"<null>":this.discountMixProduct));
        sb.append(',');
        // Each field ends with ',', so the final comma becomes ']', e.g. message "ok", success
        // true, no list gives ...[message=ok,success=true,discountMixProduct=<null>].
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}

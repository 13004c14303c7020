/*
 * Gson fills this envelope from message, success and a data array of CustomerGrosir; only the list
 * is readable, and it is null if data is absent.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerGrosirResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<CustomerGrosir> customerGrosirs = null;

    public List<CustomerGrosir> getCustomerGrosirs() {
        return customerGrosirs;
    }
}

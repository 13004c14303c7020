/*
 * Gson fills message, success and the data array, mapped to Condition objects; only the list has a
 * getter, and it is null when data is missing.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConditionResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Condition> condition = null;

    public List<Condition> getCondition() {
        return condition;
    }
}

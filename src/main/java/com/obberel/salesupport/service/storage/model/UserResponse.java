/*
 * Gson target for a reply with a message, separate success and auth flags, and one User object
 * under "data" rather than a list.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * auth is a field apart from success; each can be true or false on its own, so callers check
     * both.
     */
    @SerializedName("auth")
    @Expose
    private Boolean auth;
    @SerializedName("data")
    @Expose
    private User user;

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getAuth() {
        return auth;
    }

    public User getUser() {
        return user;
    }
}

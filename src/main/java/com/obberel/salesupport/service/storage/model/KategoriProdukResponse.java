/*
 * Wraps a category reply: Gson fills message, success and a list of KategoriProduk read from the
 * kategori_produk key.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class KategoriProdukResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed, so it is null when the key is missing, and unboxing it in an if test then throws
     * NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Unlike the sibling reply types that read data, this list comes from the kategori_produk key.
     * Renaming the annotation would leave the list null after parsing.
     */
    @SerializedName("kategori_produk")
    @Expose
    private List<KategoriProduk> kategoriProduk = null;

    public KategoriProdukResponse(String message, Boolean success, List<KategoriProduk> kategoriProduk) {
        this.message = message;
        this.success = success;
        this.kategoriProduk = kategoriProduk;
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

    public List<KategoriProduk> getKategoriProduk() {
        return kategoriProduk;
    }

    public void setKategoriProduk(List<KategoriProduk> kategoriProduk) {
        this.kategoriProduk = kategoriProduk;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("kategoriProduk", kategoriProduk).toString();
    }

}

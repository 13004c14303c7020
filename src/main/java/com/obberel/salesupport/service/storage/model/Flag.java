/*
 * Holds one flag record read or written as JSON through Gson, with the keys id, flag_name,
 * table_source, hash_date, query and priority. No empty constructor is declared, so code must
 * build a Flag through the six-argument constructor and then use getters and setters. toString
 * prints all six values.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Flag {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("flag_name")
    @Expose
    private String flagName;
    @SerializedName("table_source")
    @Expose
    private String tableSource;
    @SerializedName("hash_date")
    @Expose
    private String hashDate;
    @SerializedName("query")
    @Expose
    private String query;
    /**
     * The JSON key is priority, while the field and its accessors are spelled prioriry. Only this
     * annotation ties them together, and toString labels the value priority to match the JSON.
     */
    @SerializedName("priority")
    @Expose
    private Integer prioriry;

    /**
     * Takes the values in field order and stores them unchecked. Integer arguments may be null and
     * stay null.
     */
    public Flag(Integer id, String flagName, String tableSource, String hashDate, String query, Integer prioriry) {
        this.id = id;
        this.flagName = flagName;
        this.tableSource = tableSource;
        this.hashDate = hashDate;
        this.query = query;
        this.prioriry = prioriry;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The flagName
     */
    public String getFlagName() {
        return flagName;
    }

    /**
     * 
     * @param flagName
     *     The flag_name
     */
    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    /**
     * 
     * @return
     *     The tableSource
     */
    public String getTableSource() {
        return tableSource;
    }

    /**
     * 
     * @param tableSource
     *     The table_source
     */
    public void setTableSource(String tableSource) {
        this.tableSource = tableSource;
    }

    /**
     * 
     * @return
     *     The hashDate
     */
    public String getHashDate() {
        return hashDate;
    }

    /**
     * 
     * @param hashDate
     *     The hash_date
     */
    public void setHashDate(String hashDate) {
        this.hashDate = hashDate;
    }

    /**
     * 
     * @return
     *     The query
     */
    public String getQuery() {
        return query;
    }

    /**
     * 
     * @param query
     *     The query
     */
    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getPrioriry() {
        return prioriry;
    }

    public void setPrioriry(Integer prioriry) {
        this.prioriry = prioriry;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("flagName", flagName).append("tableSource", tableSource).append("hashDate", hashDate).append("query", query).append("priority", prioriry).toString();
    }

}

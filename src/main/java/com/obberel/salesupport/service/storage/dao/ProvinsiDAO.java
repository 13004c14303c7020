/*
 * Declares a batch insert, a delete of every row, and a read of all Provinsi rows.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Provinsi;

import java.util.List;

/**
 * Provinces.
 */
public interface ProvinsiDAO {

    void insertAll(List<Provinsi> list);
    void deleteAll();
    List<Provinsi> getAll();

}

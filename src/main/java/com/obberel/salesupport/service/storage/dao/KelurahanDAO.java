/*
 * Declares batch insert, full clear and lookup by parent id for Kelurahan rows, implemented by
 * KelurahanDAO_Impl.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Kelurahan;

import java.util.List;

/**
 * Villages, looked up by their kecamatan.
 */
public interface KelurahanDAO {

    void insertAll(List<Kelurahan> list);
    void deleteAll();
    List<Kelurahan> getbyParent(String parent);

}

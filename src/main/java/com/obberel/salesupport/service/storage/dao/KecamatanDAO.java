/*
 * Declares batch insert, full clear and lookup by parent id for Kecamatan rows, implemented by
 * KecamatanDAO_Impl.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Kecamatan;

import java.util.List;

/**
 * Districts, looked up by their kabupaten.
 */
public interface KecamatanDAO {

    void insertAll(List<Kecamatan> list);
    void deleteAll();
    List<Kecamatan> getbyParent(String parent);

}

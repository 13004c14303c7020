/*
 * Declares bulk insert, full clear and lookup by a parent string for Kabupaten records.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Kabupaten;

import java.util.List;

public interface KabupatenDAO {

    void insertAll(List<Kabupaten> list);
    void deleteAll();
    List<Kabupaten> getbyParent(String parent);

}

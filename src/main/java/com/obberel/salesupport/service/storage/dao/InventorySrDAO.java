/*
 * Declares bulk insert and full clear for InventorySr records.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.InventorySr;

import java.util.List;

public interface InventorySrDAO {

    void insertAll(List<InventorySr> list);
    void deleteAll();

}

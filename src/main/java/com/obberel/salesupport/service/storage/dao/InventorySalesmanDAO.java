/*
 * Declares InventorySalesman storage: batch insert, update, pending and latest lookups, changing
 * an id, and clearing all rows.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.InventorySalesman;

import java.util.List;

public interface InventorySalesmanDAO {
    void insertAll(List<InventorySalesman> items);

    void update(InventorySalesman item);

    List<InventorySalesman> getPending();

    InventorySalesman getLatest();

    void updateId(Long oldId, Long newId);

    void deleteAll();
}

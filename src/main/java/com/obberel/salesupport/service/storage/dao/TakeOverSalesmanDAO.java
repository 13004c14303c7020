/*
 * Declares access to takeover salesman records: bulk insert, clearing, reading all, or selecting
 * by salesman id.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.TakeOverSalesman;

import java.util.List;

public interface TakeOverSalesmanDAO {
    void insertAll(List<TakeOverSalesman> data);
    void deleteAll();
    List<TakeOverSalesman> getAll();
    List<TakeOverSalesman> getSelected(String salesmanId);
}

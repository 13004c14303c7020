/*
 * Declares the three operations on Condition records: bulk insert, delete everything, and list.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Condition;

import java.util.List;

public interface ConditionDAO {

    void insertAll(List<Condition> star);

    void deleteAll();

    List<Condition> getAll();

}

/*
 * Declares Flag storage: batch insert, single and batch update, full listing and lookup by name.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Flag;

import java.util.List;

public interface FlagDAO {
    void insertAll(List<Flag> items);

    void update(Flag item);

    void updateAll(List<Flag> items);

    List<Flag> getAll();


    Flag get(String flagName);

}

/*
 * Declares a batch insert, a delete of every row, and a read of all Pita rows.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Pita;

import java.util.List;

/**
 * Tax-band (pita) master rows.
 */
public interface PitaDAO {

    void insertAll(List<Pita> list);
    void deleteAll();
    List<Pita> getAll();

}

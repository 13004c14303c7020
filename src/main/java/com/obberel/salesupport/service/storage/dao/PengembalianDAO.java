/*
 * Declares the storage operations for Pengembalian records. It has inserts, a full update, an id
 * rewrite, deletion of sent rows, and lookups of pending, daily and by-id records, plus all ids
 * and a total for a day.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Pengembalian;

import java.util.List;

public interface PengembalianDAO {

    void insert(Pengembalian pengembalian);

    void insertAll(List<Pengembalian> pengembalians);

    void update(Pengembalian pengembalian);

    void updateId(Long newId, Long oldId);

    void deleteSent();

    void deleteSentToday(String date);

    List<Long> getAllId();

    List<Pengembalian> getPending();

    List<Pengembalian> getPendingToday(String date);

    List<Pengembalian> getToday(String date);

    Pengembalian getbyId(Long id);

    /**
     * Returns a boxed Double, so the result can be null.
     */
    Double getTotalToday(String date);

}

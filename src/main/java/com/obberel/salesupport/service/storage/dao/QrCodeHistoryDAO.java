/*
 * Declares QrCodeHistory storage: batch and single insert, update, re-keying with the new id
 * first, clear-all, lookup by Long id, and rows for one date string.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.QrCodeHistory;

import java.util.List;

public interface QrCodeHistoryDAO {

    void insertAll(List<QrCodeHistory> qr);

    void insert(QrCodeHistory qr);

    void update(QrCodeHistory qr);

    void updateId(Long newId, Long oldId);

    void deleteAll();

    QrCodeHistory getbyId(Long id);

    List<QrCodeHistory> getToday(String date);

}

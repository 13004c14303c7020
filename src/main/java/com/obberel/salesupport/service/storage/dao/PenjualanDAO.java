/*
 * Declares the storage calls for sale headers: full-row writes, re-keying of ids and customers,
 * deletes of sent rows, lookups by day, customer or id, and two report queries.
 */
package com.obberel.salesupport.service.storage.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.obberel.salesupport.service.storage.model.Penjualan;

import java.util.List;

/**
 * Sale headers. updateId takes (new, old); updateCustomer takes (old, new). The two report
 * queries hand back an open Cursor that the caller reads.
 */
public interface PenjualanDAO {

    void insert(Penjualan penjualan);
    void insertAll(List<Penjualan> penjualans);
    void update(Penjualan penjualan);
    void updateId(Long newId, Long oldId);
    void updateCustomer(Long oldCustomerId, Long newCustomerId);
    void deleteSent();
    void deleteSentToday(String tanggal);
    List<Long> getAllId();
    /**
     * Takes a salesman id, a user id and a day; both ids are Integer, so the compiler does not
     * catch them being passed in the wrong order.
     */
    Integer getHistoryCount(Integer salesmanId, Integer userId, String tanggal);
    List<Penjualan> getPending();
    List<Penjualan> getPendingToday(String tanggal);
    List<Penjualan> getToday(String tanggal);
    List<Penjualan> getPendingbyId(Long id);
    /**
     * Takes only a day and no salesman, so the total it returns is not limited to one salesman.
     */
    Double getTotalTunaiToday(String tanggal);
    List<Penjualan> getbyCustomer(Long customerId);
    List<Penjualan> getbyCustomerToday(Long customerId, String tanggal);
    Penjualan getbyId(Long id);
    Cursor laporanHarian(SupportSQLiteQuery query);
    Cursor laporanSummary(Integer salesmanId, String tanggal);

}

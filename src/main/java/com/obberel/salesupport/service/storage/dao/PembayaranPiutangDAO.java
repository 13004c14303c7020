/*
 * Declares the storage operations for PembayaranPiutang records. It has single and bulk inserts, a
 * full update, rewrites of the id and of the customer and payment references, and deletion of sent
 * rows. It also has lookups by pending state, customer, day and id, the latest record, and a total
 * for a day.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.PembayaranPiutang;

import java.util.List;

public interface PembayaranPiutangDAO {

    void insertAll(List<PembayaranPiutang> objects);

    void insert(PembayaranPiutang pembayaranPiutang);

    void update(PembayaranPiutang pembayaranPiutang);

    /**
     * The new id comes first and the old id second, the same order as updateId in the detail DAO.
     */
    void updateId(Long newId, Long oldId);

    void updateLunasPembayaran(Long customerId);

    /**
     * Unlike updateId, this takes the old customer first and the new one second.
     */
    void updateCustomer(Long oldCust, Long newCust);

    void updatePayment(Long oldPay, Long newPay);

    void deleteSent();

    void deleteSentToday(String date);

    List<PembayaranPiutang> getPending();

    List<PembayaranPiutang> getPendingToday(String date);

    List<PembayaranPiutang> getToday(String date);

    List<PembayaranPiutang> getPendingByCustomer(Long cid);

    List<Long> getAllId();

    PembayaranPiutang getLatest();

    List<PembayaranPiutang> getbyCustomerIncomplete(Long cid);

    PembayaranPiutang getbyId(Long id);

    /**
     * Returns a boxed Double, so the result can be null.
     */
    Double getTotalToday(String date);

}

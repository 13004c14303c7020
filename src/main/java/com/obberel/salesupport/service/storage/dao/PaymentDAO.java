/*
 * Declares insert, update, id rewrite, cleanup, and lookups by date, id or piutang for Payment
 * records, implemented by PaymentDAO_Impl.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Payment;

import java.util.List;

/**
 * Payments. updateId takes (new, old).
 */
public interface PaymentDAO {

    void insert(Payment payment);
    void insertAll(List<Payment> payments);
    void update(Payment payment);
    void updateId(Long newId, Long oldId);
    void deleteSent();
    void deleteSentToday(String tanggal);
    List<Payment> getBelumCair();
    List<Payment> getPendingToday(String tanggal);
    List<Payment> getToday(String tanggal);
    List<Payment> getPendingbyId(Long id);
    Payment getbyId(Long id);
    /**
     * isCair is matched exactly, so in the implementation a null value selects nothing.
     */
    List<Payment> getbyPiutang(Long piutangId, Integer isCair);

}

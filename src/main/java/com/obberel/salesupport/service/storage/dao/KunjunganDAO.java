/*
 * Declares the operations on Kunjungan records: single and batch insert, update, id and customer
 * reassignment, removal of sent rows, and lookups by day, customer or id. One lookup returns
 * KunjunganModel rows for a salesman and a day.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.ui.kunjungan.KunjunganModel;

import java.util.List;

public interface KunjunganDAO {

    void insert(Kunjungan kunjungan);

    void insertAll(List<Kunjungan> kunjungans);

    void update(Kunjungan kunjungan);

    /**
     * The argument order here is (new, old), the reverse of updateCustomer below.
     */
    void updateId(Long idNew, Long idOld);

    void updateCustomer(Long idOld, Long idNew);

    void deleteSent();

    void deleteSentToday(String sycLog);

    List<Kunjungan> getPending();

    List<Kunjungan> getPendingToday(String sycLog);

    List<Kunjungan> getToday(String sycLog);

    Kunjungan getLatest();

    Kunjungan getbyId(Long idKunjungan);

    List<Kunjungan> getNowbyCustomer(String sycLog, Long idCustomer);

    List<KunjunganModel> getTodayCustomer(Integer salesmanId, String hari, String sycLog);

    List<Kunjungan> getLatestToday(String sycLog);

}

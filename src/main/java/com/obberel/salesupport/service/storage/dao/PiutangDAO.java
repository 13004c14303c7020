/*
 * Declares Piutang storage: batch and single insert, update, and re-keying of the row id and of
 * its penjualan and customer links. It also declares updateLunasPiutang taking an id and a date
 * string, two delete calls, and reads by customer, day, id or penjualan, three of which return
 * PiutangJoin.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.PiutangJoin;

import java.util.List;

public interface PiutangDAO {

    void insertAll(List<Piutang> piutang);

    void insert(Piutang piutang);

    void update(Piutang piutang);

    void updateId(Long newid, Long oldid);

    void updatePenjualan(Long newPenjualanId, Long oldPenjualanId);

    /**
     * Old id first, new id second, which is the reverse of updateId and updatePenjualan, where the
     * new id comes first.
     */
    void updateCustomer(Long oldCustomerId, Long newCustomerId);

    void updateLunasPiutang(Long id, String tanggalLunas);

    void deleteSent();

    void deleteSentToday(String tahun);

    List<Piutang> getPending();

    List<Piutang> getPendingToday(String tahun);

    List<Piutang> getToday(String tahun);

    Piutang getLatest();

    List<Piutang> getbyCustomer(Long ifCustomer);

    List<Piutang> getPendingbyCustomer(Long idCustomer);

    List<Piutang> getbyCustomerBG(Long ifCustomer);

    List<PiutangJoin> getJoinPembayaranCustomer2(String today);

    List<PiutangJoin> getJoinPembayaranCustomerbyIdCustomer(String today, Long idCustomer);

    PiutangJoin getbyIdPenjualanJoinPembayaranCustomer2(Long id);

    Piutang getbyId(Long ifPiutang);

    Piutang getbyPenjualan(Long idPenjualan);

}

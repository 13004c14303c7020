/*
 * Declares the read and write operations on payment detail rows, each tied to one payment and one
 * receivable. PembayaranPiutangDetailDAO_Impl backs it with the pembayaran_piutang_detail table.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;

import java.util.List;

public interface PembayaranPiutangDetailDAO {

    void insert(PembayaranPiutangDetail pembayaranPiutangDetail);

    void insertAll(List<PembayaranPiutangDetail> pembayaranPiutangDetails);

    void update(PembayaranPiutangDetail pembayaranPiutangDetail);

    void updateId(Long newId, Long oldId);

    /**
     * The arguments come as (newId, oldId), while updatePiutang takes them as (oldId, newId);
     * callers must follow each signature.
     */
    void updatePembayaran(Long newId, Long oldId);

    void updatePiutang(Long oldId, Long newId);

    void updateLunasByPiutang(Long piutangId);

    void deleteSent();

    void deleteSentToday(String date);

    List<PembayaranPiutangDetail> getPendingbyPembayaran(Long pembayaranPiutangId);

    List<PembayaranPiutangDetail> getbyPiutang(Long piutangId);

}

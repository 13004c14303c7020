/*
 * Contract for pengembalian_detail storage, implemented by PengembalianDetailDAO_Impl: bulk
 * insert, update, rewriting a row's id or its pengembalian_id, deleting rows without old_id, and
 * pending reads.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.PengembalianDetail;

import java.util.List;

public interface PengembalianDetailDAO {

    void insertAll(List<PengembalianDetail> pengembalianDetails);

    void update(PengembalianDetail pengembalianDetail);

    void updateId(Long newId, Long oldId);

    void updatePengembalian(Long newId, Long oldId);

    void deleteSent();

    void deleteSentToday(String date);

    List<PengembalianDetail> getPending();

    List<PengembalianDetail> getPendingbyPengembalian(Long pengembalianId);

}

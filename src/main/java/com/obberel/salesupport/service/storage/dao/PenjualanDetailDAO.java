/*
 * Declares the sale-line operations callers use: single and batch insert, update, two re-keying
 * calls, two delete calls, and reads that return lines, a latest line, or joined product and
 * StokSalesmanHarga rows keyed by a Long penjualan id.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.PenjualanDetailJoinProduk;
import com.obberel.salesupport.service.storage.model.ProdukJoin;
import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;

import java.util.List;

/**
 * Sale lines. updateId and updatePenjualan take (new, old).
 */
public interface PenjualanDetailDAO {

    void insert(PenjualanDetail penjualanDetail);
    void insertAll(List<PenjualanDetail> penjualanDetailList);
    void update(PenjualanDetail penjualanDetail);
    void updateId(Long newId, Long oldId);
    void updatePenjualan(Long penjualanIdNew, Long penjualanIdLama);
    void deleteSent();
    void deleteSentToday(String tgl);
    List<PenjualanDetail> getPending();
    PenjualanDetail getLatest();
    List<PenjualanDetailJoinProduk> getJoinProduk(Long getBy);
    List<ProdukJoin> getbyPenjualanToProdukJoin(Long getBy);
    List<StokSalesmanHarga> getbyPenjualanToSSHarga(Long penjualanId, String condition);
    /**
     * Takes the same four arguments as getbyPenjualanToSSHargaByProduk below, so the choice
     * between the WithNol and plain form is made by method name, not by an argument.
     */
    List<StokSalesmanHarga> getbyPenjualanToSSHargaByProdukWithNol(Long penjualanId, Integer produkId, String condition, String pita);
    List<StokSalesmanHarga> getbyPenjualanToSSHargaByProduk(Long penjualanId, Integer produkId, String condition, String pita);
    List<StokSalesmanHarga> getbyPenjualanToSSHargaJoinProdukSrRetur(Long penjualanId, String condition);
    List<PenjualanDetail> getPendingbyPenjualan(Long getBy);
    /**
     * Takes an Integer id while updateId works with Long ids, so a caller holding a Long must
     * narrow it.
     */
    PenjualanDetail getbyId(Integer id);

}

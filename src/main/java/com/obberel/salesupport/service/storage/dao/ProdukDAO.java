/*
 * Declares product storage: batch insert and clear-all, and discount lookups returned as primitive
 * int, so no null reaches the caller. It also declares a minimum-pack list, a ProdukJual list for
 * a salesman and date, and product lists by Integer id, by SR, or by penjualan id.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Produk;
import com.obberel.salesupport.service.storage.model.ProdukJoin;
import com.obberel.salesupport.ui.main.adapter.ProdukJual;

import java.util.List;

/**
 * Products, with the discount lookups of ref_harga and the product lists of the sale and return screens.
 */
public interface ProdukDAO {

    void insertAll(List<Produk> list);
    void deleteAll();
    List<ProdukJoin> getSalesProduk2(Integer idSr);
    /**
     * The Demo forms take the same arguments as their siblings minus branchId, and ModeMixAll and
     * the Manipulate forms drop minPack.
     */
    int getSalesProdukDiskon(Integer branchId, Integer customerTipe, Integer produkId, Integer minPack, String salesmanTipe);
    int getSalesProdukDiskonDemo(Integer customerTipe, Integer produkId, Integer minPack, String salesmanTipe);
    int getSalesProdukDiskonModeMixAll(Integer branchId, Integer customerTipe, Integer produkId, String salesmanTipe);
    int getManipulateSalesProdukDiskon(Integer branchId, Integer customerTipe, Integer produkId, String salesmanTipe);
    int getManipulateSalesProdukDiskonDemo(Integer customerTipe, Integer produkId, String salesmanTipe);
    List<Integer> getMinPackList(Integer customerTipe, Integer produkId, String salesmanTipe);
    List<ProdukJual> getProdukTerjualToday(Integer idSalesman, String tanggal);
    List<Produk> getALl();
    Produk getbyId(Integer id);
    List<Produk> getProdukSR();
    List<Produk> getProdukSRCanvass();
    /**
     * All four return variants take only a Long penjualan id, so the choice between them is made
     * by method name.
     */
    List<Produk> getProdukRetur(Long penjualanId);
    List<Produk> getProdukReturWithNol(Long penjualanId);
    List<Produk> getProdukReturAll(Long penjualanId);
    List<Produk> getProdukReturAllWithNol(Long penjualanId);

}

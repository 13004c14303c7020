/*
 * Declares access to salesman stock records: bulk insert and clearing, selection and deletion for
 * one date, price lookups filtered by text, and stock changes.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;

import java.util.List;

public interface StokSalesmanDAO {
    void insertAll(List<StokSalesman> data);

    void deleteAll();

    List<StokSalesman> selectToday(String date);

    List<StokSalesman> selectTodayGroupProduk(String date);

    List<StokSalesman> selectTodayComplete(String date);

    void deleteToday(String date);

    List<StokSalesmanHarga> selectHarga(String filter);

    /**
     * Extends the plain price lookup with a customer id, a ksales value and an extra filter
     * string.
     */
    List<StokSalesmanHarga> selectHargaByConditionPita(String filter, Integer cusId, String ksales, String addFilter);

    List<StokSalesmanHarga> selectHargaCanvass(String filter);

    /**
     * Stock changes are keyed by product code and batch and carry a quantity, a total as text and
     * a route-customer id.
     */
    void updateStok(String productCode, Integer qty, String batch, String totalDec,Integer ruteCustomerId);
}

/*
 * Declares a batch insert, a delete of every row, and a price read for one product id.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.ProdukBranch;

import java.util.List;

/**
 * Branch product list with prices.
 */
public interface ProdukBranchDAO {

    void insertAll(List<ProdukBranch> list);
    void deleteAll();
    Long getHargabyId(Integer id);

}

/*
 * Declares batch insert and whole-table delete for DiscountMixProduct rows.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.DiscountMixProduct;

import java.util.List;

public interface DiscountMixProductDAO {
    void insertAll(List<DiscountMixProduct> items);


    void deleteAll();
}

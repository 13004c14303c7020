/*
 * Declares bulk insert, id listing and delete-all for DiscountMix records, plus lookups of active
 * rules by customer type and of one rule's products.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.DiscountMix;
import com.obberel.salesupport.service.storage.model.DiscountMixProduct;

import java.util.List;

public interface DiscountMixDAO {

    void insertAll(List<DiscountMix> stars);

    List<Long> getAllId();

    void deleteAll();

    List<DiscountMix> getActiveByTipeCustomer(Integer tipeCustomerId );

    List<DiscountMixProduct> getProduct(Integer id);
}

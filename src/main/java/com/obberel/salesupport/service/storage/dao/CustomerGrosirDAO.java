/*
 * Declares inserts, id lists, full and name-ordered listings, latest-record lookup and delete-all
 * for CustomerGrosir records.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.CustomerGrosir;

import java.util.List;

public interface CustomerGrosirDAO {

    void insert(CustomerGrosir star);

    void insertAll(List<CustomerGrosir> stars);

    List<CustomerGrosir> getAllOrderName();

    void deleteAll();

    List<Long> getAllId();

    List<Long> getAllIdWithoutEndUser();

    List<CustomerGrosir> getAll();

    CustomerGrosir getLatest();


}

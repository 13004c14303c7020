/*
 * Declares access to routes: single, bulk and update writes of Rute records, clearing all or one
 * day's routes, listing ids, and paging a salesman's visits for a day as KunjunganModel rows.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Rute;
import com.obberel.salesupport.ui.kunjungan.KunjunganModel;

import java.util.List;

public interface RuteDAO {
    List<KunjunganModel> getTodayCustomer(Integer salesmanId,String today, Integer offset);

    List<KunjunganModel> getTodayCustomerNew(Integer salesmanCode, String today, Integer offset);

    void insert(Rute rute);

    void update(Rute data);

    void insertAll(List<Rute> data);

    void deleteAll();

    List<Integer> getAllId();

    void deleteToday(String date);
}

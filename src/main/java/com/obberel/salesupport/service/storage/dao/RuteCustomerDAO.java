/*
 * Declares the rute_customer operations: reading every customer_id, inserting one or many rows
 * with replacement, updating a row, and deleting either all rows or those for one tgl_kunjungan
 * value.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obberel.salesupport.service.storage.model.RuteCustomer;

import java.util.List;

@Dao
public interface RuteCustomerDAO {

    @Query("select customer_id from rute_customer")
    List<Integer> getAllId();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RuteCustomer> rutes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RuteCustomer rute);


    @Update
    void update(RuteCustomer rute);

    @Query("DELETE FROM rute_customer")
    void deleteAll();

    /**
     * Only one String is bound into IN, so this deletes just the rows whose tgl_kunjungan equals
     * that exact text.
     */
    @Query("DELETE FROM rute_customer WHERE tgl_kunjungan IN (:today)")
    void deleteToday(String today);
}

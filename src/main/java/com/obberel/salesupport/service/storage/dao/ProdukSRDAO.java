/*
 * Declares the Room operations on the produk_sr table: a bulk insert that replaces rows with
 * conflicting keys, deleting every row, reading all rows, and a lookup by id_produk.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obberel.salesupport.service.storage.model.ProdukSR;

import java.util.List;

@Dao
public interface ProdukSRDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ProdukSR> produks);

    @Query("DELETE FROM produk_sr")
    void deleteAll();
    @Query("SELECT * FROM produk_sr")
    List<ProdukSR> getAll();

    @Query("SELECT * FROM produk_sr WHERE id_produk = :id")
    ProdukSR getbyId(Integer id);
}

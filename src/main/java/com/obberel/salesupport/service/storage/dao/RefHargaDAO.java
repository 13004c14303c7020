/*
 * Declares the ref_harga writes: inserting a list with replacement on conflicts, and removing
 * every row from the table.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obberel.salesupport.service.storage.model.RefHarga;

import java.util.List;

@Dao
public interface RefHargaDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RefHarga> hargas);

    @Query("DELETE FROM ref_harga")
    void deleteAll();
}

/*
 * Declares the ref_plafond writes: inserting a list with replacement on conflicts, and removing
 * every row from the table.
 */
package com.obberel.salesupport.service.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obberel.salesupport.service.storage.model.RefPlafond;

import java.util.List;

@Dao
public interface RefPlafondDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RefPlafond> plafonds);

    @Query("DELETE FROM ref_plafond")
    void deleteAll();
}

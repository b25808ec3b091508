/*
 * Room DAO for delete_pay_type_table: look up one row by id, list all rows, insert one and delete
 * one.
 */
package com.jallenia.calendar.data.db.daobase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import unnamed.BillType

@Dao
interface BillTypeDao {
    @Query("SELECT * FROM delete_pay_type_table WHERE pay_type_id = ?")
    fun queryBillTypeById(id: Int): BillType?

    @Query("SELECT * FROM delete_pay_type_table")
    fun queryAll(): List<BillType>

    @Delete
    fun delete(billType: BillType)

    @Insert
    fun insert(billType: BillType)
}

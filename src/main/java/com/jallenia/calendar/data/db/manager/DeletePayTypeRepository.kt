/*
 * Wraps bill-type database access in suspend calls run on the IO dispatcher. Delete and insert
 * first look the row up by id, so delete does nothing for a missing id and insert does nothing for
 * an id already present.
 */
package com.jallenia.calendar.data.db.manager

import com.jallenia.calendar.data.db.daobase.appDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BillType

object DeletePayTypeRepository {



    private suspend fun queryBillTypeById(id: Int): BillType? {
        return withContext(Dispatchers.IO) {
            appDatabase().billTypeDao().queryBillTypeById(id)
        }
    }


    suspend fun queryAll(): List<BillType> {
        return withContext(Dispatchers.IO) {
            appDatabase().billTypeDao().queryAll()
        }
    }

    suspend fun delete(id: Int) {
        withContext(Dispatchers.IO) {
            // 注意：这里假设BillType包含了一个唯一标识符（例如id）
            // 并且你已经有了queryById方法来根据id查找BillType
            queryBillTypeById(id)?.let { billTypeToDelete ->
                appDatabase().billTypeDao().delete(billTypeToDelete)
            }
        }
    }

    suspend fun insert(id:Int,name: String){
        withContext(Dispatchers.IO){
            // An existing id keeps its stored name; a different name passed here is dropped, not
            // updated.
            if(queryBillTypeById(id) == null){
                val billType=BillType(
                    id = id,
                    name = name,
                )
                appDatabase().billTypeDao().insert(billType)
            }
        }

    }


}

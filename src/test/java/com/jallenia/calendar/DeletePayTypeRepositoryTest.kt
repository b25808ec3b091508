/*
 * Checks DeletePayTypeRepository against its persistent store. A second insert with an id already
 * held is ignored, deleting removes by id, and deleting an unknown id changes nothing.
 */
package com.jallenia.calendar

import com.jallenia.calendar.data.db.manager.DeletePayTypeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BillType

@RunWith(RobolectricTestRunner::class)
class DeletePayTypeRepositoryTest {

    @Test
    fun deletedPayTypesAreKeptOnceAndCanBeRestored() = runBlocking {
        DeletePayTypeRepository.insert(3, "餐饮")
        DeletePayTypeRepository.insert(3, "购物")
        DeletePayTypeRepository.insert(7, "交通")
        // Id 3 keeps the first name given, 餐饮; the later 购物 is dropped.
        assertEquals(listOf(BillType(3, "餐饮"), BillType(7, "交通")), DeletePayTypeRepository.queryAll())

        DeletePayTypeRepository.delete(3)
        DeletePayTypeRepository.delete(99)
        assertEquals(listOf(BillType(7, "交通")), DeletePayTypeRepository.queryAll())
        DeletePayTypeRepository.delete(7) // the store outlives the test: the other tests' types stay offered
    }
}

package com.jallenia.calendar.data.db.daobase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.koin.java.KoinJavaComponent
import unnamed.BillType

/**
 * The app's local database. Room's annotation processor is not run in this build: AppDatabase_Impl
 * and BillTypeDaoImpl are written by hand in the shape it generates.
 */
@Database(entities = [BillType::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room finds the implementation by the class name AppDatabase_Impl.
     */
    abstract fun billTypeDao(): BillTypeDao
}

/**
 * Built on the first appDatabase() call with the Koin Context, so Koin must be running by then.
 */
private val database: AppDatabase by lazy {
    val context = KoinJavaComponent.get<Context>(Context::class.java)
    Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()
}

fun appDatabase(): AppDatabase = database

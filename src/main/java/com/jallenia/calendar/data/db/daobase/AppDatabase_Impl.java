/*
 * Gives Room the database class built from its own open helper with one table,
 * delete_pay_type_table. It supplies the open-helper callbacks, an invalidation tracker and
 * clearing for that table. It also lazily creates a single BillTypeDaoImpl that every caller
 * shares.
 */
package com.jallenia.calendar.data.db.daobase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * AppDatabase as Room's annotation processor would generate it (the processor is not run here);
 * Room.databaseBuilder finds it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so the double-checked lock in billTypeDao publishes the finished DAO to other
     * threads.
     */
    private volatile BillTypeDao billTypeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1 matches the @Database version. The third argument is the identity
        // string that Room stores in its master table and compares on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // pay_type_id is the primary key, so each id can be stored at most once; name may
                // be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `delete_pay_type_table` (`pay_type_id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`pay_type_id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `delete_pay_type_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Starts change tracking each time the database opens, so the invalidation tracker
                // can report writes to the table.
                internalInitInvalidationTracker(db);
            }
        }, "delete_pay_type_table");
        // The file name comes from the builder configuration ("app_database" in appDatabase()).
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "delete_pay_type_table");
    }

    @Override
    public void clearAllTables() {
        // false says the table has no foreign keys; rows are deleted without toggling foreign-key
        // checks.
        performClear(false, "delete_pay_type_table");
    }

    @Override
    public BillTypeDao billTypeDao() {
        // The first check avoids locking once the DAO exists. The second check, under the lock,
        // makes sure two threads arriving together create only one instance.
        if (billTypeDao == null) {
            synchronized (this) {
                if (billTypeDao == null) {
                    billTypeDao = new BillTypeDaoImpl(this);
                }
            }
        }
        return billTypeDao;
    }
}

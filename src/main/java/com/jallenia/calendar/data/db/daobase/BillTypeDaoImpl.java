/*
 * Implements BillTypeDao against delete_pay_type_table. Each write goes through a Room statement
 * adapter inside its own transaction. Both reads share one cursor-to-BillType mapper that closes
 * the cursor and releases the pooled query. Every method asserts it is not running inside a
 * suspending transaction, so callers use it from a background thread with blocking calls.
 */
package com.jallenia.calendar.data.db.daobase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import unnamed.BillType;

/**
 * BillTypeDao as Room's annotation processor would generate it (the processor is not run here).
 */
public final class BillTypeDaoImpl implements BillTypeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BillType> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<BillType> deleteAdapter;

    public BillTypeDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        // INSERT OR ABORT makes inserting an id that already exists throw a constraint error. The
        // transaction is then not marked successful and is rolled back.
        this.insertAdapter = new EntityInsertionAdapter<BillType>(appDatabase) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `delete_pay_type_table` (`pay_type_id`,`name`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BillType billType) {
                // The id fills the first placeholder (pay_type_id) and the name the second.
                statement.bindLong(1, billType.getId());
                // A null name is stored as SQL NULL, which the nullable name column allows.
                if (billType.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, billType.getName());
                }
            }
        };
        // Deletes match on the primary key alone, so the object's name plays no part. Deleting an
        // id that is not stored changes no rows and does not fail.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BillType>(appDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `delete_pay_type_table` WHERE `pay_type_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BillType billType) {
                statement.bindLong(1, billType.getId());
            }
        };
    }

    @Override
    public void delete(BillType billType) {
        // Room throws here if called from inside a suspending transaction, which this blocking
        // call would otherwise deadlock.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(billType);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. An exception
            // from the adapter rolls the delete back.
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(BillType billType) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(billType);
            this.database.setTransactionSuccessful();
        } finally {
            // As in delete, a failed insert leaves the transaction unmarked, so it is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public BillType queryBillTypeById(int id) {
        // The second argument of acquire is the number of bind arguments, here the single id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM delete_pay_type_table WHERE pay_type_id = ?", 1);
        statement.bindLong(1, id);
        List<BillType> list = query(statement);
        // pay_type_id is the primary key, so the list holds zero or one row; none gives null.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<BillType> queryAll() {
        // No bind arguments, so acquire gets 0; an empty table gives an empty list.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM delete_pay_type_table", 0));
    }

    private List<BillType> query(RoomSQLiteQuery statement) {
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and the null cancellation signal means the
        // query cannot be cancelled.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Looks the columns up by name, so a schema without them throws instead of reading the
            // wrong index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_type_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            List<BillType> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                // A NULL name is read as null rather than through getString.
                list.add(new BillType(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
            }
            return list;
        } finally {
            // The cursor is closed and the query released back to Room's pool even when mapping
            // throws. The statement must not be used after release.
            cursor.close();
            statement.release();
        }
    }
}

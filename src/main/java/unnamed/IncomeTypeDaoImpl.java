/*
 * Room data-access object for IncomeType rows in delete_income_type_table. The constructor builds
 * three write adapters on the same database. Each write runs in its own transaction, which commits
 * only if the adapter call returns normally. findById runs a one-parameter query and maps only the
 * first row. Every method first asserts it is not inside a suspending transaction, as Room
 * requires for blocking calls.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jallenia.calendar.data.db.daobase.AppDatabase;

public final class IncomeTypeDaoImpl implements IncomeTypeDao {
    public final RoomDatabase database;
    public final IncomeTypeInsertAdapter insertAdapter;
    public final IncomeTypeDeleteAdapter deleteAdapter;
    public final IncomeTypeUpdateAdapter updateAdapter;

    public IncomeTypeDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new IncomeTypeInsertAdapter(appDatabase);
        this.deleteAdapter = new IncomeTypeDeleteAdapter(appDatabase);
        this.updateAdapter = new IncomeTypeUpdateAdapter(appDatabase);
    }

    @Override
    public void delete(IncomeType incomeType) {
        this.database.assertNotSuspendingTransaction();
        // endTransaction in finally rolls back when setTransactionSuccessful was not reached, so
        // an exception from the adapter leaves no partial change.
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(incomeType);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public IncomeType findById(int i) {
        // The statement comes from Room's shared pool. The argument count 1 matches the single
        // placeholder, and release in finally returns the statement to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM delete_income_type_table WHERE income_type_id = ?", 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        IncomeType incomeType = null;
        // Neither a cursor copy nor a cancellation signal is requested.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are looked up by name, so a result missing any of the three columns throws
            // instead of reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "income_type_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            // No matching row returns null, and a NULL name becomes a null field.
            if (query.moveToFirst()) {
                incomeType = new IncomeType(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                // timestamp is set after construction, because the constructor takes only id and
                // name.
                incomeType.timestamp = query.getLong(columnIndexOrThrow3);
            }
            return incomeType;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insert(IncomeType incomeType) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(incomeType);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(IncomeType incomeType) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(incomeType);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

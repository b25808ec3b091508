/*
 * Runs the given statement as an update or delete and returns the number of rows it changed.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExecuteUpdateFunction implements Function<SupportSQLiteStatement, Integer> {
    @Override
    public final Integer apply(SupportSQLiteStatement it) {
        return it.executeUpdateDelete();
    }
}

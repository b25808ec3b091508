package unnamed;


import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;


/**
 * One instance serves several callback interfaces; kind tells the uses apart (6: the reminder
 * delete dialog's cancel).
 */
public final class MediaFactoryHelper implements Function, QMUIDialogAction.ActionListener {
    public final int kind;

    public MediaFactoryHelper(int kind) {
        this.kind = kind;
    }

    // Builds prefix + fragment + suffix as a string
    public static String join(String prefix, Fragment fragment, String suffix) {
        // A null fragment is appended as the text "null" rather than throwing.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    @Override
    public final void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object database) {
        // Boxes the database's schema version as an Integer, so callers get an Object and must
        // cast it back.
        return ((SupportSQLiteDatabase) database).getVersion();
    }

}

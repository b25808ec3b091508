package unnamed;

import androidx.annotation.NonNull;

/**
 * The layout passed in is declared non-null.
 */
public interface ResultListener {
    void onResult(@NonNull RefreshLayout layout);
}

/*
 * A callback that receives one non-null ResultData result.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback extends BaseCallback {
    void onResult(@NonNull ResultData result);
}

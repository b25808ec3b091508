/*
 * Single-method callback that receives a non-null RefreshLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ResultListener {
    void onResult(@NonNull RefreshLayout layout);
}

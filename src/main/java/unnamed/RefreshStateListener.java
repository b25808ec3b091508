/*
 * Callback contract for a refresh container: one method receiving the container plus the previous
 * and new RefreshState, all marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * <b>刷新状态改变监听器</b>
 * <p>
 * 刷新状态改变将会触发这个监听器接口
 */

public interface RefreshStateListener {
    /**
     * RestrictTo limits this method to library-group, library and subclass use.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.LIBRARY, RestrictTo.Scope.SUBCLASSES})
    void onRefreshStateChanged(@NonNull RefreshContainer layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}

/*
 * Callable that runs ThemeLoader.loadSync with its stored context, cache key and file name, so a
 * theme load can be submitted to an executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadResultCallable implements Callable<LoadResult<ThemeData>> {
    public final Context context;
    public final String fileName;
    public final String cacheKey;

    /**
     * The second argument is the cache key and the third the file name.
     */
    public LoadResultCallable(Context context, String str, String str2) {
        this.context = context;
        this.cacheKey = str;
        this.fileName = str2;
    }

    @Override // java.util.concurrent.Callable
    public final LoadResult<ThemeData> call() {
        return ThemeLoader.loadSync(this.context, this.cacheKey, this.fileName);
    }
}

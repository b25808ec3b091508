/*
 * Loads a composition from an in-memory stream when called, so the load can run on an executor.
 * The only constructor leaves the cache key null, and the stream and key go straight to
 * ThemeLoader.loadFromStream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamCompositionCallable implements Callable<LoadResult<Composition>> {
    public final String cacheKey;
    public final InputStream stream;

    public StreamCompositionCallable(ByteArrayInputStream byteArrayInputStream) {
        this.stream = byteArrayInputStream;
        this.cacheKey = null;
    }

    @Override
    public LoadResult<Composition> call() {
        return ThemeLoader.loadFromStream(this.stream, this.cacheKey);
    }
}

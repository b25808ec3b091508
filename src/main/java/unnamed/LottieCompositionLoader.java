/*
 * Loads a Lottie composition for a URL as a Callable. It first tries a cached JSON or ZIP file for
 * the URL, then falls back to a network fetch, and wraps either the composition or the error in a
 * LoadResult. The fetcher and its file cache are process-wide singletons in NetworkSingletons,
 * created lazily on the first call. When cacheKey is non-null, successful results are also stored
 * in the in-memory CompositionCache under that key.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionLoader implements Callable<LoadResult<LottieComposition>> {
    public final Context context;
    public final String url;
    public final String cacheKey;

    public LottieCompositionLoader(Context context, String url, String cacheKey) {
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public LoadResult<LottieComposition> call() {
        LoadResult<LottieComposition> loadResult;
        Context context = this.context;
        // Lazily create the shared network fetcher and its cache
        NetworkFetcher networkFetcher = NetworkSingletons.networkFetcher;
        if (networkFetcher == null) {
            // The field is read again inside the lock so that racing threads build only one
            // fetcher. The cache singleton uses the same check-lock-check pattern, nested under
            // its own lock.
            synchronized (NetworkFetcher.class) {
                networkFetcher = NetworkSingletons.networkFetcher;
                if (networkFetcher == null) {
                    // The cache directory provider receives the application context rather than
                    // the context passed to this loader.
                    Context applicationContext = context.getApplicationContext();
                    NetworkCacheFile networkCache = NetworkSingletons.networkCache;
                    if (networkCache == null) {
                        synchronized (NetworkCacheFile.class) {
                            networkCache = NetworkSingletons.networkCache;
                            if (networkCache == null) {
                                networkCache = new NetworkCacheFile(new CacheDirProvider(applicationContext));
                                NetworkSingletons.networkCache = networkCache;
                            }
                        }
                    }
                    networkFetcher = new NetworkFetcher(networkCache, new UrlConnectionFetcher());
                    NetworkSingletons.networkFetcher = networkFetcher;
                }
            }
        }
        String str = this.url;
        String str2 = this.cacheKey;
        LottieComposition composition = null;
        // The disk cache is consulted only when a cache key is given. With a null key the code
        // goes straight to the network.
        if (str2 != null) {
            NetworkCacheFile networkCacheFile = networkFetcher.networkCache;
            networkCacheFile.getClass();
            Pair pair = null;
            try {
                FileExtension fileExtension = FileExtension.JSON;
                // The JSON file is tried before the ZIP file. Both names are built from the URL,
                // not from cacheKey, and if neither file exists pair stays null.
                File file = new File(networkCacheFile.getNetworkCacheDir(), NetworkCacheFile.buildFileName(str, fileExtension, false));
                if (!file.exists()) {
                    file = new File(networkCacheFile.getNetworkCacheDir(), NetworkCacheFile.buildFileName(str, FileExtension.ZIP, false));
                    if (!file.exists()) {
                        file = null;
                    }
                }
                if (file != null) {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    // The extension is taken from the path, so a ZIP hit is parsed as a zip
                    // stream.
                    if (file.getAbsolutePath().endsWith(".zip")) {
                        fileExtension = FileExtension.ZIP;
                    }
                    file.getAbsolutePath();
                    LottieLog.debug();
                    pair = new Pair<>(fileExtension, fileInputStream);
                }
            } catch (FileNotFoundException unused) {
            }
            if (pair != null) {
                FileExtension fileExtension3 = (FileExtension) pair.first;
                InputStream inputStream2 = (InputStream) pair.second;
                Object first;
                if (fileExtension3 == FileExtension.ZIP) {
                    first = CompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream2), str).value;
                } else {
                    first = CompositionFactory.fromJsonInputStreamSync(inputStream2, str).value;
                }
                // Parsing keys the composition by the URL. If parsing yields a null value,
                // composition stays null and the network fetch below runs instead.
                composition = (LottieComposition) first;
            }
        }
        if (composition == null) {
            LottieLog.debug();
            LottieLog.debug();
            FetchResult fetchResult = null;
            try {
                networkFetcher.fetcher.getClass();
                fetchResult = UrlConnectionFetcher.fetch(str);
                HttpURLConnection httpURLConnection = fetchResult.connection;
                boolean successful = false;
                try {
                    // Any 2xx status counts as success; for example, 204 / 100 == 2. An
                    // IOException while reading the code leaves it false.
                    successful = httpURLConnection.getResponseCode() / 100 == 2;
                } catch (IOException ignored) {
                }
                if (successful) {
                    InputStream inputStream3 = httpURLConnection.getInputStream();
                    // The body is handed to the fetcher together with its content type and
                    // cacheKey, and the fetcher produces the LoadResult.
                    loadResult = networkFetcher.fromInputStream(str, httpURLConnection.getContentType(), str2, inputStream3);
                    LottieLog.debug();
                } else {
                    // A non-2xx response becomes a failed result that carries the fetch result's
                    // error message.
                    loadResult = new LoadResult<>(new IllegalArgumentException(fetchResult.errorMessage()));
                }
            } catch (Exception e) {
                loadResult = new LoadResult<>(e);
            } finally {
                // The fetch result is closed on every path where it was created. A failed close is
                // only logged as a warning.
                if (fetchResult != null) {
                    try {
                        fetchResult.close();
                    } catch (IOException e4) {
                        LottieLog.warning("LottieFetchResult close failed ", e4);
                    }
                }
            }
        } else {
            loadResult = new LoadResult<>(composition);
        }
        // Results from either disk or network go into the in-memory cache under cacheKey. Failed
        // results, which have a null value, are never cached.
        String key = this.cacheKey;
        if (key != null) {
            Object value = loadResult.value;
            if (value != null) {
                CompositionCache compositionCache = CompositionCache.INSTANCE;
                LottieComposition lottieComposition = (LottieComposition) value;
                compositionCache.cache.put(key, lottieComposition);
            }
        }
        return loadResult;
    }
}

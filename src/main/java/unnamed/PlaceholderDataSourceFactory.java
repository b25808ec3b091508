/*
 * DataSource.Factory whose every created source is whatever PlaceholderDataSource.b() returns.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
  @Override
  public final DataSource createDataSource() {
    return PlaceholderDataSource.b();
  }
}

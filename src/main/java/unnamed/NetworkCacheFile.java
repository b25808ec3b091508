/*
 * Writes downloaded Lottie data into files under the app cache directory's lottie_network_cache
 * folder. writeToCache builds a name with the temporary extension and makes sure the folder
 * exists. It copies the stream into that file and returns it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NetworkCacheFile {
   @NonNull
   public final LottieContext client;

   public NetworkCacheFile(@NonNull LottieContext context) {
      this.client = context;
   }

   public static String buildFileName(String path, FileExtension extension, boolean isTemp) {
      StringBuilder builder = new StringBuilder();
      builder.append("lottie_cache_");
      builder.append(path.replaceAll("", ""));
      if(isTemp) {
         // The path variable is reused to hold the suffix: the temporary extension when isTemp is
         // set, otherwise the final one.
         path = extension.tempExtension();
      } else {
         path = extension.extension;
      }

      builder.append(path);
      return builder.toString();
   }

   public final File getNetworkCacheDir() {
      LottieContext context = this.client;
      context.getClass();
      File cacheDir = new File(context.context.getCacheDir(), "lottie_network_cache");
      // A plain file with the folder's name would block mkdirs, so it is deleted first.
      if(cacheDir.isFile()) {
         cacheDir.delete();
      }

      if(!cacheDir.exists()) {
         cacheDir.mkdirs();
      }

      return cacheDir;
   }

   public final File writeToCache(String path, InputStream input, FileExtension extension) throws IOException {
      String fileName = buildFileName(path, extension, true);
      File file = new File(this.getNetworkCacheDir(), fileName);

      try {
         OutputStream output = new FileOutputStream(file);
         try {
            byte[] buffer = new byte[1024];

            while(true) {
               int read = input.read(buffer);
               // read returns -1 at end of stream. Otherwise it returns a count that can be below
               // 1024, and only that many bytes are written.
               if(read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            output.flush();
         } finally {
            // The output is closed in the inner finally and the input in the outer one. The input
            // is therefore closed even if opening or writing the file throws.
            output.close();
         }
      } finally {
         input.close();
      }

      return file;
   }
}

/*
 * Checks the device build and whether one optional class exists. getEmuiVersion reads the first
 * output line of a getprop command. isEmui takes a supplied version, or that lookup when none is
 * given, and checks it for a prefix. If that check fails, it tests Build.BRAND and then
 * Build.MANUFACTURER. isAvailable runs its class lookup only once and caches the outcome in
 * checked and SdkPresence.available.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Pattern;

public final class RomUtils {

   public static boolean checked;

   static {
      Pattern.compile("");
   }

   public static String getEmuiVersion() {
      String version = null;
      BufferedReader reader = null;
      try {
         Process process = Runtime.getRuntime().exec("getprop ro.build.version.emui");
         reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
         // readLine gives null when the command prints nothing.
         version = reader.readLine();
         reader.close();
      } catch (Throwable e) {
         // no such property: version stays null
      }

      // Closes the reader a second time on the success path. It also covers the path where an
      // exception skipped the close; reader is still null if exec itself threw.
      IoUtils.closeQuietly(reader);
      return version;
   }


   public static boolean isEmui(String version) {
      // Null or empty input triggers the system property lookup.
      if(TextUtils.isEmpty(version)) {
         version = getEmuiVersion();
      }

      boolean empty = TextUtils.isEmpty(version);
      boolean matches = true;
      // The version is lowercased with the default locale before the prefix test, and a match
      // returns at once.
      if(!empty && version.toLowerCase(Locale.getDefault()).startsWith("emotionui")) {
         return true;
      }

      boolean result = false;
      try {
         String brand = Build.BRAND;
         if(TextUtils.isEmpty(brand) || !brand.toLowerCase(Locale.getDefault()).startsWith("")) {
            String manufacturer = Build.MANUFACTURER;
            if(TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase(Locale.getDefault()).startsWith("")) {
               // matches becomes false only when the brand test and then the manufacturer test
               // both fail.
               matches = false;
            }
         }

         result = matches;
      } catch (Throwable e) {
         // build fields unavailable: treat as not matching
      }

      return result;
   }

   public static boolean isAvailable() {
      // checked is set after both success and failure, so later calls skip the lookup.
      if(!checked) {
         try {
            Class.forName("");
            SdkPresence.available = true;
            checked = true;
            return true;
         } catch (Exception e) {
            checked = true;
         }
      }

      // After a failed lookup this returns the current SdkPresence.available, which this method
      // sets only on success.
      return SdkPresence.available;
   }
}

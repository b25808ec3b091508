// Stand-in for the ralterix SDK's native CPU probe (a JNI library that cannot load here): the CPU
// name read from /proc/cpuinfo, or the JVM's architecture when that file says nothing.
package com.ralterix.android.sysinfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class CpuDataNativeProvider {
    private CpuDataNativeProvider() {
    }

    public static String getCpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware") || line.startsWith("model name")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (IOException ignored) {
        }
        return System.getProperty("os.arch", "");
    }
}

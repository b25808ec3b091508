// Stand-in for Meituan Walle's channel reader (com.meituan.android.walle), which is not served: reads
// the channel that Walle writes into the APK Signing Block (id 0x71777777, a JSON object with a
// "channel" member). Returns null when the APK has no such block, or cannot be read.
package com.meituan.android.walle;

import android.content.Context;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // End of central directory: the last record starting with 0x06054b50 (no comment expected).
            long eocd = apk.length() - 22;
            ByteBuffer end = read(apk, eocd, 22);
            // With a ZIP comment the record is not at the end, so this gives null; Walle searches
            // back for it.
            if (end.getInt(0) != 0x06054b50) return null;
            long centralDir = end.getInt(16) & 0xffffffffL;
            ByteBuffer footer = read(apk, centralDir - 24, 24);
            if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) return null;
            long size = footer.getLong(0);
            ByteBuffer pairs = read(apk, centralDir - size, (int) size - 24);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws java.io.IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}

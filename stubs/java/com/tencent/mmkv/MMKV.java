// Stand-in for com.tencent.mmkv.MMKV (com.tencent:mmkv), whose real store runs in native code.
// Values live in one in-memory map per store file, written through to a properties file under
// <filesDir>/mmkv, so they survive new instances and restarts of the process.
package com.tencent.mmkv;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Key-value store; each value is kept with a one-letter type prefix (b, i, l, s). */
public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the root folder, <filesDir>/mmkv, and returns it. Call once from the application. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        synchronized (STORES) {
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    @Nullable
    public static MMKV defaultMMKV() {
        synchronized (STORES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            File file = new File(rootDir, DEFAULT_MMAP_ID);
            MMKV kv = STORES.get(file.getAbsolutePath());
            if (kv == null) {
                kv = new MMKV(file);
                STORES.put(file.getAbsolutePath(), kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l" + value);
    }

    public boolean encode(String key, @Nullable String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "s" + value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key, 'l');
        if (v == null) {
            v = get(key, 'i'); // an int stored under the key reads back as long too
        }
        return v == null ? defaultValue : Long.parseLong(v);
    }

    @Nullable
    public String decodeString(String key) {
        return decodeString(key, null);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        String v = get(key, 's');
        return v == null ? defaultValue : v;
    }

    public void removeValueForKey(String key) {
        synchronized (this) {
            if (values.remove(key) != null) {
                save();
            }
        }
    }

    private String get(String key, char type) {
        synchronized (this) {
            String v = values.getProperty(key);
            return v != null && v.charAt(0) == type ? v.substring(1) : null;
        }
    }

    private boolean put(String key, String typedValue) {
        synchronized (this) {
            values.setProperty(key, typedValue);
            return save();
        }
    }

    /** Writes the whole map to a temporary file and renames it over the store file. */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}

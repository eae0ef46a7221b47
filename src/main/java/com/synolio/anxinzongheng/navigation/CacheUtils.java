/*
 * Measures and empties the app's internal and external cache directories: getTotalCacheSize sums
 * both trees through sizeOf and scales the byte count to a short label, and clearCache walks the
 * same two roots through deleteContents.
 */
package com.synolio.anxinzongheng.navigation;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/** 应用缓存大小与清理 */
public class CacheUtils {

    /** 如 "1.2MB"、"0KB" */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, which sizeOf counts as 0. For example, 1258291
        // bytes become about 1228.8 KB, then 1.2 after the second division, giving "1.2MB".
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String unit = "KB";
        size /= 1024;
        if (size >= 1024) {
            size /= 1024;
            unit = "MB";
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "GB";
        }
        return new DecimalFormat("0.#").format(size) + unit;
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || file.isFile()) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first because File.delete removes a directory only when it is empty;
                // the two cache roots themselves are kept.
                deleteContents(f);
                f.delete();
            }
        }
    }
}

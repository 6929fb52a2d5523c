/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted, the
 * external one too. getTotalCacheSize sums file lengths recursively through getFolderSize and
 * formats the sum with getFormatSize; clearAllCache empties both folders through deleteDir. Both
 * walks treat a null folder as empty instead of failing.
 */
package com.peldevo.tour.api.fileCache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clean-up of the app's cache folders (internal, and external when mounted).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize then adds 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the folder's content; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        // listFiles gives null for a plain file or an unreadable path, which ends the recursion
        // there.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteDir(file);
            // The child's content goes first because File.delete does not remove a non-empty
            // folder; a failed delete leaves the file in place.
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // A plain file counts with its own length.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * For example 0 gives "0K", 1536 gives "1.5KB" and 3 MiB gives "3MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // For example 5,000,000 KB: /1024 gives 4882.81 MB, /1024 gives 4.77 GB, then the loop
        // stops below 1024; TB is the last unit whatever the size.
        while (kiloByte >= 1024 && unit < units.length - 1) {
            kiloByte /= 1024;
            unit++;
        }
        // Rounds half up to two decimals, then drops trailing zeros, so 1.50 prints as 1.5.
        return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
                + units[unit];
    }
}

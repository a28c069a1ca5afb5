/*
 * Helpers on plain java.io.File that create a file with its parent directories, delete trees, sum
 * and format sizes, and slice names out of slash-separated paths. Failures are mostly caught and
 * turned into null, an empty string or a partial result rather than thrown.
 */
package com.cy.router.utils;

import java.io.File;
import java.math.BigDecimal;

public final class FileUtils {
    public static File createFile(String path) {
        try {
            File dir = null;
            // The parent is everything before the last separator, so "/a/b/c.jpg" gives "/a/b". A
            // path without a separator throws here, and the method returns null.
            String dirStr = new File(path.substring(0, path.lastIndexOf(File.separator))).getAbsolutePath();
            try {
                dir = new File(dirStr);
                if (!dir.exists()) {
                    dir.mkdirs();
                } else if (dir.isFile()) {
                    dir.delete();
                    dir.mkdirs();
                }
            } catch (Exception e) {
                dir = null;
            }
            if (dir == null)
                return null;
            File file = new File(path);
            // An existing file is returned as it is, with its old contents.
            if (!file.exists()) {
                file.createNewFile();
            } else if (file.isDirectory()) {
                file.delete();
                file.createNewFile();
            }
            return file;
        } catch (Exception ex) {
            return null;
        }
    }

    public static void deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists())
            return;
        // Children go first because File.delete removes only empty directories.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child.getAbsolutePath());
            }
        }
        file.delete();
    }

    public static void clearDirectory(File path) {
        if (path == null || !path.exists() || !path.isDirectory())
            return;
        // Only direct children are deleted. A subdirectory goes only if it is already empty, since
        // File.delete does not recurse.
        for (File child : path.listFiles()) {
            child.delete();
        }
    }

    public static long getDirectorySize(File file) throws Exception {
        long size = 0;
        try {
            File[] flist = file.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirectorySize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return size;
    }

    public static String formatFileSize(double fileSize) {
        double kb = fileSize / 1024;
        if (kb < 1) {
            // Below 1024 the raw double is printed, so 512 gives "512.0B". Higher units use two
            // decimals rounded half up, so 1536 gives "1.50KB" and 1048576 gives "1.00MB".
            return fileSize + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "MB";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            return new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "GB";
        }
        return new BigDecimal(String.valueOf(tb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            + "TB";
    }

    public static String getFileName(String filePath) {
        try {
            // With no slash lastIndexOf is -1, so the whole string is kept. A null path becomes an
            // empty string.
            filePath = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
        } catch (Exception ex) {
            filePath = "";
        }
        return filePath;
    }

    public static String getFileNameWithoutExtension(String filePath) {
        filePath = getFileName(filePath);
        try {
            // Cuts at the last dot, so "a/b.tar.gz" gives "b.tar". With no dot, substring throws
            // and the name is kept unchanged.
            filePath = filePath.substring(0, filePath.lastIndexOf("."));
        } catch (Exception ignored) { }
        return filePath;
    }

    public static String getParentPath(String filePath) {
        try {
            // No slash, or a null path, gives an empty string, and "/x" also gives an empty
            // string.
            filePath = filePath.substring(0, filePath.lastIndexOf("/"));
        } catch (Exception ex) {
            filePath = "";
        }
        return filePath;
    }
}

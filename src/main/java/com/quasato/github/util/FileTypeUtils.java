/*
 * Classifies a path or url by the text after its last dot, lower-cased, checked against fixed
 * lists of image, code and archive extensions.
 */
package com.quasato.github.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File kinds by the extension of a path or url.
 */
public class FileTypeUtils {

    private static final List<String> IMAGES = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp");

    private static final List<String> CODES = Arrays.asList("java", "kt", "groovy", "gradle", "scala", "c", "h",
            "cpp", "cc", "hpp", "m", "mm", "swift", "cs", "go", "rs", "py", "rb", "php", "pl", "lua", "js", "ts",
            "html", "htm", "css", "xml", "json", "yml", "yaml", "sh", "sql", "dart", "properties");

    /**
     * Only the last extension counts: "backup.tar.gz" yields "gz", which is listed here.
     */
    private static final List<String> ARCHIVES = Arrays.asList("zip", "rar", "7z", "tar", "gz", "jar", "apk");

    public static boolean isImage(String path) {
        return IMAGES.contains(extension(path));
    }

    public static boolean isGif(String path) {
        // gif is also in IMAGES, so a gif path passes both isImage and isGif.
        return "gif".equals(extension(path));
    }

    public static boolean isCode(String path) {
        return CODES.contains(extension(path));
    }

    public static boolean isArchive(String path) {
        return ARCHIVES.contains(extension(path));
    }

    /** Gist files listed in the file dialog carry a name but no path: no extension then. */
    private static String extension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // "Photo.JPG" gives "jpg" and "file." gives "". Locale.US keeps the lower-casing
        // independent of the device language.
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.US);
    }
}

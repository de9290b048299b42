/*
 * Loads a named asset fully into memory and returns it as text.
 */
package com.quasato.github.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole asset file as UTF-8 text.
 */
public class AssetReader {

    public static String read(Context context, String name) throws IOException {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are in means a multi-byte character split between two
            // chunks still decodes correctly.
            return out.toString("UTF-8");
        } finally {
            // Closes the stream on both return and exception; a failing open throws before the
            // try.
            in.close();
        }
    }
}

// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.a.a.a;

/** Holds the registered token provider. */
public class i {
    private static j provider;

    public static void a(j tokenProvider) {
        provider = tokenProvider;
    }

    /** The token of the registered provider, read now; null when none is registered. */
    public static String token() {
        j p = provider;
        return p == null ? null : p.a();
    }
}

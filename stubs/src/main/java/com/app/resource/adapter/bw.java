// Stand-in for a certificate-pinning info interface (minified name) of a crash-reporting SDK that
// no registry serves; only the members ResourceAdapter uses.
package com.app.resource.adapter;

import java.io.InputStream;

public interface bw {

    /** Key store stream. */
    InputStream a();

    /** Key store password. */
    String b();

    /** Certificate pins. */
    String[] c();
}

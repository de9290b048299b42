// Stand-in for the network pinning info interface (minified name) of a crash-reporting SDK that
// no registry serves; only the members ResourceAdapter uses.
package a.a.a.a.a.e;

import java.io.InputStream;

public interface o {

    /** Key store stream. */
    InputStream a();

    /** Key store password. */
    String b();

    /** Certificate pins. */
    String[] c();

    /** Pin creation time in milliseconds. */
    long d();
}

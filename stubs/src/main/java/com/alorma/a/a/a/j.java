// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.a.a.a;

/** Supplies the OAuth token; asked on every request. */
public interface j {
    String a();
}

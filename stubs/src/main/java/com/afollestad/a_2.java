// Stand-in for the crumb class (minified name) of the LinearBreadcrumb library (com.afollestad),
// which no registry serves.
package com.afollestad;

/**
 * One crumb: the name shown, and the extra data it carries.
 */
public class a_2 {

    final String name;
    final String path;

    public a_2(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

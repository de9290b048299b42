// Stand-in for the selection callback interface (minified name) of the LinearBreadcrumb library
// (com.afollestad), which no registry serves.
package com.afollestad;

/**
 * Told which crumb was tapped: the crumb, its path, the number of crumbs and its index.
 */
public interface c_2 {

    void a(a_2 crumb, String path, int count, int index);
}

// Stand-in for the analytics agent (minified name com.b.a.b_2) of an analytics SDK that no
// registry serves. It records nothing.
package com.b.a;

import android.content.Context;

public class b_2 {

    /** Page start. */
    public static void a(String pageName) {
    }

    /** Page end. */
    public static void b(String pageName) {
    }

    /** Session pause. */
    public static void a(Context context) {
    }

    /** Session resume. */
    public static void b(Context context) {
    }
}

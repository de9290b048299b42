// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.a.a;

/** A pair: a is the result, b the next page (or null) for paged lists. */
public class b_2<A, B> {
    public A a;
    public B b;

    public b_2(A a, B b) {
        this.a = a;
        this.b = b;
    }
}

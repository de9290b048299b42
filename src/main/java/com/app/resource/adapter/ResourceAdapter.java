/*
 * Exposes a bw through the a.a.a.a.a.e.o interface: a, b and c pass straight through to the
 * wrapped object, while d answers without consulting it.
 */
package com.app.resource.adapter;

import com.app.resource.adapter.bw;
import java.io.InputStream;

class ResourceAdapter implements a.a.a.a.a.e.o {

	/**
	 * Fixed at construction and never replaced.
	 */
	private final bw delegate;

	public ResourceAdapter(bw delegate) {
		this.delegate = delegate;
	}

	@Override
	public InputStream a() {
		return delegate.a();
	}

	@Override
	public String b() {
		return delegate.b();
	}

	@Override
	public String[] c() {
		return delegate.c();
	}

	// The delegate provides no value here, so -1 is reported.
	@Override
	public long d() {
		return -1;
	}

}

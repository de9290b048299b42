package com.quasato.github.net.account;

/**
 * Declares no endpoints, so the proxy built from it offers no calls.
 */
public interface AccountApi {
}

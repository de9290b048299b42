/*
 * Contract for the sign-in presenter, which LoginPresenter implements.
 */
package com.quasato.github.contract;

/**
 * Signs in with the login form's raw text.
 */
public interface LoginView {
    void login(String name, String password);
}

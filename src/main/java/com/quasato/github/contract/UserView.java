/*
 * Implemented by UserPresenter; every method takes the user's login name.
 */
package com.quasato.github.contract;

/**
 * What UserProfileActivity asks of its presenter.
 */
public interface UserView {
    void loadUser(String login);

    void checkFollowing(String login);

    void follow(String login);

    void unfollow(String login);
}

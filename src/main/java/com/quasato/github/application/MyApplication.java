/*
 * Creates one Session in onCreate and keeps it in a static field, so code running after the
 * Application exists can reach the token, signed-in user, avatar URL and Glide loading through
 * getInstance() without a Context. The instance getToken and setToken only forward to that same
 * Session, so both routes read and write the same "token" preference. getInstance() returns null
 * until onCreate has run.
 */
package com.quasato.github.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.alorma.github.sdk.bean.dto.response.User;
import com.bumptech.glide.Glide;

/**
 * The app. getInstance() hands out its Session (token, signed-in user, avatar, image loading) and
 * not the Application itself: the android jar compiled against declares a public
 * ContextWrapper.getUser() returning UserHandle, so no Application subclass can declare a getUser()
 * returning User.
 */
public class MyApplication extends Application {

    /**
     * Set once per process in onCreate and shared by every caller of getInstance().
     */
    private static Session session;

    public static Session getInstance() {
        return session;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes the Application as the Context, so the preferences and Glide calls never hold an
        // Activity.
        session = new Session(this);
    }

    public String getToken() {
        return session.getToken();
    }

    public void setToken(String token) {
        session.setToken(token);
    }

    /**
     * The token and the avatar URL are kept in SharedPreferences ("" when signed out), the
     * signed-in user in memory.
     */
    public static final class Session {

        private final Context context;
        private final SharedPreferences prefs;
        /**
         * Kept in memory only: after a process restart getUser() returns null until setUser runs
         * again, while the token and avatar URL are read back from the preferences.
         */
        private User user;

        Session(Context context) {
            this.context = context;
            this.prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        }

        public String getToken() {
            return prefs.getString("token", "");
        }

        public void setToken(String token) {
            prefs.edit().putString("token", token).apply();
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
            // user must not be null: the field is assigned first, then user.avatar_url is read and
            // stored with apply().
            prefs.edit().putString("avatar_url", user.avatar_url).apply();
        }

        public String getAvatarUrl() {
            return prefs.getString("avatar_url", "");
        }

        /**
         * No cross-fade: a round avatar view does not draw the fade's TransitionDrawable.
         */
        public void loadAvatar(String url, ImageView imageView) {
            Glide.with(context).load(url).dontAnimate().into(imageView);
        }

        public void loadImage(String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}

/*
 * Presenter for the main screen. Menu selections go to a FragmentPageController built on the
 * host's container id, and activity requests become plain startActivity intents.
 */
package com.quasato.github.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.quasato.github.application.MyApplication;
import com.quasato.github.contract.MainView;
import com.quasato.github.menu.MainMenuItem;
import com.quasato.github.ui.fragment.controller.FragmentPageController;

/**
 * Shows a section for the signed-in user in the host's container, or starts another screen.
 */
public class MainPresenter implements MainView {

    private final FragmentActivity activity;
    private final FragmentPageController pageController;

    public MainPresenter(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.pageController = new FragmentPageController(activity, containerId);
    }

    @Override
    public void selectMenuItem(MainMenuItem item) {
        // Passes the Session's in-memory user, which is null until Session.setUser has been
        // called.
        pageController.show(MyApplication.getInstance().getUser(), item);
    }

    @Override
    public void openActivity(Class<? extends Activity> activityClass) {
        // Starts the screen with no extras, on top of the host.
        activity.startActivity(new Intent(activity, activityClass));
    }
}

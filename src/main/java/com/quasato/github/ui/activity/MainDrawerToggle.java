/*
 * Drawer toggle that, each time the drawer closes, finds the first checked item in
 * mainActivity.menuItems, maps its view id to a MainMenuItem and hands that item to the presenter.
 * Opening the drawer adds nothing to the base toggle's behaviour.
 */
package com.quasato.github.ui.activity;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;

import com.quasato.github.R;
import com.quasato.github.menu.MainMenuItem;

class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity mainActivity;

    /**
     * activity supplies the menu items and presenter; hostActivity, the drawer, the toolbar and
     * the two accessibility description strings go to the base toggle.
     */
    public MainDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, @StringRes int openDrawerContentDescRes, @StringRes int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // REPO is the fallback when nothing is checked; an empty menuItems list, for example,
        // yields REPO.
        MainMenuItem mainMenuItem = MainMenuItem.REPO;
        for (CheckedTextView item : mainActivity.menuItems) {
            if (item.isChecked()) {
                switch (item.getId()) {
                    case R.id.idRepo:
                        mainMenuItem = MainMenuItem.REPO;
                        break;
                    case R.id.idEvents:
                        mainMenuItem = MainMenuItem.EVENTS;
                        break;
                    case R.id.idExplore:
                        mainMenuItem = MainMenuItem.EXPLORE;
                        break;
                    case R.id.idFollow:
                        mainMenuItem = MainMenuItem.FOLLOW;
                        break;
                    case R.id.idIssues:
                        mainMenuItem = MainMenuItem.ISSUES;
                        break;
                    case R.id.idStarred:
                        mainMenuItem = MainMenuItem.STARRED;
                        break;
                    case R.id.idGist:
                        mainMenuItem = MainMenuItem.GISTS;
                        break;
                    // An unknown id also falls back to REPO.
                    default:
                        mainMenuItem = MainMenuItem.REPO;
                        break;
                }
                // Only the first checked item counts; this break leaves the loop, so later checked
                // items are ignored.
                break;
            }
        }
        // The presenter is called on every close, even when the selection has not changed.
        mainActivity.presenter.selectMenuItem(mainMenuItem);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }
}

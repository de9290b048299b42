package com.quasato.github.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.contract.MainView;
import com.quasato.github.menu.MainMenuItem;
import com.quasato.github.prefs.SettingPrefs;
import com.quasato.github.presenter.MainPresenter;
import com.quasato.github.ui.fragment.ToolbarCallback;
import com.quasato.github.ui.theme.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer with the seven sections of the signed-in user; the checked entry is shown in
 * fl_fragment_container when the drawer closes.
 */
public class MainActivity extends BaseActivity implements ToolbarCallback {

    /** Drawer entries in the order of COLUMNS. */
    private static final int[] MENU_IDS = {R.id.idRepo, R.id.idEvents, R.id.idExplore,
            R.id.idFollow, R.id.idIssues, R.id.idStarred, R.id.idGist};
    private static final MainMenuItem[] COLUMNS = {MainMenuItem.REPO, MainMenuItem.EVENTS,
            MainMenuItem.EXPLORE, MainMenuItem.FOLLOW, MainMenuItem.ISSUES, MainMenuItem.STARRED,
            MainMenuItem.GISTS};

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    List<CheckedTextView> menuItems;
    MainView presenter;
    ImageView avatarView;
    private MainDrawerToggle drawerToggle;
    private ThemeChangeReceiver themeChangeReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        if (MyApplication.getInstance().getUser() == null) {
            // Signup opens this screen with no user loaded: the splash loads it or asks to sign in.
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        presenter = new MainPresenter(this, R.id.fl_fragment_container);

        menuItems = new ArrayList<>();
        DrawerItemClickListener itemClickListener = new DrawerItemClickListener(this);
        for (int id : MENU_IDS) {
            CheckedTextView item = (CheckedTextView) findViewById(id);
            item.setOnClickListener(itemClickListener);
            menuItems.add(item);
        }
        NavigationItemClickListener navigationListener = new NavigationItemClickListener(this);
        findViewById(R.id.tv_settings).setOnClickListener(navigationListener);
        findViewById(R.id.tv_about).setOnClickListener(navigationListener);
        avatarView = (ImageView) findViewById(R.id.avatar);
        avatarView.setOnClickListener(new UserProfileClickListener(this));
        MyApplication.getInstance().loadAvatar(MyApplication.getInstance().getUser().avatar_url, avatarView);

        themeChangeReceiver = new ThemeChangeReceiver(this);
        registerReceiver(themeChangeReceiver, new IntentFilter("com.quasato.github.theme_change"));

        showFavoriteLauncher();
    }

    /**
     * The stored start page is the label of a launcher option; the drawer entry with the same text
     * is checked and shown. REPO when none is stored or none matches.
     */
    private void showFavoriteLauncher() {
        String launcher = SettingPrefs.getFavoriteLauncher(this);
        int index = 0;
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).getText().toString().equals(launcher)) {
                index = i;
            }
        }
        menuItems.get(index).setChecked(true);
        presenter.selectMenuItem(COLUMNS[index]);
    }

    /**
     * Each shown fragment publishes its toolbar here; the drawer toggle moves to it.
     */
    @Override
    public void onToolbarCreated(Toolbar toolbar) {
        if (drawerToggle != null) {
            mDrawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = new MainDrawerToggle(this, this, mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    protected void onDestroy() {
        if (themeChangeReceiver != null) {
            unregisterReceiver(themeChangeReceiver);
        }
        super.onDestroy();
    }
}

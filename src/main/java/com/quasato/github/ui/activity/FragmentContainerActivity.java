/*
 * Shows one fragment page inside this screen. start packs a ShaUrl, a MainMenuItem column and,
 * only for FOLLOW or USERLIKE, a page index. initFragment runs on create and on every new intent
 * and hands these to a FragmentPageController bound to the container view. The hosted fragment
 * returns its toolbar through onToolbarCreated to get the up arrow and close handling.
 */
package com.quasato.github.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.alorma.github.sdk.bean.dto.response.ShaUrl;
import com.quasato.github.R;
import com.quasato.github.menu.MainMenuItem;
import com.quasato.github.ui.fragment.ToolbarCallback;
import com.quasato.github.ui.fragment.controller.FragmentPageController;
import com.quasato.github.ui.theme.ThemeHelper;

/**
 * Hosts one fragment page, picked by the "column" extra; fragments hand their toolbar back through
 * onToolbarCreated.
 */
public class FragmentContainerActivity extends BaseActivity implements ToolbarCallback {

    private boolean nightMode;
    private RelativeLayout containerLayout;
    private FragmentPageController pageController;

    private void initFragment() {
        containerLayout = (RelativeLayout) findViewById(R.id.fl_fragment_container);
        pageController = new FragmentPageController(this, R.id.fl_fragment_container);
        Bundle bundle = getIntent().getExtras();
        // For columns other than FOLLOW and USERLIKE no page_index was stored, so getInt yields 0.
        pageController.setPageIndex(bundle.getInt("page_index"));
        pageController.show(bundle.getParcelable("object"),
                (MainMenuItem) bundle.getSerializable("column"));
    }

    public static void start(Context context, ShaUrl object, MainMenuItem column, int followOrUserlikePageIndex) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", object);
        bundle.putSerializable("column", column);
        // The page index is dropped for other columns; for example, any other column started with
        // index 2 still gets page 0.
        if (column.equals(MainMenuItem.FOLLOW) || column.equals(MainMenuItem.USERLIKE)) {
            bundle.putInt("page_index", followOrUserlikePageIndex);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onToolbarCreated(Toolbar toolbar) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Navigation taps on the fragment's toolbar go to CloseClickListener with this activity.
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));
    }

    /**
     * 切换页面打开效果
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        nightMode = ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        setContentView(R.layout.activity_fragments_container);
        initFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so initFragment reads the new extras.
        setIntent(intent);
        initFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit animation is swapped only when the activity is finishing, so a pause for
        // another screen keeps the default transition.
        if (isFinishing()) {
            overridePendingTransition(R.anim.anim_zoom_out, R.anim.anim_out_to_right);
        }
    }
}

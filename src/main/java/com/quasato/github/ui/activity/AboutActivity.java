/*
 * About screen that shows the app version and four clickable rows. The rows open a repository
 * page, an email draft or an update check; two of the rows share the email action. Clicks arrive
 * through the View.OnClickListener that BaseActivity declares, because onCreate registers the
 * activity itself on each row. The entry animation set in onCreate is paired with the exit
 * animation in onPause.
 */
package com.quasato.github.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasato.github.R;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.util.BrowserUtils;
import com.quasato.update.UpdateChecker;

public class AboutActivity extends BaseActivity {

    private Toolbar toolbar;

    @BindView(R.id.home_page_layout)
    LinearLayout mHomePageLayout;
    @BindView(R.id.business_coop_layout)
    LinearLayout mBusinessCooLayout;
    @BindView(R.id.feedback_layout)
    LinearLayout mFeedbackLayout;
    @BindView(R.id.update_layout)
    LinearLayout mUpdateLayout;

    /**
     * Formats the string resource with the version as its argument and puts the result in the
     * TextView with the given id. The id must exist in the current layout; otherwise findViewById
     * returns null and setText throws.
     */
    private void setVersionText(@IdRes int resId, @StringRes int textId, String version) {
        TextView textView = ((TextView) findViewById(resId));
        textView.setText(getString(textId, version));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView because views inflated
        // afterwards take their styles from it.
        ThemeHelper.applyTheme(this, R.style.LightTheme, R.style.DarkTheme);

        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.translate_to_left, R.anim.scale_to_small);
        setContentView(R.layout.activity_about);
        // ButterKnife.bind must run after setContentView because it looks up the four @BindView
        // rows in the inflated layout. Run any earlier, the listener calls below would hit null
        // fields.
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.about_toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setVersionText(R.id.version_tv, R.string.version, "1.0.2");

        mHomePageLayout.setOnClickListener(this);
        mBusinessCooLayout.setOnClickListener(this);
        mFeedbackLayout.setOnClickListener(this);
        mUpdateLayout.setOnClickListener(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any exception thrown while restoring saved state is caught and dropped, so the activity
        // carries on with the views that onCreate built.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UpdateChecker.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.home_page_layout:
                RepoProfileActivity.start(this, "example-dev", "github");
                break;
            case R.id.business_coop_layout:
                BrowserUtils.sendEmail(this, "feedback@mail.example", null, null);
                break;
            case R.id.feedback_layout:
                BrowserUtils.sendEmail(this, "feedback@mail.example", null, null);
                break;
            case R.id.update_layout:
                UpdateChecker.checkForUpdate(this);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.no_change, R.anim.scale_to_large);
        }
    }
}

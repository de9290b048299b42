/*
 * Shows one repository's profile, taking owner and name from the launching intent, handing them to
 * a RepoPresenter and filling the header when onRepoSelected delivers the Repo. onRefresh then
 * fills the tappable info rows and wires the fork, star and watch buttons, whose states arrive
 * through onStatusChecked. Star and watch follow a start, then done or failed, callback cycle.
 * onActionStarted flips the local flag at once and disables the button, and the later callback
 * keeps or reverts that flip. Action id 1 is star, 2 is watch and 3 is fork throughout.
 */
package com.quasato.github.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.dto.response.Repo;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.menu.MainMenuItem;
import com.quasato.github.contract.RepoView;
import com.quasato.github.presenter.RepoPresenter;
import com.quasato.github.ui.contract.RepoCallback;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.util.BrowserUtils;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.ScreenUtils;
import com.quasato.github.util.StringUtils;
import com.quasato.github.util.ToastUtil;

public class RepoProfileActivity extends BaseActivity implements RepoCallback {

  @BindView(R.id.quasato_toolbar) protected Toolbar toolbar;
  @BindView(R.id.quasato_profile_part) protected LinearLayout mProfilePart;
  @BindView(R.id.quasato_progress_wheel) protected ProgressWheel progressWheel;
  @BindView(R.id.quasato_img_avatar) protected CircleImageView imgAvatar;
  @BindView(R.id.quasato_tv_update_time) protected TextView mTvUpdateAt;
  @BindView(R.id.quasato_tv_description) protected TextView mTvDescription;
  @BindView(R.id.quasato_tv_repo_name) protected TextView mTvRepoName;
  @BindView(R.id.quasato_action_sheet) protected FloatingActionsMenu mFloatingActionsMenu;
  @BindView(R.id.quasato_fork) protected FloatingActionButton mForkActionButton;
  @BindView(R.id.quasato_star) protected FloatingActionButton mStarActionButton;
  @BindView(R.id.quasato_watch) protected FloatingActionButton mWatchActionButton;
  @BindView(R.id.quasato_nesetd_scrollview) protected NestedScrollView mNestedScrollView;
  @BindView(R.id.quasato_collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;

  private String owner;
  private String repoName;
  /**
   * Carries the owner and name read from the intent; this is what the presenter loads from.
   */
  RepoInfo repoInfo;
  /**
   * Local star and watch flags; they are set by onStatusChecked and flipped optimistically while
   * an action is in flight.
   */
  boolean starred;
  boolean watched;
  /**
   * Stays null until onRepoSelected runs; the menu handlers check for that, but fillInfoRows reads
   * it directly.
   */
  Repo repo;

  RepoView presenter;

  /**
   * Shorthand for a row whose string template needs no format argument.
   */
  private TextView bindInfoRow(@IdRes int resId, @StringRes int tempId, MainMenuItem menuItemId) {
    return bindInfoRow(resId, tempId, menuItemId, null);
  }

  /**
   * Fills a row from a string template and one optional argument. When a MainMenuItem is given, it
   * attaches a FragmentLaunchClickListener carrying that item and an info id. Rows passed a null
   * item get no listener here and stay plain text, unless the caller adds one to the returned
   * view.
   */
  private TextView bindInfoRow(@IdRes int resId, @StringRes int tempId, MainMenuItem menuItemId,
      String formatData) {
    TextView textView = (TextView) findViewById(resId);
    textView.setText(getString(tempId, formatData));
    if (menuItemId != null) {
      int infoId = 0;
      // The size row maps to 0, the star row to 1, and every other row to 2.
      if (resId == R.id.quasato_repo_info_row_size) {
        infoId = 0;
      } else if (resId == R.id.quasato_repo_info_row_star) {
        infoId = 1;
      } else {
        infoId = 2;
      }
      textView.setOnClickListener(new FragmentLaunchClickListener(this, menuItemId, infoId));
    }
    return textView;
  }

  /**
   * Builds the intent that init reads back. The extra keys "owner" and "repoName" must match those
   * in init. FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
   */
  public static void start(@NonNull Context context, String owner, String repo) {
    Intent intent = new Intent(context, RepoProfileActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("owner", owner);
    intent.putExtra("repoName", repo);
    context.startActivity(intent);
  }

  /**
   * Compares raw screen coordinates with the view's global visible rectangle, so both use the same
   * screen frame. A null event or view, or a view that is not VISIBLE, counts as outside.
   */
  private boolean isTouchInside(MotionEvent ev, View view) {
    if (ev == null || view == null || view.getVisibility() != View.VISIBLE) return false;

    Rect rect = new Rect();
    view.getGlobalVisibleRect(rect);
    return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
  }

  /**
   * Runs from both onCreate and onNewIntent. Each run rebinds the views, rereads the extras and
   * builds a new presenter that starts loading the repository named by the current intent.
   */
  private void init() {
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // getExtras() is dereferenced directly, so the intent must carry the extras that start() puts
    // in.
    owner = getIntent().getExtras().getString("owner");
    repoName = getIntent().getExtras().getString("repoName");
    repoInfo = new RepoInfo();
    repoInfo.owner = owner;
    repoInfo.name = repoName;
    mCollapsingToolbarLayout.setTitle(repoName);
    mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
    mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
    // This listener is replaced by StarClickListener once bindActions runs after a refresh.
    mStarActionButton.setOnClickListener(new RepoProfileFabListener(this));

    presenter = new RepoPresenter(this, this);
    presenter.showRepo(repoInfo);
  }

  /**
   * true shows the plain icon with the undo title ("Unstar" or "Unwatch"), and false shows the
   * blue icon with the action title. Ids other than 1 and 2, including fork, change nothing.
   */
  private void updateActionState(int actionId, Boolean status) {
    if (actionId == 1) {
      if (status) {
        mStarActionButton.setIcon(R.drawable.ic_github_star);
        mStarActionButton.setTitle("Unstar");
      } else {
        mStarActionButton.setIcon(R.drawable.ic_github_star_blue);
        mStarActionButton.setTitle("Star");
      }
    } else if (actionId == 2) {
      if (status) {
        mWatchActionButton.setIcon(R.drawable.ic_github_eye);
        mWatchActionButton.setTitle("Unwatch");
      } else {
        mWatchActionButton.setIcon(R.drawable.ic_github_eye_blue);
        mWatchActionButton.setTitle("Watch");
      }
    }
  }

  /**
   * Installs the per-button listeners and asks the presenter for the current star (1) and watch
   * (2) states. The answers come back through onStatusChecked, which sets the flags and icons.
   */
  private void bindActions() {
    mForkActionButton.setOnClickListener(new ForkClickListener(this));
    mStarActionButton.setOnClickListener(new StarClickListener(this));
    mWatchActionButton.setOnClickListener(new WatchClickListener(this));
    presenter.checkStatus(1);
    presenter.checkStatus(2);
  }

  /**
   * Both steps read the loaded Repo, so onRepoSelected must have run before a refresh arrives.
   */
  @Override public void onRefresh() {
    fillInfoRows();
    bindActions();
  }

  /**
   * The state flips at once and the button stays disabled until onActionFailed or
   * onActionDone enables it again.
   */
  @Override public void onActionStarted(int actionId) {
    if (actionId == 3) {
      mForkActionButton.setEnabled(false);
    } else if (actionId == 1) {
      mStarActionButton.setEnabled(false);
      starred = !starred;
      updateActionState(actionId, starred);
    } else if (actionId == 2) {
      mWatchActionButton.setEnabled(false);
      watched = !watched;
      updateActionState(actionId, watched);
    }
  }

  /**
   * Overwrites the local flag with the server state rather than toggling it. This brings the
   * button back in line with the server state.
   */
  @Override public void onStatusChecked(int actionId, Boolean status) {
    if (actionId == 1) {
      starred = status;
      updateActionState(actionId, starred);
    } else if (actionId == 2) {
      watched = status;
      updateActionState(actionId, watched);
    }
  }

  /**
   * Fills the header and stops the progress wheel. The fork button is hidden when the repository
   * is itself a fork or its owner's login equals the signed-in user's login.
   */
  @Override public void onRepoSelected(@NonNull Repo repo) {
    this.repo = repo;
    mTvUpdateAt.setText(getString(R.string.quasato_repo_update_time, DateUtil.dateFormat.format(repo.created_at)));
    mTvDescription.setText(repo.description);
    MyApplication.getInstance().loadAvatar(repo.owner.avatar_url, imgAvatar);
    imgAvatar.setOnClickListener(new RepoOwnerClickListener(this, repo));
    progressWheel.stopSpinning();

    if (repo.fork || repo.owner.login.equals(MyApplication.getInstance().getUser().login)) {
      mForkActionButton.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the profile section, binds every info row from the loaded Repo, and then shows the
   * floating action menu.
   */
  public void fillInfoRows() {
    mProfilePart.setVisibility(View.VISIBLE);

    bindInfoRow(R.id.quasato_repo_info_row_owner, R.string.quasato_repo_owner, null,
        repo.owner.login);
    bindInfoRow(R.id.quasato_repo_info_row_release, R.string.quasato_repo_update, null,
        DateUtil.dateFormat.format(repo.updated_at));
    bindInfoRow(R.id.quasato_repo_info_row_language, R.string.quasato_repo_language, null,
        StringUtils.isEmpty(repo.language) ? "Not set" : repo.language);
    bindInfoRow(R.id.quasato_repo_info_row_permissions, R.string.quasato_repo_visibility, null,
        repo.isPrivate ? "Private" : "Public");
    // The size is multiplied by 1024L as a long before formatting. For example, 2048 becomes
    // 2,097,152 bytes, and a size of 3,000,000 times 1024 still fits where int arithmetic would
    // overflow.
    bindInfoRow(R.id.quasato_repo_info_row_size, R.string.quasato_repo_size, null,
        ScreenUtils.formatSize(repo.size * 1024L));
    bindInfoRow(R.id.quasato_repo_info_row_activity, R.string.quasato_repo_activity,
        MainMenuItem.EVENTS);
    bindInfoRow(R.id.quasato_repo_info_row_issues, R.string.quasato_repo_issues,
        MainMenuItem.ISSUES, String.valueOf(repo.open_issues_count));
    bindInfoRow(R.id.quasato_repo_info_row_star, R.string.quasato_repo_stargazers,
        MainMenuItem.USERLIKE, String.valueOf(repo.stargazers_count));
    bindInfoRow(R.id.quasato_repo_info_row_watch, R.string.quasato_repo_watch,
        MainMenuItem.USERLIKE);
    bindInfoRow(R.id.quasato_repo_info_row_fork, R.string.quasato_repo_forks,
        MainMenuItem.REPO, String.valueOf(repo.forks_count));
    // The files row gets no MainMenuItem, so bindInfoRow adds no listener, and
    // RepoFilesClickListener is set on the returned view instead.
    bindInfoRow(R.id.quasato_repo_info_row_files, R.string.quasato_repo_files, null).setOnClickListener(
        new RepoFilesClickListener(this));
    bindInfoRow(R.id.quasato_repo_info_row_readme, R.string.quasato_repo_readme, MainMenuItem.README);
    mFloatingActionsMenu.setVisibility(View.VISIBLE);
  }

  /**
   * Undoes the flip made in onActionStarted, then enables the button again.
   */
  @Override public void onActionFailed(int actionId) {
    if (actionId == 3) {
      mForkActionButton.setEnabled(true);
    } else if (actionId == 1) {
      starred = !starred;
      updateActionState(actionId, starred);
      mStarActionButton.setEnabled(true);
    } else if (actionId == 2) {
      watched = !watched;
      updateActionState(actionId, watched);
      mWatchActionButton.setEnabled(true);
    }
  }

  /**
   * For star and watch, a false status reverts the flip from onActionStarted and true keeps it. Either
   * way the button is enabled again.
   */
  @Override public void onActionDone(int actionId, Boolean status) {
    // For example, while starred is false, onActionStarted(1) makes it true. onActionDone(1,
    // false) then flips it back to false, and onActionDone(1, true) leaves it true.
    if (actionId == 3) {
      mForkActionButton.setEnabled(true);
      ToastUtil.make(this).show("Fork successfull");
    } else if (actionId == 1) {
      if (!status) {
        starred = !starred;
      }
      updateActionState(actionId, starred);
      mStarActionButton.setEnabled(true);
    } else if (actionId == 2) {
      if (!status) {
        watched = !watched;
      }
      updateActionState(actionId, watched);
      mWatchActionButton.setEnabled(true);
    }
    // Runs for every action id, including fork, so the menu closes once any action finishes.
    mFloatingActionsMenu.collapse();
  }

  /**
   * A down touch outside the fab menu calls collapse() on it when isExpanded() holds. The event still always goes
   * to super, so the touched view receives it.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN
        && mFloatingActionsMenu.isExpanded()
        && !isTouchInside(event, mFloatingActionsMenu)) {
      mFloatingActionsMenu.collapse();
    }
    return super.dispatchTouchEvent(event);
  }

  /**
   * The theme is applied before super.onCreate so the window uses it. The layout must be set
   * before init, because init binds views from it.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    ThemeHelper.applyTheme(this, R.style.AppTheme_Light,
        R.style.AppTheme_Dark_NoActionBar);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.quasato_activity_repo_profile);
    init();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_repo_profile, menu);
    return true;
  }

  /**
   * Replaces the stored intent before rerunning init, so init reads the new owner and name.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    this.setIntent(intent);
    init();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean isHandledClick = true;
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      case R.id.quasato_open_url:
        // Before the repository has loaded, these items do nothing.
        if (repo != null) {
          BrowserUtils.openUrl(this, repo.html_url);
        }
        break;
      case R.id.quasato_share_text:
        if (repo != null) {
          BrowserUtils.shareText(this, repo.html_url);
        }
        break;
      default:
        isHandledClick = super.onOptionsItemSelected(item);
        break;
    }
    return isHandledClick;
  }
}

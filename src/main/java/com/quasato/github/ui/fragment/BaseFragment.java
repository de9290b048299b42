/*
 * Base fragment that reads its screen data from arguments, inflates a shared layout, and leaves
 * the toolbar and content area to subclasses. onCreateView takes the menu column and either a User
 * or a Repo; a repo is kept only as a name and owner login in repoInfo. onViewCreated then binds
 * views, enables the options menu, installs the subclass's toolbar as the activity's action bar,
 * notifies the toolbar listener and adds the subclass's content view. Choosing the update menu
 * item calls refresh.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.dto.response.Repo;
import com.alorma.github.sdk.bean.dto.response.User;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.quasato.github.R;
import com.quasato.github.menu.MainMenuItem;

public abstract class BaseFragment extends Fragment {
    @BindView(R.id.content_container)
    LinearLayout mContentContainer;
    @BindView(R.id.app_bar_layout_backup)
    AppBarLayout mAppBarLayoutBak;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;

    protected MainMenuItem column;
    protected User user;
    protected RepoInfo repoInfo;
    protected MenuItem refreshItem;

    /**
     * Optional. It must be set before onViewCreated runs, or the toolbar-created callback is
     * skipped.
     */
    private ToolbarCallback toolbarListener;

    public abstract View createContentView();

    public abstract Toolbar getToolbar();

    public abstract void refresh();

    public void setToolbarListener(ToolbarCallback toolbarListener) {
        this.toolbarListener = toolbarListener;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates through the activity's menu inflater rather than the one passed in. refreshItem
        // stays null until this method runs.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        refreshItem = menu.findItem(R.id.update);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        if (item.getItemId() == R.id.update) {
            refresh();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.b_2.b(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.b_2.a(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null){
            column = (MainMenuItem) bundle.getSerializable("column");

            // Any object that is not a User, including a missing one, takes the repo branch. A
            // missing object leaves repoInfo created but empty. So whenever arguments exist,
            // exactly one of user and repoInfo is set.
            if(bundle.getParcelable("object") instanceof User){
                user = bundle.getParcelable("object");
            }else {
                Repo repo = bundle.getParcelable("object");
                repoInfo = new RepoInfo();
                if(repo != null){
                    repoInfo.name = repo.name;
                    // repo.owner must be non-null here, or this line throws.
                    repoInfo.owner = repo.owner.login;
                }
            }
        }

        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before getToolbar and createContentView, because subclasses use the
        // bound app bars, toolbars and container there.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        Toolbar toolbar = getToolbar();

        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // The cast requires the host activity to be an AppCompatActivity.
        activity.setSupportActionBar(toolbar);

        if(toolbarListener != null) toolbarListener.onToolbarCreated(toolbar);

        View contentView = createContentView();
        // A subclass may return null to leave the content container empty.
        if(null != contentView){
            mContentContainer.addView(contentView);
        }
    }
}

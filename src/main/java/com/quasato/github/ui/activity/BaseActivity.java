/*
 * Shared base for the activities. It gives subclasses an empty click handler to override, and on
 * resume and pause it passes the class's simple name and the activity to b_2's static methods.
 */
package com.quasato.github.ui.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.b.a.b_2;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onPause() {
        super.onPause();
        b_2.b(getClass().getSimpleName());
        b_2.a(this);
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        b_2.a(getClass().getSimpleName());
        b_2.b(this);
    }
}

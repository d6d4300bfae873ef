/*
 * Shows the terms screen inside the launcher activity. Tapping agree removes the view and records
 * the agreement in the launcher_state preferences, which also hold the default-workspace flag. It
 * then starts the launcher's init task on a background executor.
 */
package com.model.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.model.s10.launcher.R;

import tasks.BackgroundExecutor;

public class LauncherLoadingTermsView extends FrameLayout {
    public Launcher mLauncher;

    public LauncherLoadingTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be the Launcher activity itself, or this cast fails.
        mLauncher = (Launcher) context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.terms_agree).setOnClickListener(v -> {
            ((ViewGroup) getParent()).removeView(this);
            getContext().getSharedPreferences("launcher_state", 0).edit().putBoolean("terms_agreed", true).apply();
            BackgroundExecutor.execute(new LauncherInitTask(this, 2));
        });
    }
}

/*
 * Checks under Robolectric that the data binding classes inflate their layouts and expose their
 * views by id, that DataBindingUtil binds a layout through the mapper and tracks pending bindings,
 * and that two launcher helpers act on a LayoutTransition and widget padding. JUnit makes a new
 * instance for each test, so every test gets a fresh activity and inflater from the two fields.
 */
package com.model.s.launcher.databinding;

import static org.junit.Assert.*;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.*;

import com.model.launcher.*;
import com.model.s10.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * setup() takes the activity through its lifecycle to the resumed state before the inflater is
     * taken from it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void eachBindingInflatesItsLayoutAndHandsOutItsViews() {
        FrameLayout parent = new FrameLayout(activity);
        // The parent is passed in, yet the child count check below shows the inflated view is not
        // attached to it.
        FlipWidgetAddBinding add = FlipWidgetAddBinding.inflate(inflater, parent);
        // The bg field is the layout's root view itself, not a child of it.
        assertSame(add.getRoot(), add.bg);
        assertEquals(0, parent.getChildCount());

        // Each id-bound field must hold the view with the matching R.id, found by walking the
        // inflated tree.
        FlipWidgetConfigLayoutBinding config = FlipWidgetConfigLayoutBinding.inflate(inflater, parent);
        assertEquals(R.id.flip_widget_container, config.flipWidgetContainer.getId());
        assertEquals(R.id.main_content, config.mainContent.getId());
        assertEquals(R.id.reveal_view, config.revealView.getId());
        assertEquals(R.id.widget_cfg_progress, config.widgetCfgProgress.getId());
        assertEquals(R.id.widget_edit_panel_container, config.widgetEditPanelContainer.getId());
        assertEquals(R.id.widget_rv, config.widgetRv.getId());

        // This compares the view's class, not its id: bgIv must be inflated as ShapeableImageView.
        assertSame(FolderSuperConfigSectionBackgroundBinding.inflate(inflater, parent).bgIv.getClass(),
                com.google.android.material.imageview.ShapeableImageView.class);
        FolderSuperConfigSectionGridBinding grid = FolderSuperConfigSectionGridBinding.inflate(inflater, parent);
        assertEquals(R.id.grid_iv, grid.gridIv.getId());
        assertEquals(R.id.grid_tv, grid.gridTv.getId());
        FolderSuperConfigSectionSwipeActionBinding swipe = FolderSuperConfigSectionSwipeActionBinding.inflate(inflater, parent);
        assertSame(swipe.getRoot(), swipe.actionGroup);
        // swipe_open has no field of its own here, but it must exist somewhere under the action
        // group.
        assertNotNull(swipe.actionGroup.findViewById(R.id.swipe_open));
        FolderSuperConfigSectionTitleBinding title = FolderSuperConfigSectionTitleBinding.inflate(inflater, parent);
        assertSame(title.getRoot(), title.title);
        FolderSuperConfigTabLayoutBinding tabs = FolderSuperConfigTabLayoutBinding.inflate(inflater, parent);
        assertSame(tabs.getRoot(), tabs.tabLayout);
        FolderSuperConfigViewPagerBinding pager = FolderSuperConfigViewPagerBinding.inflate(inflater, parent);
        assertSame(pager.getRoot(), pager.viewPager);
        // the root is tagged with its binding
        assertSame(pager, pager.getRoot().getTag());
    }

    @Test
    public void mainLayoutAndDownloadDialogBindThroughTheMapper() {
        // This replaces the shared activity's content, and the binding is made from the last child
        // of android.R.id.content.
        FolderSuperConfigMainLayoutBinding main = DataBindingUtil.setContentView(activity, R.layout.folder_super_config_main_layout);
        assertEquals(R.id.cancel, main.cancel.getId());
        assertEquals(R.id.ok, main.ok.getId());
        assertEquals(R.id.config_rv, main.configRv.getId());
        assertEquals(R.id.preview, main.preview.getId());

        // The layout is inflated with no parent and is cast below, so the mapper must return the
        // DownloadProgressContentDialogBinding subtype for this layout id.
        ViewDataBinding progress = DataBindingUtil.inflate(inflater, R.layout.download_progress_content_dialog, null, false);
        var dl = (DownloadProgressContentDialogBinding) progress;
        assertEquals(R.id.progressbar, dl.progressbar.getId());
        assertEquals(R.id.seek_bar, dl.seekBar.getId());
        assertEquals(R.id.progress, dl.progress.getId());
        // A new binding reports pending work until executePendingBindings runs it, and
        // invalidateAll marks it pending again.
        assertTrue(progress.hasPendingBindings());
        progress.executePendingBindings();
        assertFalse(progress.hasPendingBindings());
        progress.invalidateAll();
        assertTrue(progress.hasPendingBindings());
    }

    @Test
    public void onlyAppearingTransitionIsTurnedOffAndWidgetPaddingIsThePlatformDefault() {
        LayoutTransition transition = new LayoutTransition();
        // Only APPEARING may be turned off; DISAPPEARING and CHANGE_APPEARING must stay enabled.
        LayoutTransitionUtil.disableAppearingTransition(transition);
        assertFalse(transition.isTransitionTypeEnabled(LayoutTransition.APPEARING));
        assertTrue(transition.isTransitionTypeEnabled(LayoutTransition.DISAPPEARING));
        assertTrue(transition.isTransitionTypeEnabled(LayoutTransition.CHANGE_APPEARING));

        // The class name "Widget" in the activity's package need not exist, since only the
        // computed padding is compared.
        ComponentName provider = new ComponentName(activity, "Widget");
        Rect padding = WidgetPaddingUtil.getWidgetPadding(activity, provider);
        // Passing null as the last argument makes the platform call allocate a new Rect for its
        // result.
        assertEquals(android.appwidget.AppWidgetHostView.getDefaultPaddingForWidget(activity, provider, null), padding);
        // Each call must return its own Rect instance rather than a shared one.
        assertNotSame(padding, WidgetPaddingUtil.getWidgetPadding(activity, provider));
    }
}

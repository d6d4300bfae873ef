/*
 * Exposes the six views of the flip-widget configuration layout as final non-null fields and can
 * inflate that layout. The six are a widget container, a main content frame, a reveal view, a
 * progress bar, an edit panel frame and a swipe-menu list. A subclass passes the views in
 * constructor order, and the base class is told that no fields are observed.
 */
package com.model.s.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.model.s.launcher.widget.WidgetsContainerView;
import com.model.s10.launcher.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class FlipWidgetConfigLayoutBinding extends ViewDataBinding {

  @NonNull public final WidgetsContainerView flipWidgetContainer;

  @NonNull public final FrameLayout mainContent;

  @NonNull public final View revealView;

  @NonNull public final ProgressBar widgetCfgProgress;

  @NonNull public final FrameLayout widgetEditPanelContainer;

  @NonNull public final SwipeMenuRecyclerView widgetRv;

  protected FlipWidgetConfigLayoutBinding(Object _bindingComponent, View _root,
      WidgetsContainerView flipWidgetContainer, FrameLayout mainContent, View revealView,
      ProgressBar widgetCfgProgress, FrameLayout widgetEditPanelContainer,
      SwipeMenuRecyclerView widgetRv) {
    // Zero is the number of observable fields this binding tracks; the layout binds no data.
    super(_bindingComponent, _root, 0);
    this.flipWidgetContainer = flipWidgetContainer;
    this.mainContent = mainContent;
    this.revealView = revealView;
    this.widgetCfgProgress = widgetCfgProgress;
    this.widgetEditPanelContainer = widgetEditPanelContainer;
    this.widgetRv = widgetRv;
  }

  @NonNull
  public static FlipWidgetConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The parent is used for layout parameters only, so the inflated tree is not attached to it
    // and the returned binding owns its root.
    return ViewDataBinding.<FlipWidgetConfigLayoutBinding>inflateInternal(inflater, R.layout.flip_widget_config_layout, root, false, DataBindingUtil.getDefaultComponent());
  }
}

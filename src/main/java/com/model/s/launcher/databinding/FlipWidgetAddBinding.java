/*
 * Holds the LinearLayout of the flip-widget add layout as a final field and inflates that layout
 * through the binding framework, telling the base class that no fields are observed.
 */
package com.model.s.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.model.s10.launcher.R;

public abstract class FlipWidgetAddBinding extends ViewDataBinding {

  @NonNull public final LinearLayout bg;

  protected FlipWidgetAddBinding(Object _bindingComponent, View _root,
      LinearLayout bg) {
    super(_bindingComponent, _root, 0);
    this.bg = bg;
  }

  @NonNull
  public static FlipWidgetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so root only supplies layout parameters and the new view is not added
    // to it; the default binding component is used.
    return ViewDataBinding.<FlipWidgetAddBinding>inflateInternal(inflater, R.layout.flip_widget_add, root, false, DataBindingUtil.getDefaultComponent());
  }
}

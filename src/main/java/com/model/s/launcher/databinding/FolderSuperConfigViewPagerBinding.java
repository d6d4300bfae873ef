/*
 * Holds the ViewPager2 of the folder configuration screen and inflates its layout through the
 * binding framework with the default component. The inflated layout is not attached to the parent
 * that is passed in.
 */
package com.model.s.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.model.s10.launcher.R;

public abstract class FolderSuperConfigViewPagerBinding extends ViewDataBinding {

  @NonNull public final ViewPager2 viewPager;

  protected FolderSuperConfigViewPagerBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager) {
    // The layout binds no data, so zero observable fields are passed to the base class.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FolderSuperConfigViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so root only supplies layout parameters for the inflated pager.
    return ViewDataBinding.<FolderSuperConfigViewPagerBinding>inflateInternal(inflater, R.layout.folder_super_config_view_pager, root, false, DataBindingUtil.getDefaultComponent());
  }
}

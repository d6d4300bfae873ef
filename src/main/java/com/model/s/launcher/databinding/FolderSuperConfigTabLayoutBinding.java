/*
 * Holds the tab strip of the folder configuration screen and inflates its layout through the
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

import com.google.android.material.tabs.TabLayout;
import com.model.s10.launcher.R;

public abstract class FolderSuperConfigTabLayoutBinding extends ViewDataBinding {

  @NonNull public final TabLayout tabLayout;

  protected FolderSuperConfigTabLayoutBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout) {
    // Zero observable fields are tracked, since the layout binds no data.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FolderSuperConfigTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so root shapes the layout parameters and the returned binding's root
    // stays detached.
    return ViewDataBinding.<FolderSuperConfigTabLayoutBinding>inflateInternal(inflater, R.layout.folder_super_config_tab_layout, root, false, DataBindingUtil.getDefaultComponent());
  }
}

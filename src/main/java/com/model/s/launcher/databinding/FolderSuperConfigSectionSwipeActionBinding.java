/*
 * Holds the radio group of the folder configuration swipe-action section and inflates that layout
 * with the default binding component. The inflated layout is not attached to the given parent.
 */
package com.model.s.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.model.s10.launcher.R;

public abstract class FolderSuperConfigSectionSwipeActionBinding extends ViewDataBinding {

  @NonNull public final RadioGroup actionGroup;

  protected FolderSuperConfigSectionSwipeActionBinding(Object _bindingComponent, View _root,
      RadioGroup actionGroup) {
    // Zero observable fields are tracked, so no data change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.actionGroup = actionGroup;
  }

  @NonNull
  public static FolderSuperConfigSectionSwipeActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // root supplies layout parameters only, because attachToRoot is false.
    return ViewDataBinding.<FolderSuperConfigSectionSwipeActionBinding>inflateInternal(inflater, R.layout.folder_super_config_section_swipe_action, root, false, DataBindingUtil.getDefaultComponent());
  }
}

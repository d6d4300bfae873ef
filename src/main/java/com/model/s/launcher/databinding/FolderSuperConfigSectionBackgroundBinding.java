/*
 * Holds the shaped image view of the folder configuration background section and inflates that
 * layout through the binding framework with the default component, without attaching it to the
 * parent that is passed in.
 */
package com.model.s.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.s10.launcher.R;

public abstract class FolderSuperConfigSectionBackgroundBinding extends ViewDataBinding {

  @NonNull public final ShapeableImageView bgIv;

  protected FolderSuperConfigSectionBackgroundBinding(Object _bindingComponent, View _root,
      ShapeableImageView bgIv) {
    // No observable fields are tracked, so the count passed to the base class is zero.
    super(_bindingComponent, _root, 0);
    this.bgIv = bgIv;
  }

  @NonNull
  public static FolderSuperConfigSectionBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Returns the binding tied to the newly inflated root. root only supplies layout parameters.
    return ViewDataBinding.<FolderSuperConfigSectionBackgroundBinding>inflateInternal(inflater, R.layout.folder_super_config_section_background, root, false, DataBindingUtil.getDefaultComponent());
  }
}

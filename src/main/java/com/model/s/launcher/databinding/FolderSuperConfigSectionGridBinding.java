/*
 * Holds the image and the label of a folder configuration grid option and inflates that layout
 * through the binding framework with the default component. The inflated layout is left unattached
 * to the parent.
 */
package com.model.s.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.s10.launcher.R;

public abstract class FolderSuperConfigSectionGridBinding extends ViewDataBinding {

  @NonNull public final ShapeableImageView gridIv;

  @NonNull public final TextView gridTv;

  protected FolderSuperConfigSectionGridBinding(Object _bindingComponent, View _root,
      ShapeableImageView gridIv, TextView gridTv) {
    // Passes zero observable fields, because the layout binds no data.
    super(_bindingComponent, _root, 0);
    this.gridIv = gridIv;
    this.gridTv = gridTv;
  }

  @NonNull
  public static FolderSuperConfigSectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so the returned root is not added to root; root only shapes its
    // layout parameters.
    return ViewDataBinding.<FolderSuperConfigSectionGridBinding>inflateInternal(inflater, R.layout.folder_super_config_section_grid, root, false, DataBindingUtil.getDefaultComponent());
  }
}

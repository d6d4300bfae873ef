/*
 * Holds the text view of a folder configuration section title and inflates that layout through the
 * binding framework with the default component, leaving it unattached to the parent.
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

import com.model.s10.launcher.R;

public abstract class FolderSuperConfigSectionTitleBinding extends ViewDataBinding {

  @NonNull public final TextView title;

  protected FolderSuperConfigSectionTitleBinding(Object _bindingComponent, View _root,
      TextView title) {
    // The title layout has no observable fields, so zero is passed.
    super(_bindingComponent, _root, 0);
    this.title = title;
  }

  @NonNull
  public static FolderSuperConfigSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // root only provides layout parameters, because attachToRoot is false.
    return ViewDataBinding.<FolderSuperConfigSectionTitleBinding>inflateInternal(inflater, R.layout.folder_super_config_section_title, root, false, DataBindingUtil.getDefaultComponent());
  }
}

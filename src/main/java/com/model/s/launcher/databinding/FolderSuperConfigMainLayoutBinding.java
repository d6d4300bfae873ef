/*
 * Declares the cancel and ok text views, the settings list and the preview row of the folder
 * configuration main layout as final fields. A subclass fills them once through the constructor.
 * Unlike the other bindings here, it offers no inflate helper, and it tracks no observable fields.
 */
package com.model.s.launcher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderSuperConfigMainLayoutBinding extends ViewDataBinding {

  @NonNull public final TextView cancel;

  @NonNull public final RecyclerView configRv;

  @NonNull public final TextView ok;

  @NonNull public final LinearLayout preview;

  protected FolderSuperConfigMainLayoutBinding(Object _bindingComponent, View _root,
      TextView cancel, RecyclerView configRv, TextView ok, LinearLayout preview) {
    super(_bindingComponent, _root, 0);
    this.cancel = cancel;
    this.configRv = configRv;
    this.ok = ok;
    this.preview = preview;
  }
}

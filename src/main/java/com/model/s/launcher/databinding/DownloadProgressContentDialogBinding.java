/*
 * Abstract binding for the download progress dialog layout, holding its text, progress bar and
 * image views, which the generated subclass passes in. The 0 given to super means the binding
 * watches no observable fields.
 */
package com.model.s.launcher.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadProgressContentDialogBinding extends ViewDataBinding {

  public final AppCompatTextView progress;

  public final ProgressBar progressbar;

  public final AppCompatImageView seekBar;

  protected DownloadProgressContentDialogBinding(Object _bindingComponent, View _root,
      AppCompatTextView progress, ProgressBar progressbar, AppCompatImageView seekBar) {
    super(_bindingComponent, _root, 0);
    this.progress = progress;
    this.progressbar = progressbar;
    this.seekBar = seekBar;
  }
}

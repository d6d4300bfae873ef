package com.model.s.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding that exposes no views. The observable field count is 0.
 */
public abstract class WallpaperSelectLayoutBinding extends ViewDataBinding {

  protected WallpaperSelectLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

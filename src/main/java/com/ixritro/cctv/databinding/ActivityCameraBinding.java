/*
 * Holds typed references to the views of the activity_camera layout and provides static factories
 * that either inflate that layout or attach to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_camera, and every bind
 * overload ends in the library's bind for the same layout id. The library then decides which
 * concrete subclass to build from the layout variant it finds; ActivityCameraBindingImpl and
 * ActivityCameraBindingLandImpl are the two subclasses. Each field is final and is set once, in
 * the constructor.
 */
package com.ixritro.cctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

import peltevex.watcher.sdk.presentation.watcher.PeltevexWatcherView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allWindow;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View btns;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final TextView fixOrBackBtn;

  @NonNull
  public final LinearLayout navigation;

  /**
   * Nullable because ActivityCameraBindingLandImpl passes null here, so check it before use.
   */
  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resetBtn;

  /**
   * Nullable for the same reason as progressBar: the landscape subclass passes null for both sep1
   * and sep2.
   */
  @Nullable
  public final View sep1;

  @Nullable
  public final View sep2;

  @NonNull
  public final TextView title;

  @NonNull
  public final PeltevexWatcherView watcherView;

  /**
   * Subclasses pass the views in this fixed field order, which is not the order of their bindings
   * arrays. Each subclass's cast indexes must therefore match its own id map.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allWindow, ImageView backBtn, View btns, ImageView editBtn,
      TextView fixOrBackBtn, LinearLayout navigation, ProgressBar progressBar, TextView resetBtn,
      View sep1, View sep2, TextView title, PeltevexWatcherView watcherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allWindow = allWindow;
    this.backBtn = backBtn;
    this.btns = btns;
    this.editBtn = editBtn;
    this.fixOrBackBtn = fixOrBackBtn;
    this.navigation = navigation;
    this.progressBar = progressBar;
    this.resetBtn = resetBtn;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.title = title;
    this.watcherView = watcherView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component so callers need not supply one. With attachToParent true, the
    // root is added to parent straight away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build, and the result comes
    // back as ViewDataBinding, so it is cast down.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}

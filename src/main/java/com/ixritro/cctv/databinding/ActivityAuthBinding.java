/*
 * Abstract binding for the activity_auth layout: it holds the seven views that the concrete
 * binding pulls out of the inflated tree and offers static factories that inflate or bind that
 * layout. Each factory ends in a ViewDataBinding helper given R.layout.activity_auth, so the app's
 * mapper picks ActivityAuthBindingImpl from that id and the root tag.
 */
package com.ixritro.cctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

/**
 * Binding for activity_auth; none of its fields are null.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton authBtn;

  @NonNull
  public final MaterialButton demoBtn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText loginInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses pass in the views they located; ActivityAuthBindingImpl passes 0 for
   * _localFieldCount because the layout observes no fields.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton authBtn, MaterialButton demoBtn, TextView forgotPassword, EditText loginInput, EditText passwordInput, TextView privacyPolicy, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBtn = authBtn;
    this.demoBtn = demoBtn;
    this.forgotPassword = forgotPassword;
    this.loginInput = loginInput;
    this.passwordInput = passwordInput;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which stays null unless the
    // app sets one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent layout params and is not attached; the caller must
    // add it to a window or container itself.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    // Returns null when the view's root tag is not "layout/activity_auth_0", because the app's
    // mapper falls through to null for a mismatched tag on this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}

/*
 * Wraps the fragment_help layout, whose only bound view is helpRecyclerView, and provides inflate
 * and bind factories for it. Each overload without a component argument adds the default component
 * and forwards to the overload that takes one. That overload hands R.layout.fragment_help to the
 * library, which picks the concrete subclass.
 */
package com.ixritro.cctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritro.cctv.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpRecyclerView;

  /**
   * The subclass passes the view it mapped from the inflated tree. The field is final and is never
   * reassigned.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRecyclerView = helpRecyclerView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params, and the caller must add
    // the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The layout id decides which binding the library
    // builds, and the result is cast down from ViewDataBinding.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}

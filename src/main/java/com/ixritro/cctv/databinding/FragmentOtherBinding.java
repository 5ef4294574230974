/*
 * Gives typed access to the three card views of fragment_other (helpBtn, signOutBtn and
 * supportBtn) through inflate and bind factories. The overloads form two chains. The inflate
 * versions without a component fill in the default and reach inflateInternal with
 * R.layout.fragment_other. bind(View) fills in the default the same way before calling the
 * library's bind. The fields are final, so each inflation needs a new binding.
 */
package com.ixritro.cctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixritro.cctv.R;

public abstract class FragmentOtherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView helpBtn;

  @NonNull
  public final MaterialCardView signOutBtn;

  @NonNull
  public final MaterialCardView supportBtn;

  /**
   * Arguments arrive in the order helpBtn, signOutBtn, supportBtn, and a subclass must pass its
   * mapped views in that order.
   */
  protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView helpBtn, MaterialCardView signOutBtn, MaterialCardView supportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpBtn = helpBtn;
    this.signOutBtn = signOutBtn;
    this.supportBtn = supportBtn;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component. If attachToParent is true, the root is added to parent during
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller places the returned root itself.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
  }

  public static FragmentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for fragment_other from this layout id, and the result is
    // cast down from ViewDataBinding.
    return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
  }
}

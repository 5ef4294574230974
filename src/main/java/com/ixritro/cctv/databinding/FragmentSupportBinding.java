/*
 * Holds the views of fragment_support: three EditText inputs, each paired with a separator View,
 * plus the number text, sendBtn and supportContainer. The static inflate and bind factories reach
 * the library with R.layout.fragment_support, adding the default component wherever the caller
 * gives none. The constructor stores each view once in a final field, so callers read the views
 * directly after inflation or bind.
 */
package com.ixritro.cctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixritro.cctv.R;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final EditText eOrPInput;

  @NonNull
  public final View eOrPSeparator;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final View messageSeparator;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final View nameSeparator;

  @NonNull
  public final TextView number;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final LinearLayout supportContainer;

  /**
   * Nine views in a fixed order: each input is followed by its separator, then come number,
   * sendBtn and supportContainer. A subclass must pass its mapped views in exactly this sequence.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText eOrPInput, View eOrPSeparator, EditText messageInput, View messageSeparator,
      EditText nameInput, View nameSeparator, TextView number, MaterialButton sendBtn,
      LinearLayout supportContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eOrPInput = eOrPInput;
    this.eOrPSeparator = eOrPSeparator;
    this.messageInput = messageInput;
    this.messageSeparator = messageSeparator;
    this.nameInput = nameInput;
    this.nameSeparator = nameSeparator;
    this.number = number;
    this.sendBtn = sendBtn;
    this.supportContainer = supportContainer;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component. With attachToParent true, the root joins parent during
    // inflation; otherwise parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All public inflate paths reach this call, either directly or through the default-component
    // overloads.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The layout id tells the library which binding
    // to build, and the result is cast from ViewDataBinding.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}

/*
 * Binds the rename_dialog layout: the newName EditText, the okBtn and cancelBtn text views,
 * renameLabel and progressBar. The factories pass R.layout.rename_dialog either to inflateInternal
 * or to the library's bind, and the overloads without a component supply the default one first.
 * Unlike in the camera binding, progressBar is annotated NonNull here.
 */
package com.ixritro.cctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

public abstract class RenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText newName;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView renameLabel;

  /**
   * The five views arrive in field order (cancelBtn, newName, okBtn, progressBar, renameLabel),
   * and each is stored once in a final field.
   */
  protected RenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, EditText newName, TextView okBtn, ProgressBar progressBar,
      TextView renameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.newName = newName;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
    this.renameLabel = renameLabel;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component. If attachToParent is false, the caller must add the root to
    // parent itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RenameDialogBinding>inflateInternal(inflater, R.layout.rename_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<RenameDialogBinding>inflateInternal(inflater, R.layout.rename_dialog, null, false, component);
  }

  public static RenameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for rename_dialog from this layout id, and the result is cast
    // down from ViewDataBinding.
    return (RenameDialogBinding)bind(component, view, R.layout.rename_dialog);
  }
}

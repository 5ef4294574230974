/*
 * Concrete binding for rename_dialog, returned by the app's mapper for the matching root tag. Its
 * constructor has the library gather the root and five id-carrying views into a six-slot array in
 * one tree walk, then passes the five views to RenameDialogBinding. The layout has no variables,
 * so the remaining overrides only set and clear one dirty bit.
 */
package com.ixritro.cctv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

/**
 * Binding for the rename_dialog layout, written as the data binding compiler would; slot 0 is the root.
 */
public class RenameDialogBindingImpl extends RenameDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rename_label, 1);
    sViewsWithIds.put(R.id.new_name, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.cancel_btn, 4);
    sViewsWithIds.put(R.id.ok_btn, 5);
  }

  public RenameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 = root at slot 0 plus rename_label, new_name, progress_bar, cancel_btn and ok_btn at 1 to
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RenameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 4, 2, 5, 3, 1 to match the superclass parameter order: cancel_btn,
    // new_name, ok_btn, progress_bar, rename_label.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

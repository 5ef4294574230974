/*
 * Concrete binding for fragment_support: the constructor has the library collect the root and
 * eight id-carrying views into a nine-slot array, then passes them to FragmentSupportBinding in
 * that class's parameter order. Slot 0, the root, is also handed on, cast to LinearLayout, so a
 * root of any other type makes construction fail with a ClassCastException. There are no layout
 * variables, so the other overrides only track one dirty bit.
 */
package com.ixritro.cctv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

/**
 * Binding for the fragment_support layout, written as the data binding compiler would; slot 0 is the root.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_input, 1);
    sViewsWithIds.put(R.id.name_separator, 2);
    sViewsWithIds.put(R.id.e_or_p_input, 3);
    sViewsWithIds.put(R.id.e_or_p_separator, 4);
    sViewsWithIds.put(R.id.message_input, 5);
    sViewsWithIds.put(R.id.message_separator, 6);
    sViewsWithIds.put(R.id.number, 7);
    sViewsWithIds.put(R.id.send_btn, 8);
  }

  public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: root at 0, then the three inputs, their separator views, number and send_btn at 1
    // to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three inputs come from slots 3, 5 and 1, each followed by its separator at the next
    // slot, then number at 7, send_btn at 8 and the root last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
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

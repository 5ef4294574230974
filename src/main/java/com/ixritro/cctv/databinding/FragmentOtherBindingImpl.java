/*
 * Concrete binding for fragment_other: its constructor has the library walk the inflated tree
 * once, fill a four-slot array with the root and three MaterialCardViews, and pass the cards on to
 * FragmentOtherBinding. The layout declares no variables, so the dirty-flag overrides only set and
 * clear one bit and executeBindings updates nothing.
 */
package com.ixritro.cctv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

/**
 * Binding for the fragment_other layout, written as the data binding compiler would; slot 0 is the root.
 */
public class FragmentOtherBindingImpl extends FragmentOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots read by the constructor: support_btn 1, help_btn 2, sign_out_btn 3; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.support_btn, 1);
    sViewsWithIds.put(R.id.help_btn, 2);
    sViewsWithIds.put(R.id.sign_out_btn, 3);
  }

  public FragmentOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order takes the cards as slots 2, 3, 1, that is help_btn,
    // sign_out_btn, support_btn; changing the map without this list would hand the wrong card to
    // each parameter.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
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

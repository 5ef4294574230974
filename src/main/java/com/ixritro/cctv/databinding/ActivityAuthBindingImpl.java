/*
 * Concrete binding for activity_auth, built by the app's mapper when the root tag matches. The
 * constructor has the library walk the inflated tree once, filling an eight-slot array with the
 * root and seven id-carrying views, then hands those views to the superclass. The layout declares
 * no variables, so the dirty-flag methods only mark and clear one bit and executeBindings updates
 * no view.
 */
package com.ixritro.cctv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

/**
 * Binding for the activity_auth layout, written as the data binding compiler would; slot 0 is the root.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes cast in the private constructor: login_input is
    // slot 1 and becomes the loginInput argument.
    sViewsWithIds.put(R.id.login_input, 1);
    sViewsWithIds.put(R.id.password_input, 2);
    sViewsWithIds.put(R.id.auth_btn, 3);
    sViewsWithIds.put(R.id.demo_btn, 4);
    sViewsWithIds.put(R.id.forgot_password, 5);
    sViewsWithIds.put(R.id.privacy_policy, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, which later clears mDirtyFlags from its
    // initial all-ones value to 0.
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
    // Returns true for any id without storing anything, since the layout has no variables.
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

/*
 * Fills ActivityCameraBinding from the variant of activity_camera that has all twelve slots,
 * including progressBar, sep1 and sep2. The public constructor walks the view tree once through
 * mapBindings, using sViewsWithIds to place each view in a fixed slot. It then casts each slot
 * into the matching base field. No expressions are bound, so the dirty-flag methods only record
 * and clear a pending rebind.
 */
package com.ixritro.cctv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so these
   * entries run from 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.edit_btn, 4);
    sViewsWithIds.put(R.id.watcher_view, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.btns, 7);
    sViewsWithIds.put(R.id.fix_or_back_btn, 8);
    sViewsWithIds.put(R.id.sep_1, 9);
    sViewsWithIds.put(R.id.reset_btn, 10);
    sViewsWithIds.put(R.id.sep_2, 11);
  }

  public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 12: the highest slot, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the base constructor in field order, not slot order. For example, backBtn comes
    // from slot 2 and navigation from slot 1. The zero means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (peltevex.watcher.sdk.presentation.watcher.PeltevexWatcherView) bindings[5]
        );
    // Clears the root's tag once the tree walk has mapped it.
    this.allWindow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 1 even though the field starts with every bit set. Any nonzero value keeps
        // hasPendingBindings true until executeBindings runs.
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
      // Reports success for any id but stores nothing.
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
      // The flags are read and zeroed under the lock. No view is updated afterwards, so running
      // this only clears the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

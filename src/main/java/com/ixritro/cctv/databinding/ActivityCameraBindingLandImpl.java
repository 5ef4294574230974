/*
 * Fills ActivityCameraBinding from the variant of activity_camera that lacks progressBar, sep1 and
 * sep2, and passes null for those three fields. Like ActivityCameraBindingImpl, it maps the view
 * tree once by id into slots and casts each slot into a base field. Its slot numbers differ from
 * that class's, so the two id maps cannot be shared. The dirty flags only track a pending rebind.
 */
package com.ixritro.cctv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixritro.cctv.R;

public class ActivityCameraBindingLandImpl extends ActivityCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids in slots 1 to 8. Here back_btn takes slot 1, whereas the other map gives it slot 2
   * and gives slot 1 to navigation.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.navigation, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.edit_btn, 4);
    sViewsWithIds.put(R.id.watcher_view, 5);
    sViewsWithIds.put(R.id.btns, 6);
    sViewsWithIds.put(R.id.fix_or_back_btn, 7);
    sViewsWithIds.put(R.id.reset_btn, 8);
  }

  public ActivityCameraBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 9: slot 8 plus one, with slot 0 reserved for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCameraBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three nulls sit in the progressBar, sep1 and sep2 positions, which is why those base
    // fields are Nullable.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , null
        , (android.widget.TextView) bindings[8]
        , null
        , null
        , (android.widget.TextView) bindings[3]
        , (peltevex.watcher.sdk.presentation.watcher.PeltevexWatcherView) bindings[5]
        );
    this.allWindow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending, and executeBindings sets it back to zero.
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
      // Accepts any id and keeps nothing.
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

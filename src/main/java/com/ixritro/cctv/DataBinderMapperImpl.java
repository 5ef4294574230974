/*
 * Maps a layout id plus the tag on that layout's root view to the binding class that wraps it, and
 * maps such a tag back to its id; the androidx mapper of the same simple name registers it. Every
 * tag that getLayoutId accepts is also accepted by getDataBinder for the id it returns, so both
 * activity_camera tags yield R.layout.activity_camera and then choose the portrait or the
 * landscape binding.
 */
package com.ixritro.cctv;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixritro.cctv.databinding.ActivityAuthBindingImpl;
import com.ixritro.cctv.databinding.ActivityCameraBindingImpl;
import com.ixritro.cctv.databinding.ActivityCameraBindingLandImpl;
import com.ixritro.cctv.databinding.ActivityMainBindingImpl;
import com.ixritro.cctv.databinding.FragmentHelpBindingImpl;
import com.ixritro.cctv.databinding.FragmentHomeBindingImpl;
import com.ixritro.cctv.databinding.FragmentOtherBindingImpl;
import com.ixritro.cctv.databinding.FragmentSupportBindingImpl;
import com.ixritro.cctv.databinding.RenameDialogBindingImpl;
import java.util.ArrayList;
import java.util.List;

/** Layout id + root tag -> binding class, as the data binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null tag matches none of the strings below.
    Object tag = view.getTag();
    if (layoutId == R.layout.activity_camera) {
      if ("layout/activity_camera_0".equals(tag)) return new ActivityCameraBindingImpl(component, view);
      // Example: in landscape the root tag is "layout-land/activity_camera_0", so the same layout
      // id yields the land binding.
      if ("layout-land/activity_camera_0".equals(tag)) return new ActivityCameraBindingLandImpl(component, view);
    } else if (layoutId == R.layout.activity_auth && "layout/activity_auth_0".equals(tag)) {
      return new ActivityAuthBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
      return new ActivityMainBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
      return new FragmentHomeBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_help && "layout/fragment_help_0".equals(tag)) {
      return new FragmentHelpBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_other && "layout/fragment_other_0".equals(tag)) {
      return new FragmentOtherBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_support && "layout/fragment_support_0".equals(tag)) {
      return new FragmentSupportBindingImpl(component, view);
    } else if (layoutId == R.layout.rename_dialog && "layout/rename_dialog_0".equals(tag)) {
      return new RenameDialogBindingImpl(component, view);
    } else {
      // Reached for an unlisted id, and also for a listed id other than activity_camera whose tag
      // does not match, because that branch's combined condition simply fails and the chain falls
      // through.
      return null;
    }
    // Only activity_camera gets here, since its branch has no else: an unknown tag for that id,
    // null included, ends in this exception.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // no <merge> layouts
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) return 0;
    switch (tag) {
      case "layout/activity_auth_0": return R.layout.activity_auth;
      case "layout/activity_camera_0":
      case "layout-land/activity_camera_0": return R.layout.activity_camera;
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/fragment_help_0": return R.layout.fragment_help;
      case "layout/fragment_home_0": return R.layout.fragment_home;
      case "layout/fragment_other_0": return R.layout.fragment_other;
      case "layout/fragment_support_0": return R.layout.fragment_support;
      case "layout/rename_dialog_0": return R.layout.rename_dialog;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR declares only _all, so only id 0 has a name.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // The one dependency is the library's base-adapters mapper, which the merged mapper registers
    // alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

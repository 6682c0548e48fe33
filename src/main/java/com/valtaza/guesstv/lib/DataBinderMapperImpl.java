/*
 * Maps three data-binding layouts to their binding classes. A static table turns a layout resource
 * id into a local code from 1 to 3. getDataBinder then checks the root view's tag and fills an
 * array of views using the layout's sViewsWithIds table. It builds the binding from that array and
 * marks it fully dirty before returning it. Layout ids outside the table yield null.
 */
package com.valtaza.guesstv.lib;

import app.tags.LayoutIdMap;

import app.tags.SparseTagMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.guesstv.lib.databinding.ActivityGtSelPassBindingImpl;
import com.valtaza.guesstv.lib.databinding.FragmentGtGuessImgBindingImpl;
import com.valtaza.guesstv.lib.databinding.FragmentGtSelPassBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGTSELPASS = 1;

  private static final int LAYOUT_FRAGMENTGTGUESSIMG = 2;

  private static final int LAYOUT_FRAGMENTGTSELPASS = 3;

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, so the local
   * codes start at 1 and 0 means not found.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // layout/activity_gt_sel_pass
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gt_sel_pass, LAYOUT_ACTIVITYGTSELPASS);
    // layout/fragment_gt_guess_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gt_guess_img, LAYOUT_FRAGMENTGTGUESSIMG);
    // layout/fragment_gt_sel_pass
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gt_sel_pass, LAYOUT_FRAGMENTGTSELPASS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the three, so the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant, so an untagged root is rejected before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGTSELPASS: {
          // The _0 suffix puts the root at index 0 of the bindings array; any other tag value for
          // this layout throws IllegalArgumentException below.
          if("layout/activity_gt_sel_pass_0".equals(tag)) {
            // The count 2 is one slot for the root plus the single id at index 1 in
            // ActivityGtSelPassBindingImpl.sViewsWithIds.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActivityGtSelPassBindingImpl.sViewsWithIds);
            StkFrameLayout contentContainer = (StkFrameLayout) bindings[1];
            ActivityGtSelPassBindingImpl binding = new ActivityGtSelPassBindingImpl(component, view, 0);
            // Every bit is set first, and invalidateAll then narrows the flags to 1 and requests a
            // rebind.
            binding.mDirtyFlags = -1L;
            ((StkFrameLayout) bindings[0]).setTag(null);
            // The root's layout tag was just cleared; setRootTag attaches this binding to the root
            // view so it can be found from the view later.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_gt_sel_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGTGUESSIMG: {
          if("layout/fragment_gt_guess_img_0".equals(tag)) {
            // 10 slots: the root at 0 and nine ids at indices 1 to 9 of
            // FragmentGtGuessImgBindingImpl.sViewsWithIds. Each index below must match that table
            // and the view's class, or the cast throws ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, FragmentGtGuessImgBindingImpl.sViewsWithIds);
            ImageView ivAnswerRet = (ImageView) bindings[5];
            ImageView ivBack = (ImageView) bindings[7];
            ImageView ivGuessImg = (ImageView) bindings[3];
            ImageView ivPrompt = (ImageView) bindings[8];
            ImageView ivTitle = (ImageView) bindings[1];
            RelativeLayout container = (RelativeLayout) bindings[9];
            StkRecycleView rvOption = (StkRecycleView) bindings[6];
            StkRecycleView rvSelOption = (StkRecycleView) bindings[4];
            TextView tvPass = (TextView) bindings[2];
            // Arguments follow the constructor's parameter order, not index order; for example
            // ivAnswerRet comes from index 5 while ivTitle comes from index 1.
            FragmentGtGuessImgBindingImpl binding = new FragmentGtGuessImgBindingImpl(component, view, ivAnswerRet,
                ivBack, ivGuessImg, ivPrompt, ivTitle, container, rvOption,
                rvSelOption, tvPass);
            binding.mDirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_gt_guess_img is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGTSELPASS: {
          if("layout/fragment_gt_sel_pass_0".equals(tag)) {
            // 8 slots: the root at 0 plus indices 1 to 7 from
            // FragmentGtSelPassBindingImpl.sViewsWithIds.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, FragmentGtSelPassBindingImpl.sViewsWithIds);
            ImageView ivGtBack = (ImageView) bindings[5];
            // tvNextPage and tvPrePage are cast to ImageView, so those views must be ImageViews in
            // the layout for the casts to succeed.
            ImageView tvNextPage = (ImageView) bindings[6];
            ImageView tvPrePage = (ImageView) bindings[4];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
            StkRecycleView rvPass = (StkRecycleView) bindings[3];
            TextView tvGtPage = (TextView) bindings[2];
            TextView tvTitle = (TextView) bindings[1];
            FragmentGtSelPassBindingImpl binding = new FragmentGtSelPassBindingImpl(component, view, ivGtBack, tvNextPage,
                tvPrePage, relativeLayout, rvPass, tvGtPage, tvTitle);
            binding.mDirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_gt_sel_pass is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must be tagged, else RuntimeException. No case builds a
    // binding from several roots, so every other path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The value found for the tag is cast to Integer, and a missing entry becomes 0.
    Integer tmpVal = (Integer) LayoutIdMap.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns whatever SparseTagMap.ALL_TAGS holds for the id, cast to String, with no default
    // applied.
    String tmpVal = (String) SparseTagMap.ALL_TAGS.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The data-binding adapters', common-res and stark mappers that the maker's build adds have no layouts here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The capacity of 3 is only a sizing hint; the list is returned empty.
    return result;
  }
}

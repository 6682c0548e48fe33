/*
 * Turns an Android layout resource id and an inflated view into a typed binding object for each of
 * fifteen layouts. A static table maps every resource id to a small local id. getDataBinder looks
 * that id up, checks that the root view carries the expected "layout/<name>_0" tag, gathers the
 * child views with ViewDataBinding.mapBindings, builds the matching binding class from them and
 * sets it up for its first refresh. getLayoutId and convertBrIdToString do reverse lookups in the
 * shared LayoutIds and BrNames maps. Unknown ids give null or 0 instead of an exception, but a
 * known layout with a missing or wrong tag throws.
 */
package com.valtaza.idiom.lib;

import mapper.BrNames;
import mapper.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.idiom.lib.databinding.ActivityIdiomBaseSubBindingImpl;
import com.valtaza.idiom.lib.databinding.DialogIdiomGameRetBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSelPassBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSubPageBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomCollectBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomDicBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomCollectBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomDicBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomGuessBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomDetailBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomDetailTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomErrBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomErrTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessTopBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.basic.view.container.StkScrollView;

/**
 * A mapper with no dependencies that serves only the layouts listed in its static table; any other
 * layout id falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are the switch labels in getDataBinder. Each must be positive and distinct, because
   * a lookup that returns 0 means "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYIDIOMBASESUB = 1;

  private static final int LAYOUT_DIALOGIDIOMGAMERET = 2;

  private static final int LAYOUT_FRAGMENTIDIOMBASESELPASS = 3;

  private static final int LAYOUT_FRAGMENTIDIOMBASESUBPAGE = 4;

  private static final int LAYOUT_FRAGMENTIDIOMCOLLECT = 5;

  private static final int LAYOUT_FRAGMENTIDIOMDIC = 6;

  private static final int LAYOUT_ITEMIDIOMCOLLECT = 7;

  private static final int LAYOUT_ITEMIDIOMDIC = 8;

  private static final int LAYOUT_ITEMIDIOMGUESS = 9;

  /**
   * The jump from 9 to 16 has no effect on lookups: the switch matches each constant by name, and
   * all that matters is that the values stay distinct and above zero.
   */
  private static final int LAYOUT_LAYOUTIDIOMDETAILBOTTOM = 16;

  private static final int LAYOUT_LAYOUTIDIOMDETAILTOP = 17;

  private static final int LAYOUT_LAYOUTIDIOMERRBOTTOM = 18;

  private static final int LAYOUT_LAYOUTIDIOMERRTOP = 19;

  private static final int LAYOUT_LAYOUTIDIOMGUESSBOTTOM = 20;

  private static final int LAYOUT_LAYOUTIDIOMGUESSTOP = 21;

  /**
   * Keyed by resource id, valued by local id. The initial capacity of 15 equals the number of put
   * calls below, so filling the table never forces it to grow. The table is public and static, so
   * every instance and any outside reader share the same contents.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it. A layout left
    // out here can never reach its switch case and always yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.activity_idiom_base_sub, LAYOUT_ACTIVITYIDIOMBASESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.dialog_idiom_game_ret_lib, LAYOUT_DIALOGIDIOMGAMERET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.fragment_idiom_base_sel_pass, LAYOUT_FRAGMENTIDIOMBASESELPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.fragment_idiom_base_sub_page, LAYOUT_FRAGMENTIDIOMBASESUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.fragment_idiom_collect, LAYOUT_FRAGMENTIDIOMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.fragment_idiom_dic, LAYOUT_FRAGMENTIDIOMDIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.item_idiom_collect, LAYOUT_ITEMIDIOMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.item_idiom_dic, LAYOUT_ITEMIDIOMDIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.item_idiom_guess_lib, LAYOUT_ITEMIDIOMGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.layout_idiom_detail_bottom, LAYOUT_LAYOUTIDIOMDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.layout_idiom_detail_top, LAYOUT_LAYOUTIDIOMDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.layout_idiom_err_bottom, LAYOUT_LAYOUTIDIOMERRBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.layout_idiom_err_top, LAYOUT_LAYOUTIDIOMERRTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.layout_idiom_guess_bottom, LAYOUT_LAYOUTIDIOMGUESSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.idiom.lib.R.layout.layout_idiom_guess_top, LAYOUT_LAYOUTIDIOMGUESSTOP);
  }

  /**
   * Returns a new empty list on each call, so a caller that changes the returned list does not
   * affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // the modules it named (data-binding adapters, common res, stark) map no layout that this app holds
    return new ArrayList<DataBinderMapper>();
  }

  /**
   * Takes a single inflated root view and returns a ready binding, or null when layoutId is not in
   * the table. Every known case runs the same steps: check the tag, map the children, cast them,
   * construct the binding, set its flags, clear the root tag, attach and invalidate.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An unknown resource id therefore maps to 0
    // and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: layoutId R.layout.item_idiom_dic looks up 8, passes this test and takes the
    // LAYOUT_ITEMIDIOMDIC case. A foreign layout id looks up 0 and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The root's tag is read before anything else, because the tag check below decides whether
      // the view really came from the requested layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here at once. It is not treated as unknown, so
      // the caller sees a RuntimeException instead of a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Views that are cast but not passed on are still checked for their expected type.
      switch(localizedLayoutId) {
        // Each case compares the tag with an exact string. A view inflated from another layout, or
        // from a variant with a different suffix, is rejected with IllegalArgumentException before
        // any cast can fail in a less clear way.
        case  LAYOUT_ACTIVITYIDIOMBASESUB: {
          if (!"layout/activity_idiom_base_sub_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_idiom_base_sub is invalid. Received: " + tag);
          }
          // The third argument is the number of slots in the returned array: slot 0 is the root
          // and slots 1 to 3 hold the children. The count must match the highest index the casts
          // below read, or indexing past the end throws.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ActivityIdiomBaseSubBindingImpl.sViewsWithIds);
          // Each cast fixes the type that the layout must provide at that slot. If the inflated
          // view has another class there, a ClassCastException is thrown before the binding is
          // created.
          StkFrameLayout frame1 = (StkFrameLayout) bindings[1];
          ImageView image3 = (ImageView) bindings[3];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          // Only some of the cast views reach the constructor. Here frame1 is checked but not
          // passed, so the binding holds image3 and relative2 besides the root.
          ActivityIdiomBaseSubBindingImpl binding = new ActivityIdiomBaseSubBindingImpl(view, image3, relative2,
              component);
          // -1L sets all 64 bits of the flag word before the binding is attached. The first
          // refresh therefore starts with every flag raised instead of an empty set.
          binding.mDirtyFlags = -1L;
          ((StkFrameLayout) bindings[0]).setTag(null);
          // This runs after the root's tag has been cleared, once mapBindings no longer needs that
          // tag, so the layout marker string does not stay on the view.
          binding.setRootTag(view);
          // Called last, when the binding is fully built and attached, so the refresh it requests
          // sees a complete object.
          binding.invalidateAll();
          return binding;
        }
        // Same steps as the first case, but the root in slot 0 must be a StkLinearLayout and three
        // child slots (1 to 3) are mapped.
        case  LAYOUT_DIALOGIDIOMGAMERET: {
          if (!"layout/dialog_idiom_game_ret_lib_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_idiom_game_ret_lib is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              DialogIdiomGameRetBindingImpl.sViewsWithIds);
          ImageView image2 = (ImageView) bindings[2];
          ImageView image3 = (ImageView) bindings[3];
          TextView text1 = (TextView) bindings[1];
          DialogIdiomGameRetBindingImpl binding = new DialogIdiomGameRetBindingImpl(component, view, image2,
              image3, text1);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTIDIOMBASESELPASS: {
          if (!"layout/fragment_idiom_base_sel_pass_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_idiom_base_sel_pass is invalid. Received: " + tag);
          }
          // Six slots. relative5 is cast but left out of the constructor, so a wrong view type at
          // slot 5 still fails here.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              FragmentIdiomBaseSelPassBindingImpl.sViewsWithIds);
          ImageView image4 = (ImageView) bindings[4];
          ImageView image3 = (ImageView) bindings[3];
          ImageView image1 = (ImageView) bindings[1];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          StkRecycleView recycler2 = (StkRecycleView) bindings[2];
          FragmentIdiomBaseSelPassBindingImpl binding = new FragmentIdiomBaseSelPassBindingImpl(component,
              view, image4, image3, image1, recycler2);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTIDIOMBASESUBPAGE: {
          if (!"layout/fragment_idiom_base_sub_page_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_idiom_base_sub_page is invalid. Received: " + tag);
          }
          // Seven slots: slot 0 for the root and slots 1 to 6 for the children. text2 and
          // relative6 are cast, but only relative6 is passed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              FragmentIdiomBaseSubPageBindingImpl.sViewsWithIds);
          StkFrameLayout frame4 = (StkFrameLayout) bindings[4];
          StkFrameLayout frame5 = (StkFrameLayout) bindings[5];
          StkFrameLayout frame3 = (StkFrameLayout) bindings[3];
          ImageView image1 = (ImageView) bindings[1];
          RelativeLayout relative6 = (RelativeLayout) bindings[6];
          TextView text2 = (TextView) bindings[2];
          FragmentIdiomBaseSubPageBindingImpl binding = new FragmentIdiomBaseSubPageBindingImpl(component,
              view, frame4, frame5, frame3, image1, relative6);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTIDIOMCOLLECT: {
          if (!"layout/fragment_idiom_collect_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_idiom_collect is invalid. Received: " + tag);
          }
          // Four slots. Slot 3 must be the project's StkEvent1Container, and it is passed to the
          // binding first, before the recycler and text.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              FragmentIdiomCollectBindingImpl.sViewsWithIds);
          StkEvent1Container container3 = (StkEvent1Container) bindings[3];
          StkRecycleView recycler1 = (StkRecycleView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          FragmentIdiomCollectBindingImpl binding = new FragmentIdiomCollectBindingImpl(component, view,
              container3, recycler1, text2);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTIDIOMDIC: {
          if (!"layout/fragment_idiom_dic_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_idiom_dic is invalid. Received: " + tag);
          }
          // Five slots. Slot 1 must be an EditText and slot 4 an IndexBar, and both go to the
          // constructor in that order ahead of image2 and recycler3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              FragmentIdiomDicBindingImpl.sViewsWithIds);
          EditText edit1 = (EditText) bindings[1];
          IndexBar indexBar4 = (IndexBar) bindings[4];
          ImageView image2 = (ImageView) bindings[2];
          StkRecycleView recycler3 = (StkRecycleView) bindings[3];
          FragmentIdiomDicBindingImpl binding = new FragmentIdiomDicBindingImpl(component, view, edit1, indexBar4,
              image2, recycler3);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMIDIOMCOLLECT: {
          if (!"layout/item_idiom_collect_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_idiom_collect is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ItemIdiomCollectBindingImpl.sViewsWithIds);
          ImageView image4 = (ImageView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          // Unlike most cases, none of the four casted children reaches this constructor. It gets
          // only the component, the root view and the literal 0.
          ItemIdiomCollectBindingImpl binding = new ItemIdiomCollectBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMIDIOMDIC: {
          if (!"layout/item_idiom_dic_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_idiom_dic is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ItemIdiomDicBindingImpl.sViewsWithIds);
          TextView text1 = (TextView) bindings[1];
          TextView text3 = (TextView) bindings[3];
          TextView text2 = (TextView) bindings[2];
          // Like the collect item, this binding is built from the component, the root and 0. The
          // three TextView casts only fix the types at slots 1 to 3.
          ItemIdiomDicBindingImpl binding = new ItemIdiomDicBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMIDIOMGUESS: {
          if (!"layout/item_idiom_guess_lib_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_idiom_guess_lib is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ItemIdiomGuessBindingImpl.sViewsWithIds);
          // The root of this item must be a StkLinearLayout, while the other two item layouts
          // require a plain LinearLayout at slot 0.
          ImageView image2 = (ImageView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          TextView text3 = (TextView) bindings[3];
          ItemIdiomGuessBindingImpl binding = new ItemIdiomGuessBindingImpl(component, view, image2, text1,
              text3);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTIDIOMDETAILBOTTOM: {
          if (!"layout/layout_idiom_detail_bottom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_idiom_detail_bottom is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              LayoutIdiomDetailBottomBindingImpl.sViewsWithIds);
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          TextView text3 = (TextView) bindings[3];
          LayoutIdiomDetailBottomBindingImpl binding = new LayoutIdiomDetailBottomBindingImpl(component,
              view, text2, text1, text3);
          binding.mDirtyFlags = -1L;
          ((StkScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTIDIOMDETAILTOP: {
          if (!"layout/layout_idiom_detail_top_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_idiom_detail_top is invalid. Received: " + tag);
          }
          // Three slots, root plus two texts. This is the smallest multi-child mapping among the
          // detail layouts.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              LayoutIdiomDetailTopBindingImpl.sViewsWithIds);
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          LayoutIdiomDetailTopBindingImpl binding = new LayoutIdiomDetailTopBindingImpl(component, view,
              text1, text2);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTIDIOMERRBOTTOM: {
          if (!"layout/layout_idiom_err_bottom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_idiom_err_bottom is invalid. Received: " + tag);
          }
          // Two slots: the root, which must be a StkRelativeLayout, and one TextView passed on to
          // the binding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              LayoutIdiomErrBottomBindingImpl.sViewsWithIds);
          TextView text1 = (TextView) bindings[1];
          LayoutIdiomErrBottomBindingImpl binding = new LayoutIdiomErrBottomBindingImpl(component, view,
              text1);
          binding.mDirtyFlags = -1L;
          ((StkRelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTIDIOMERRTOP: {
          if (!"layout/layout_idiom_err_top_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_idiom_err_top is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              LayoutIdiomErrTopBindingImpl.sViewsWithIds);
          StkRecycleView recycler1 = (StkRecycleView) bindings[1];
          // The recycler in slot 1 is the only child view this binding receives.
          LayoutIdiomErrTopBindingImpl binding = new LayoutIdiomErrTopBindingImpl(component, view, recycler1);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTIDIOMGUESSBOTTOM: {
          if (!"layout/layout_idiom_guess_bottom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_idiom_guess_bottom is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              LayoutIdiomGuessBottomBindingImpl.sViewsWithIds);
          StkRecycleView recycler1 = (StkRecycleView) bindings[1];
          LayoutIdiomGuessBottomBindingImpl binding = new LayoutIdiomGuessBottomBindingImpl(component, view,
              recycler1);
          binding.mDirtyFlags = -1L;
          ((StkLinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_LAYOUTIDIOMGUESSTOP: {
          if (!"layout/layout_idiom_guess_top_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_idiom_guess_top is invalid. Received: " + tag);
          }
          // The last table entry. Its root, like the err-bottom root, must be a StkRelativeLayout
          // instead of a linear container.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              LayoutIdiomGuessTopBindingImpl.sViewsWithIds);
          TextView text1 = (TextView) bindings[1];
          LayoutIdiomGuessTopBindingImpl binding = new LayoutIdiomGuessTopBindingImpl(component, view, text1);
          binding.mDirtyFlags = -1L;
          ((StkRelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Unreachable with the current table, since every value put into it has a case. A new
        // table entry without a matching case would end up here and return null.
        default:
          break;
      }
    }
    // Reached for unknown layout ids. Each known id returns from inside its case or throws.
    return null;
  }

  /**
   * The overload for layouts inflated into several root views. It returns null on every path,
   * including known layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is checked first, so views[0] below is never read on an array with no
    // elements.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload, with the same 0-means-unknown rule.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first root's tag is checked, and a missing tag still throws
      // before the method returns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from several roots here, so callers always get null from this overload.
    return null;
  }

  /**
   * Maps a root tag string back to a layout resource id, with 0 meaning "no match" as in the table
   * lookup above.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the shared map.
    if (tag == null) {
      return 0;
    }
    // The result is boxed so that a missing key can be told apart as null. It is then unboxed, and
    // null becomes 0, so the method never throws on an unknown tag.
    Integer tmpVal = LayoutIds.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable field id to its name using the shared BrNames table.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Nothing replaces a missing entry here. An id with no name comes back as null, and callers
    // must handle that, unlike the 0 default in getLayoutId.
    String tmpVal = BrNames.keys.get(localId);
    return tmpVal;
  }
}

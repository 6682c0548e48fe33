/*
 * Maps layout resource ids to the generated data-binding classes of the app module. A static block
 * fills two tables through put: resource id to a small local key, and root-view tag string to
 * resource id. getDataBinder uses the first table to pick a switch case, checks the root view's
 * tag against the second through getLayoutId, builds the binding from the views gathered by
 * ViewDataBinding.mapBindings, then tags and invalidates it. Layouts not listed here yield null,
 * and collectDependencies names the library modules' mappers that sit beside this one.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanridor.drawingview.DrawingView;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.databinding.ActivityCollectBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.ActivityWallpaperDetailsBindingImpl;
import flc.ast.databinding.ActivityIdiomBindingImpl;
import flc.ast.databinding.ActivityIdiomDictBindingImpl;
import flc.ast.databinding.FragmentGraffitiBindingImpl;
import flc.ast.databinding.FragmentGuessBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentIdiomListBindingImpl;
import flc.ast.databinding.FragmentJokeBindingImpl;
import flc.ast.databinding.ItemIdiomBindingImpl;
import flc.ast.databinding.ItemIdiomTopBindingImpl;
import flc.ast.databinding.ItemLetterBindingImpl;
import flc.ast.databinding.ActivitySelPassIdiomBindingImpl;
import flc.ast.databinding.ActivityIdiomPjBindingImpl;
import flc.ast.databinding.ActivityIdiomErrBindingImpl;
import flc.ast.databinding.ActivityIdiomGuessBindingImpl;
import flc.ast.databinding.DialogIdiomGameRetBindingImpl;
import flc.ast.databinding.ItemIdiomGuessBindingImpl;
import flc.ast.databinding.ActivityIdiomXxBindingImpl;
import flc.ast.databinding.ActivityTwisterBindingImpl;
import flc.ast.databinding.ActivityTwisterCollectBindingImpl;
import flc.ast.databinding.ActivityJokeListBindingImpl;
import flc.ast.databinding.ActivityJokeDetailsBindingImpl;
import flc.ast.databinding.FragmentListBindingImpl;
import flc.ast.databinding.ActivitySelPassTvBindingImpl;
import flc.ast.databinding.ActivityGuessTvBindingImpl;
import flc.ast.databinding.ActivityGraffitiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The LAYOUT_ constants are used only as switch keys inside this class. Their values need only be
 * distinct and above zero, because getDataBinder reads zero or less as an unknown layout; the gaps
 * in the numbering play no part.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_FRAGMENTGRAFFITI = 2;

  private static final int LAYOUT_FRAGMENTGUESS = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTJOKE = 5;

  private static final int LAYOUT_ACTIVITYCOLLECT = 6;

  private static final int LAYOUT_ACTIVITYIDIOM = 7;

  private static final int LAYOUT_ACTIVITYIDIOMDICT = 8;

  private static final int LAYOUT_FRAGMENTIDIOMLIST = 9;

  private static final int LAYOUT_ITEMIDIOM = 10;

  private static final int LAYOUT_ITEMIDIOMTOP = 11;

  private static final int LAYOUT_ITEMLETTER = 12;

  private static final int LAYOUT_ACTIVITYSELPASSIDIOM = 13;

  private static final int LAYOUT_ACTIVITYIDIOMPJ = 14;

  private static final int LAYOUT_ACTIVITYIDIOMERR = 15;

  private static final int LAYOUT_ACTIVITYIDIOMGUESS = 16;

  private static final int LAYOUT_DIALOGIDIOMGAMERET = 17;

  private static final int LAYOUT_ITEMIDIOMGUESS = 18;

  private static final int LAYOUT_ACTIVITYIDIOMXX = 19;

  private static final int LAYOUT_ACTIVITYTWISTER = 20;

  private static final int LAYOUT_ACTIVITYTWISTERCOLLECT = 21;

  private static final int LAYOUT_ACTIVITYJOKELIST = 22;

  private static final int LAYOUT_ACTIVITYJOKEDETAILS = 23;

  private static final int LAYOUT_FRAGMENTLIST = 24;
  /**
   * The numbering jumps here. A new layout may take any unused positive value, but reusing a value
   * already in this list would make two layouts share one switch case.
   */
  private static final int LAYOUT_ACTIVITYSELPASSTV = 30;

  private static final int LAYOUT_ACTIVITYGUESSTV = 31;

  private static final int LAYOUT_ACTIVITYGRAFFITI = 50;
  /**
   * The keys 100 to 102 and 80 to 87 are declared out of numeric order; only their uniqueness
   * matters, not their order.
   */
  private static final int LAYOUT_ACTIVITYMORE = 100;

  private static final int LAYOUT_ACTIVITYSELECTVIDEO = 101;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 102;
  /**
   * These eight keys cover the picture-editing layouts, whose switch cases below build their
   * bindings through fully qualified class names.
   */
  private static final int LAYOUT_FRAGMENTEDIT = 80;
  private static final int LAYOUT_ACTIVITYPICPROCESS = 81;
  private static final int LAYOUT_ACTIVITYPICFILTER = 82;
  private static final int LAYOUT_ACTIVITYPICSTICKER = 83;
  private static final int LAYOUT_ACTIVITYPICGRAFFITI = 84;
  private static final int LAYOUT_ACTIVITYPICTONAL = 85;
  private static final int LAYOUT_ACTIVITYLONGMOSAICS = 86;
  private static final int LAYOUT_ACTIVITYSELECTPIC = 87;

  /**
   * Resource id to local key. SparseIntArray.get returns 0 for an id that was never put, and
   * getDataBinder takes that as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  /**
   * Root tag string, such as "layout/activity_home_0", to resource id. getLayoutId reads it, and
   * so does the tag check in getDataBinder.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  static {
    // Each row registers one layout in both tables when the class loads. The tag and the resource
    // id on a row must name the same layout; otherwise the tag maps back to a different id, and
    // getDataBinder rejects that layout's views with IllegalArgumentException.
    put(R.layout.activity_home, "layout/activity_home_0", LAYOUT_ACTIVITYHOME);
    put(R.layout.fragment_graffiti, "layout/fragment_graffiti_0", LAYOUT_FRAGMENTGRAFFITI);
    put(R.layout.fragment_guess, "layout/fragment_guess_0", LAYOUT_FRAGMENTGUESS);
    put(R.layout.fragment_home, "layout/fragment_home_0", LAYOUT_FRAGMENTHOME);
    put(R.layout.fragment_joke, "layout/fragment_joke_0", LAYOUT_FRAGMENTJOKE);
    put(R.layout.activity_collect, "layout/activity_collect_0", LAYOUT_ACTIVITYCOLLECT);
    put(R.layout.activity_idiom, "layout/activity_idiom_0", LAYOUT_ACTIVITYIDIOM);
    put(R.layout.activity_idiom_dict, "layout/activity_idiom_dict_0", LAYOUT_ACTIVITYIDIOMDICT);
    put(R.layout.fragment_idiom_list, "layout/fragment_idiom_list_0", LAYOUT_FRAGMENTIDIOMLIST);
    put(R.layout.item_idiom, "layout/item_idiom_0", LAYOUT_ITEMIDIOM);
    put(R.layout.item_idiom_top, "layout/item_idiom_top_0", LAYOUT_ITEMIDIOMTOP);
    put(R.layout.item_letter, "layout/item_letter_0", LAYOUT_ITEMLETTER);
    put(R.layout.activity_sel_pass_idiom, "layout/activity_sel_pass_idiom_0", LAYOUT_ACTIVITYSELPASSIDIOM);
    put(R.layout.activity_idiom_pj, "layout/activity_idiom_pj_0", LAYOUT_ACTIVITYIDIOMPJ);
    put(R.layout.activity_idiom_err, "layout/activity_idiom_err_0", LAYOUT_ACTIVITYIDIOMERR);
    put(R.layout.activity_idiom_guess, "layout/activity_idiom_guess_0", LAYOUT_ACTIVITYIDIOMGUESS);
    put(R.layout.dialog_idiom_game_ret, "layout/dialog_idiom_game_ret_0", LAYOUT_DIALOGIDIOMGAMERET);
    put(R.layout.item_idiom_guess, "layout/item_idiom_guess_0", LAYOUT_ITEMIDIOMGUESS);
    put(R.layout.activity_idiom_xx, "layout/activity_idiom_xx_0", LAYOUT_ACTIVITYIDIOMXX);
    put(R.layout.activity_twister, "layout/activity_twister_0", LAYOUT_ACTIVITYTWISTER);
    put(R.layout.activity_twister_collect, "layout/activity_twister_collect_0", LAYOUT_ACTIVITYTWISTERCOLLECT);
    put(R.layout.activity_joke_list, "layout/activity_joke_list_0", LAYOUT_ACTIVITYJOKELIST);
    put(R.layout.activity_joke_details, "layout/activity_joke_details_0", LAYOUT_ACTIVITYJOKEDETAILS);
    put(R.layout.fragment_list, "layout/fragment_list_0", LAYOUT_FRAGMENTLIST);
    put(R.layout.activity_sel_pass_tv, "layout/activity_sel_pass_tv_0", LAYOUT_ACTIVITYSELPASSTV);
    put(R.layout.activity_guess_tv, "layout/activity_guess_tv_0", LAYOUT_ACTIVITYGUESSTV);
    put(R.layout.activity_graffiti, "layout/activity_graffiti_0", LAYOUT_ACTIVITYGRAFFITI);
    put(R.layout.activity_more, "layout/activity_more_0", LAYOUT_ACTIVITYMORE);
    put(R.layout.activity_select_video, "layout/activity_select_video_0", LAYOUT_ACTIVITYSELECTVIDEO);
    put(R.layout.activity_wallpaper_details, "layout/activity_wallpaper_details_0", LAYOUT_ACTIVITYWALLPAPERDETAILS);
    // The rows from here to the end register the picture-editing layouts under keys 80 to 87.
    put(R.layout.fragment_edit, "layout/fragment_edit_0", LAYOUT_FRAGMENTEDIT);
    put(R.layout.activity_pic_process, "layout/activity_pic_process_0", LAYOUT_ACTIVITYPICPROCESS);
    put(R.layout.activity_pic_filter, "layout/activity_pic_filter_0", LAYOUT_ACTIVITYPICFILTER);
    put(R.layout.activity_pic_sticker, "layout/activity_pic_sticker_0", LAYOUT_ACTIVITYPICSTICKER);
    put(R.layout.activity_pic_graffiti, "layout/activity_pic_graffiti_0", LAYOUT_ACTIVITYPICGRAFFITI);
    put(R.layout.activity_pic_tonal, "layout/activity_pic_tonal_0", LAYOUT_ACTIVITYPICTONAL);
    put(R.layout.activity_long_mosaics, "layout/activity_long_mosaics_0", LAYOUT_ACTIVITYLONGMOSAICS);
    put(R.layout.activity_select_pic, "layout/activity_select_pic_0", LAYOUT_ACTIVITYSELECTPIC);
  }

  /**
   * Writes both tables for one layout. A repeated layoutId or tag overwrites the earlier entry
   * instead of adding a second one, so the last row wins.
   */
  private static void put(int layoutId, String tag, int localizedLayoutId) {
    INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, localizedLayoutId);
    LAYOUT_IDS_BY_TAG.put(tag, layoutId);
  }

  /**
   * Lists the mappers of the library modules whose layouts this class does not handle. Data
   * binding merges them with this mapper and takes the first non-null binding, so returning null
   * for an unknown id lets those mappers build their own layouts.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> list = new ArrayList<DataBinderMapper>();
    // A new list with four new mapper instances is built on each call.
    list.add(new com.valtaza.riddle.lib.DataBinderMapperImpl());
    list.add(new com.valtaza.idiom.lib.DataBinderMapperImpl());
    list.add(new com.valtaza.guesstv.lib.DataBinderMapperImpl());
    list.add(new com.lanridor.drawingview.DataBinderMapperImpl());
    return list;
  }

  /**
   * Builds the binding for a root view inflated from layoutId. Trace for R.layout.activity_home:
   * the lookup gives 1, and the view's tag "layout/activity_home_0" maps back to the same id
   * through getLayoutId. Case LAYOUT_ACTIVITYHOME then gathers 3 slots, and the binding receives
   * slot 1 as the TabLayout and slot 2 as the ViewPager2.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here, so the method returns null before it reads the view; a view
    // from another module's layout is never tag-checked by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // The root must carry the tag its layout was registered with. A missing tag throws, and so
    // does a tag that maps to another layout, since getLayoutId returns 0 for unknown tags; either
    // way the view is never cast into the wrong binding's field types.
    final Object tag = view.getTag();
    if (tag == null || getLayoutId(tag.toString()) != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    ViewDataBinding binding;
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYHOME: {
        // mapBindings fills an array of the given length, with the root at index 0 and every other
        // bound view at its own index. The length (3 here) must cover the highest index read
        // later, which is 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityHomeBindingImpl.viewIds);
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        binding = new ActivityHomeBindingImpl(component, view, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        break;
      }
      case LAYOUT_FRAGMENTGRAFFITI: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            FragmentGraffitiBindingImpl.sViewsWithIds);
        binding = new FragmentGraffitiBindingImpl(component, view, (RelativeLayout) bindings[1],
            (RelativeLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        break;
      }
      case LAYOUT_FRAGMENTGUESS: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            FragmentGuessBindingImpl.sViewsWithIds);
        // This class's constructor takes the view first and the component last, so the arguments
        // follow that order instead of the one the other cases use.
        binding = new FragmentGuessBindingImpl(view, (ImageView) bindings[1], (RelativeLayout) bindings[2],
            component);
        break;
      }
      case LAYOUT_FRAGMENTHOME: {
        // Ten slots, the root plus nine views, passed on in index order 1 to 9.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, FragmentHomeBindingImpl.viewIds);
        binding = new FragmentHomeBindingImpl(component, view, (RecyclerView) bindings[1], (RecyclerView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
            (TextView) bindings[9]);
        break;
      }
      case LAYOUT_FRAGMENTJOKE: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
            FragmentJokeBindingImpl.sViewsWithIds);
        // Slots 11 and 12 come first as the two RelativeLayouts, then the ImageViews 1 to 10. The
        // arguments follow the constructor's parameter order, not the index order.
        binding = new FragmentJokeBindingImpl(component, view, (RelativeLayout) bindings[11],
            (RelativeLayout) bindings[12], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
            (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
            (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10]);
        break;
      }
      case LAYOUT_ACTIVITYCOLLECT: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityCollectBindingImpl.viewIds);
        binding = new ActivityCollectBindingImpl(component, view, (ImageView) bindings[1], (TabLayout) bindings[2],
            (ViewPager2) bindings[3]);
        break;
      }
      case LAYOUT_ACTIVITYIDIOM: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ActivityIdiomBindingImpl.viewIds);
        // Only slots 1, 2, 3, 5, 7, 8, 9 and 10 are passed on, but the array must still have 11
        // entries because index 10 is read.
        binding = new ActivityIdiomBindingImpl(component, view, (RelativeLayout) bindings[10], (ImageView) bindings[1],
            (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[7],
            (TextView) bindings[8], (TextView) bindings[9]);
        break;
      }
      case LAYOUT_ACTIVITYIDIOMDICT: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ActivityIdiomDictBindingImpl.viewIds);
        binding = new ActivityIdiomDictBindingImpl(component, view, (EditText) bindings[2], (ImageView) bindings[1],
            (TextView) bindings[5], (SmartRefreshLayout) bindings[3], (StkRecycleView) bindings[4],
            (StkRecycleView) bindings[6]);
        break;
      }
      case LAYOUT_FRAGMENTIDIOMLIST: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            FragmentIdiomListBindingImpl.sViewsWithIds);
        // Two slots: the root and one StkRecycleView at index 1.
        binding = new FragmentIdiomListBindingImpl(component, view, (StkRecycleView) bindings[1]);
        break;
      }
      case LAYOUT_ITEMIDIOM: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemIdiomBindingImpl.sViewsWithIds);
        // The first TextView argument is slot 2 and the second is slot 1, matching the
        // constructor's parameter order.
        binding = new ItemIdiomBindingImpl(component, view, (TextView) bindings[2], (TextView) bindings[1]);
        break;
      }
      case LAYOUT_ITEMIDIOMTOP: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemIdiomTopBindingImpl.sViewsWithIds);
        binding = new ItemIdiomTopBindingImpl(component, view, (TextView) bindings[1], (TextView) bindings[2]);
        break;
      }
      case LAYOUT_ITEMLETTER: {
        // No mapBindings call here: the layout's root is itself the TextView, so the view is cast
        // and passed directly as both the root and the bound field. A root of any other type
        // throws ClassCastException.
        binding = new ItemLetterBindingImpl(component, view, (TextView) view);
        break;
      }
      case LAYOUT_ACTIVITYSELPASSIDIOM: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivitySelPassIdiomBindingImpl.sViewsWithIds);
        binding = new ActivitySelPassIdiomBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2],
            (ImageView) bindings[4], (StkRecycleView) bindings[3], (ImageView) bindings[5]);
        break;
      }
      case LAYOUT_ACTIVITYIDIOMPJ: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityIdiomPjBindingImpl.viewIds);
        binding = new ActivityIdiomPjBindingImpl(component, view, (RelativeLayout) bindings[5], (ImageView) bindings[1],
            (StkRecycleView) bindings[3], (StkRecycleView) bindings[4], (TextView) bindings[2]);
        break;
      }
      case LAYOUT_ACTIVITYIDIOMERR: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivityIdiomErrBindingImpl.viewIds);
        binding = new ActivityIdiomErrBindingImpl(component, view, (RelativeLayout) bindings[3], (ImageView) bindings[1],
            (ImageView) bindings[6], (StkRecycleView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        break;
      }
      case LAYOUT_ACTIVITYIDIOMGUESS: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityIdiomGuessBindingImpl.viewIds);
        // As in several cases here, the argument order differs from the index order (1, 5, 4, 3,
        // 2) and must follow the constructor's parameter list.
        binding = new ActivityIdiomGuessBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[5],
            (StkRecycleView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        break;
      }
      case LAYOUT_DIALOGIDIOMGAMERET: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DialogIdiomGameRetBindingImpl.sViewsWithIds);
        binding = new DialogIdiomGameRetBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        break;
      }
      case LAYOUT_ITEMIDIOMGUESS: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemIdiomGuessBindingImpl.sViewsWithIds);
        binding = new ItemIdiomGuessBindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        break;
      }
      case LAYOUT_ACTIVITYIDIOMXX: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ActivityIdiomXxBindingImpl.sViewsWithIds);
        binding = new ActivityIdiomXxBindingImpl(component, view, (IdiomXxView) bindings[2], (ImageView) bindings[1],
            (ImageView) bindings[4], (RecyclerView) bindings[3]);
        break;
      }
      case LAYOUT_ACTIVITYSELPASSTV: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivitySelPassTvBindingImpl.sViewsWithIds);
        binding = new ActivitySelPassTvBindingImpl(component, view, (RelativeLayout) bindings[6], (ImageView) bindings[1],
            (ImageView) bindings[5], (ImageView) bindings[4], (StkRecycleView) bindings[3], (TextView) bindings[2]);
        break;
      }
      case LAYOUT_ACTIVITYGUESSTV: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivityGuessTvBindingImpl.viewIds);
        // Slot 3 comes before slot 8, and the two StkRecycleViews go in as 6 then 5. Any edit must
        // keep to the constructor's parameter list rather than to index order.
        binding = new ActivityGuessTvBindingImpl(component, view, (RelativeLayout) bindings[3], (RelativeLayout) bindings[8],
            (ImageView) bindings[1], (RoundImageView) bindings[4], (ImageView) bindings[7], (StkRecycleView) bindings[6],
            (StkRecycleView) bindings[5], (TextView) bindings[2]);
        break;
      }
      case LAYOUT_ACTIVITYTWISTER: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ActivityTwisterBindingImpl.sViewsWithIds);
        binding = new ActivityTwisterBindingImpl(component, view, (RelativeLayout) bindings[8], (ImageView) bindings[1],
            (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
            (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10]);
        break;
      }
      case LAYOUT_ACTIVITYTWISTERCOLLECT: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ActivityTwisterCollectBindingImpl.sViewsWithIds);
        binding = new ActivityTwisterCollectBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[4]);
        break;
      }
      case LAYOUT_ACTIVITYJOKELIST: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityJokeListBindingImpl.sViewsWithIds);
        binding = new ActivityJokeListBindingImpl(component, view, (RelativeLayout) bindings[3], (RelativeLayout) bindings[5],
            (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[4]);
        break;
      }
      case LAYOUT_ACTIVITYJOKEDETAILS: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityJokeDetailsBindingImpl.sViewsWithIds);
        binding = new ActivityJokeDetailsBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2],
            (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        break;
      }
      case LAYOUT_FRAGMENTLIST: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentListBindingImpl.sViewsWithIds);
        binding = new FragmentListBindingImpl(component, view, (RecyclerView) bindings[1]);
        break;
      }
      case LAYOUT_ACTIVITYGRAFFITI: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ActivityGraffitiBindingImpl.viewIds);
        // Thirteen slots for twelve views: the DrawingView is slot 10, the SeekBar slot 11 and the
        // StkRecycleView slot 12, while the frame and the ImageViews fill slots 1 to 9.
        binding = new ActivityGraffitiBindingImpl(component, view, (DrawingView) bindings[10], (FrameLayout) bindings[8],
            (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[3],
            (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
            (StkRecycleView) bindings[12], (SeekBar) bindings[11]);
        break;
      }
      case LAYOUT_ACTIVITYMORE: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ActivityMoreBindingImpl.sViewsWithIds);
        // The SmartRefreshLayout is slot 1 of five; the other slots follow in index order.
        binding = new ActivityMoreBindingImpl(component, view, (SmartRefreshLayout) bindings[1], (ImageView) bindings[2],
            (RecyclerView) bindings[3], (TextView) bindings[4]);
        break;
      }
      case LAYOUT_ACTIVITYSELECTVIDEO: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivitySelectVideoBindingImpl.sViewsWithIds);
        binding = new ActivitySelectVideoBindingImpl(component, view, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        break;
      }
      case LAYOUT_ACTIVITYWALLPAPERDETAILS: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityWallpaperDetailsBindingImpl.sViewsWithIds);
        binding = new ActivityWallpaperDetailsBindingImpl(component, view, (FrameLayout) bindings[1], (ImageView) bindings[2],
            (ImageView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5]);
        break;
      }
      case LAYOUT_FRAGMENTEDIT: {
        // The picture-editing cases pass null as the last argument, so mapBindings gets no id
        // table for these layouts. The slot count still fixes the array length: 7 here, for the
        // root and six ImageViews.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, null);
        binding = new flc.ast.databinding.FragmentEditBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        break;
      }
      case LAYOUT_ACTIVITYPICPROCESS: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, null);
        // Fourteen slots. Custom views from the image-editing library sit at slots 1, 2 and 12,
        // and each cast must match the view at that position.
        binding = new flc.ast.databinding.ActivityPicProcessBindingImpl(component, view, (com.valtaza.imgedit.view.CropImageView) bindings[1], (com.valtaza.imgedit.view.imagezoom.ImageZoomView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (com.valtaza.imgedit.view.RotateImageView) bindings[12], (TextView) bindings[13]);
        break;
      }
      case LAYOUT_ACTIVITYPICFILTER: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
        binding = new flc.ast.databinding.ActivityPicFilterBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (com.valtaza.imgedit.view.imagezoom.ImageZoomView) bindings[3], (RecyclerView) bindings[4]);
        break;
      }
      case LAYOUT_ACTIVITYPICSTICKER: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
        binding = new flc.ast.databinding.ActivityPicStickerBindingImpl(component, view, (com.valtaza.imgedit.view.imagezoom.ImageZoomView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (com.valtaza.imgedit.view.StickerView) bindings[5]);
        break;
      }
      case LAYOUT_ACTIVITYPICGRAFFITI: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, null);
        binding = new flc.ast.databinding.ActivityPicGraffitiBindingImpl(component, view, (com.valtaza.imgedit.view.CustomPaintView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (com.valtaza.imgedit.view.imagezoom.ImageZoomView) bindings[5], (RecyclerView) bindings[6], (SeekBar) bindings[7]);
        break;
      }
      case LAYOUT_ACTIVITYPICTONAL: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, null);
        binding = new flc.ast.databinding.ActivityPicTonalBindingImpl(component, view, (com.valtaza.imgedit.view.imagezoom.ImageZoomView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (SeekBar) bindings[7], (SeekBar) bindings[8], (SeekBar) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        break;
      }
      case LAYOUT_ACTIVITYLONGMOSAICS: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
        // Slot 4 is a SubsamplingScaleImageView; slots 1 to 3 are ImageViews.
        binding = new flc.ast.databinding.ActivityLongMosaicsBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[4]);
        break;
      }
      case LAYOUT_ACTIVITYSELECTPIC: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        // Four slots: an ImageView at 1, a RecyclerView at 2 and a TextView at 3.
        binding = new flc.ast.databinding.ActivitySelectPicBindingImpl(component, view, (ImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        break;
      }
      // A key that is in the lookup table but has no case here also returns null, the same result
      // as an unknown id.
      default:
        return null;
    }
    // Stores the binding as the root view's tag, so data binding can later find the existing
    // binding for that view instead of creating another.
    binding.setRootTag(view);
    // Marks every bound expression dirty, so the first pending-binding pass writes all values and
    // not only those changed after creation.
    binding.invalidateAll();
    return binding;
  }

  /**
   * Turns a root tag back into its resource id. Null tags and unregistered tags both give 0, which
   * is never a valid resource id, so the comparison in getDataBinder fails for them.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag skips the map lookup and goes straight to 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}

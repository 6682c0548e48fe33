package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.FragmentGraffitiBindingImpl;
import flc.ast.databinding.FragmentGuessBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentJokeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_FRAGMENTGRAFFITI = 2;

  private static final int LAYOUT_FRAGMENTGUESS = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTJOKE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  static {
    put(R.layout.activity_home, "layout/activity_home_0", LAYOUT_ACTIVITYHOME);
    put(R.layout.fragment_graffiti, "layout/fragment_graffiti_0", LAYOUT_FRAGMENTGRAFFITI);
    put(R.layout.fragment_guess, "layout/fragment_guess_0", LAYOUT_FRAGMENTGUESS);
    put(R.layout.fragment_home, "layout/fragment_home_0", LAYOUT_FRAGMENTHOME);
    put(R.layout.fragment_joke, "layout/fragment_joke_0", LAYOUT_FRAGMENTJOKE);
  }

  private static void put(int layoutId, String tag, int localizedLayoutId) {
    INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, localizedLayoutId);
    LAYOUT_IDS_BY_TAG.put(tag, layoutId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>();
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null || getLayoutId(tag.toString()) != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    ViewDataBinding binding;
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYHOME: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityHomeBindingImpl.viewIds);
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
        binding = new FragmentGuessBindingImpl(view, (ImageView) bindings[1], (RelativeLayout) bindings[2],
            component);
        break;
      }
      case LAYOUT_FRAGMENTHOME: {
        binding = new FragmentHomeBindingImpl(component, view);
        break;
      }
      case LAYOUT_FRAGMENTJOKE: {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
            FragmentJokeBindingImpl.sViewsWithIds);
        binding = new FragmentJokeBindingImpl(component, view, (RelativeLayout) bindings[11],
            (RelativeLayout) bindings[12], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
            (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
            (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10]);
        break;
      }
      default:
        return null;
    }
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }

  @Override
  public final int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}

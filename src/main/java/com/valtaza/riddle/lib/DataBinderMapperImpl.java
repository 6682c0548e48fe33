/*
 * Turns an inflated layout's root view into its binding object for ten layouts of the riddle
 * library. A static table maps each layout resource to a case number. getDataBinder uses that
 * number to check the root view's tag, gather the bound child views with
 * ViewDataBinding.mapBindings and pass them to the binding's constructor, then marks every field
 * dirty so the first pass fills all of them. getLayoutId and convertBrIdToString answer the
 * reverse lookups, from a tag string or from a variable id, through two shared lookup tables.
 */
package com.valtaza.riddle.lib;

import support.BrLookup;
import support.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.riddle.lib.databinding.DialogRiddlePlayRetBindingImpl;
import com.valtaza.riddle.lib.databinding.FragmentRiddleCheckPointBindingImpl;
import com.valtaza.riddle.lib.databinding.FragmentRiddleKindBindingImpl;
import com.valtaza.riddle.lib.databinding.FragmentRiddlePlayBindingImpl;
import com.valtaza.riddle.lib.databinding.FragmentRiddleTwisterPlayBindingImpl;
import com.valtaza.riddle.lib.databinding.ItemRiddleCheckPointBindingImpl;
import com.valtaza.riddle.lib.databinding.ItemRiddleCheckPointPageBindingImpl;
import com.valtaza.riddle.lib.databinding.ItemRiddleKindBindingImpl;
import com.valtaza.riddle.lib.databinding.ItemRiddleSelectionBindingImpl;
import com.valtaza.riddle.lib.databinding.LayoutRiddleCommonQuesBinding;
import com.valtaza.riddle.lib.databinding.LayoutRiddleCommonQuesBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Apart from a known layout whose view has a missing or wrong tag, every method here answers null
 * or 0 for input it does not recognise instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List collectDependencies() {
        // the mappers it depended on (the binding adapters', the common resources', stark's) map no layout here
        return new ArrayList(0);
    }

    // Maps each layout resource to the index of its binding in getDataBinder.
    public static final SparseIntArray layoutIdToBindingId = new SparseIntArray(10);

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
        // stand for "not one of these layouts"; each number here must match a case in
        // getDataBinder.
        layoutIdToBindingId.put(R.layout.dialog_riddle_play_ret, 1);
        layoutIdToBindingId.put(R.layout.fragment_riddle_check_point, 2);
        layoutIdToBindingId.put(R.layout.fragment_riddle_kind, 3);
        layoutIdToBindingId.put(R.layout.fragment_riddle_play, 4);
        layoutIdToBindingId.put(R.layout.fragment_riddle_twister_play, 5);
        layoutIdToBindingId.put(R.layout.item_riddle_check_point, 6);
        layoutIdToBindingId.put(R.layout.item_riddle_check_point_page, 7);
        layoutIdToBindingId.put(R.layout.item_riddle_kind, 8);
        layoutIdToBindingId.put(R.layout.item_riddle_selection, 9);
        layoutIdToBindingId.put(R.layout.layout_riddle_common_ques, 10);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For a layout that is not in the table this is 0, the test below fails, and the method
        // returns null without reading the view's tag.
        int localizedLayoutId = layoutIdToBindingId.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Without a tag the layout cannot be confirmed, so the method throws rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Each case accepts only the exact tag string in its check; any other value
                    // throws, so views from some other layout are never cast into this binding.
                    if (!"layout/dialog_riddle_play_ret_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_riddle_play_ret is invalid. Received: " + tag);
                    }
                    // mapBindings fills an array sized to the layout's count of bound views: slot
                    // 0 is the root and later slots are child views found by tag or by the ids in
                    // sViewsWithIds, so the casts below depend on that order.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                            DialogRiddlePlayRetBindingImpl.sViewsWithIds);
                    Button button = (Button) bindings[1];
                    DialogRiddlePlayRetBindingImpl binding = new DialogRiddlePlayRetBindingImpl(dataBindingComponent,
                            view, button);
                    // Setting every bit (-1L is all ones) marks each bound expression as stale, so
                    // the first rebind after invalidateAll writes every field rather than only the
                    // changed ones.
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    // The root's tag is cleared once the tag has been checked and the views
                    // mapped, and setRootTag then links the view back to this binding.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 2: {
                    if (!"layout/fragment_riddle_check_point_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_riddle_check_point is invalid. Received: " + tag);
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                            FragmentRiddleCheckPointBindingImpl.sViewsWithIds);
                    // The recycler is the only bound child, so the array holds 2 slots: the root
                    // and the recycler.
                    StkRecycleView recycleView = (StkRecycleView) bindings[1];
                    FragmentRiddleCheckPointBindingImpl binding = new FragmentRiddleCheckPointBindingImpl(
                            dataBindingComponent, view, recycleView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 3: {
                    if (!"layout/fragment_riddle_kind_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_riddle_kind is invalid. Received: " + tag);
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                            FragmentRiddleKindBindingImpl.sViewsWithIds);
                    StkRecycleView recycleView = (StkRecycleView) bindings[1];
                    FragmentRiddleKindBindingImpl binding = new FragmentRiddleKindBindingImpl(dataBindingComponent,
                            view, recycleView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 4: {
                    if (!"layout/fragment_riddle_play_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_riddle_play is invalid. Received: " + tag);
                    }
                    // Worked example: fragment_riddle_play maps to 4, so the tag must read
                    // "layout/fragment_riddle_play_0", and mapBindings returns 3 slots: [0] the
                    // root, [1] the included question layout's root, [2] the StkRecycleView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                            FragmentRiddlePlayBindingImpl.sViewsWithIds);
                    // the included layout's root, found by its id, is bound by its own layout tag
                    LayoutRiddleCommonQuesBinding quesBinding = DataBindingUtil.bind((View) bindings[1]);
                    StkRecycleView recycleView = (StkRecycleView) bindings[2];
                    FragmentRiddlePlayBindingImpl binding = new FragmentRiddlePlayBindingImpl(dataBindingComponent,
                            view, quesBinding, recycleView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 5: {
                    if (!"layout/fragment_riddle_twister_play_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_riddle_twister_play is invalid. Received: " + tag);
                    }
                    // Seven slots hold the root and six children. The constructor takes them in
                    // its own parameter order: buttons from slots 2, 5 and 3, the EditText from 4,
                    // the included question layout from 1 and the TextView from 6. Any change to
                    // the layout's bound views must be matched in these indexes.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                            FragmentRiddleTwisterPlayBindingImpl.sViewsWithIds);
                    Button button = (Button) bindings[2];
                    Button secondButton = (Button) bindings[5];
                    Button thirdButton = (Button) bindings[3];
                    EditText editText = (EditText) bindings[4];
                    // As in case 4, DataBindingUtil binds the included layout by reading that
                    // view's own tag and resolving it through getLayoutId.
                    LayoutRiddleCommonQuesBinding quesBinding = DataBindingUtil.bind((View) bindings[1]);
                    TextView textView = (TextView) bindings[6];
                    FragmentRiddleTwisterPlayBindingImpl binding = new FragmentRiddleTwisterPlayBindingImpl(
                            dataBindingComponent, view, button, secondButton, thirdButton, editText, quesBinding,
                            textView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 6: {
                    if (!"layout/item_riddle_check_point_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_riddle_check_point is invalid. Received: " + tag);
                    }
                    // The TextView sits in slot 1 and the ImageView in slot 2, the reverse of the
                    // constructor's argument order.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                            ItemRiddleCheckPointBindingImpl.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    ItemRiddleCheckPointBindingImpl binding = new ItemRiddleCheckPointBindingImpl(dataBindingComponent,
                            view, imageView, textView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 7: {
                    if (!"layout/item_riddle_check_point_page_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_riddle_check_point_page is invalid. Received: " + tag);
                    }
                    // This case has the same shape as cases 2 and 3 and differs only in its tag
                    // and binding class; another layout holding a single recycler would follow the
                    // same pattern.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                            ItemRiddleCheckPointPageBindingImpl.sViewsWithIds);
                    StkRecycleView recycleView = (StkRecycleView) bindings[1];
                    ItemRiddleCheckPointPageBindingImpl binding = new ItemRiddleCheckPointPageBindingImpl(
                            dataBindingComponent, view, recycleView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 8: {
                    if (!"layout/item_riddle_kind_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_riddle_kind is invalid. Received: " + tag);
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                            ItemRiddleKindBindingImpl.sViewsWithIds);
                    TextView textView = (TextView) bindings[1];
                    ItemRiddleKindBindingImpl binding = new ItemRiddleKindBindingImpl(dataBindingComponent, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 9: {
                    if (!"layout/item_riddle_selection_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_riddle_selection is invalid. Received: " + tag);
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                            ItemRiddleSelectionBindingImpl.sViewsWithIds);
                    TextView textView = (TextView) bindings[1];
                    ItemRiddleSelectionBindingImpl binding = new ItemRiddleSelectionBindingImpl(dataBindingComponent,
                            view, textView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 10: {
                    if (!"layout/layout_riddle_common_ques_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_riddle_common_ques is invalid. Received: " + tag);
                    }
                    // The question layout is bound on its own here and is also included by cases 4
                    // and 5; its two TextViews fill slots 1 and 2.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                            LayoutRiddleCommonQuesBindingImpl.sViewsWithIds);
                    TextView firstTextView = (TextView) bindings[1];
                    TextView secondTextView = (TextView) bindings[2];
                    LayoutRiddleCommonQuesBindingImpl binding = new LayoutRiddleCommonQuesBindingImpl(
                            dataBindingComponent, view, firstTextView, secondTextView);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                default:
                    break;
            }
        }
        // Reached only for layouts missing from the table, because each numbered case either
        // returns or throws.
        return null;
    }

    /**
     * For a set of root views this mapper binds nothing and returns null in every case, after
     * throwing if a known layout's first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToBindingId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag check by turning a tag string into a layout id from LayoutIdLookup.keys; a
     * null or unknown tag gives 0, the same "no layout" value the table uses.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.keys.get(tag);
        // The map yields null for an unknown tag, and the ternary keeps that null from being
        // unboxed into an int, which would throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Resolves a binding-variable id to its name through BrLookup.keys.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrLookup.keys.get(localId);
    }
}

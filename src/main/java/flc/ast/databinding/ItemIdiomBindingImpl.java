/*
 * Fills an idiom item's word view with the idiom's word and its pinyin view with the pinyin in
 * brackets. setIdiom and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the lock, and only when either bit is set does it read
 * mIdiom and write both text views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtaza.idiom.lib.model.bean.Idiom;

/**
 * 成语项
 */
public class ItemIdiomBindingImpl extends ItemIdiomBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A single entry, keyed by a numeric view id, mapped to index 3.
        sViewsWithIds.put(2131296709, 3);
    }

    public ItemIdiomBindingImpl(DataBindingComponent bindingComponent, View root, TextView pinyinView, TextView wordView) {
        super(bindingComponent, root, pinyinView, wordView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. executeBindings tests the 0x3 mask, so this
                // still updates both views even though it replaces a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the idiom. Any other id returns false so the caller knows it was not
        // handled.
        if (2 == variableId) {
            setIdiom((Idiom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIdiom(Idiom idiom) {
        // Stored before the dirty bit is set, so when executeBindings sees bit 0x1 it reads this
        // idiom.
        this.mIdiom = idiom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the variable id checked in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a setIdiom arriving during the view updates
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pinyin = null;
        java.lang.String word = null;
        Idiom idiom = mIdiom;

        // Example: an idiom with pinyin "yī míng" gives the pinyin view the text " (yī míng)" and
        // the word view the idiom's word.
        if ((dirtyFlags & 0x3L) != 0) {
                if (idiom != null) {
                    // read idiom.pinyin
                    pinyin = idiom.getPinyin();
                    // read idiom.word
                    word = idiom.getWord();
                }

                // read " (" + idiom.pinyin
                pinyin = " (" + pinyin;
                // read " (" + idiom.pinyin + ")"
                pinyin = pinyin + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.pinyinView, pinyin);
            TextViewBindingAdapter.setText(this.wordView, word);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

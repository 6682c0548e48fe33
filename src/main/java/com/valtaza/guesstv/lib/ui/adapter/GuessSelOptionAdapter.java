/*
 * Keeps the answer slots in a single column. addOption fills the first empty slot, isAllFilled
 * checks that no slot is empty, and getAnswer joins the slot contents in order. Null entries are
 * skipped by all three methods.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessSelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {

    public GuessSelOptionAdapter() {
        super(1);
        addItemProvider(new MixedItemProvider(1));
    }

    /**
     * When every slot already holds an option, the given option is dropped, but the list is still
     * redrawn.
     */
    public final void addOption(GuessOption option) {
        List<GuessSelOption> dataList = getData();
        for (GuessSelOption guessSelOption : dataList) {
            if (guessSelOption != null) {
                if (guessSelOption.option == null) {
                    guessSelOption.option = option;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Call this only once isAllFilled is true, because a non-null slot with a null option throws
     * NullPointerException at the append. Slots holding "a" then "b" give "ab".
     */
    public final String getAnswer() {
        List<GuessSelOption> dataList = getData();
        StringBuilder res = new StringBuilder();
        for (GuessSelOption guessSelOption : dataList) {
            if (guessSelOption == null) {
                continue;
            }
            res.append(guessSelOption.option.content);
        }
        return res.toString();
    }


    /**
     * An empty list, or one with only null entries, counts as filled.
     */
    public final boolean isAllFilled() {
        boolean filled = true;
        List<GuessSelOption> dataList = getData();
        for (GuessSelOption guessSelOption : dataList) {
            if (guessSelOption != null) {
                if (guessSelOption.option == null) {
                    filled = false;
                    break;
                }
            }
        }
        return filled;
    }
}

/*
 * Splits an IdiomErr question into one list cell per character and shows every cell through a
 * single MixedItemProvider registered with argument 6.
 */
package flc.ast.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomErrCharAdapter extends StkProviderMultiAdapter<IdiomErrChar> {
    public IdiomErrCharAdapter() {
        super(4);
        addItemProvider(new MixedItemProvider(6));
    }

    /** One cell per character of the question. */
    public void splitQuestionChars(IdiomErr idiomErr) {
        // Builds a fresh list and replaces the adapter's data with it, so cells from an earlier
        // question are dropped; an empty question gives an empty grid. Example: a four-character
        // question gives four cells, each from substring(i, i + 1).
        List<IdiomErrChar> list = new ArrayList<>();
        for (int i = 0; i < idiomErr.getQuestion().length(); i++) {
            list.add(new IdiomErrChar(idiomErr.getQuestion().substring(i, i + 1)));
        }
        setNewInstance(list);
    }
}

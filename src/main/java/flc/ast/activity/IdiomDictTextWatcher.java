/*
 * Restarts the dictionary listing on every edit of the search text. The text is stored and the
 * page reset to 0; then either the full list is reloaded when the text is empty, or a query is run
 * with it.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class IdiomDictTextWatcher implements TextWatcher {
    public final IdiomDictActivity activity;

    public IdiomDictTextWatcher(IdiomDictActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        IdiomDictActivity idiomDictActivity = this.activity;
        IdiomDictActivity.setQueryText(idiomDictActivity, text);
        // The page resets to 0 on both paths, so neither a new search nor a cleared field carries
        // on from a page reached by the previous listing.
        if (TextUtils.isEmpty(IdiomDictActivity.getQueryText(idiomDictActivity))) {
            IdiomDictActivity.setIsQuery(idiomDictActivity, false);
            IdiomDictActivity.setPage(idiomDictActivity, 0);
            IdiomDictActivity.loadIdiom(idiomDictActivity);
            return;
        }
        IdiomDictActivity.setIsQuery(idiomDictActivity, true);
        IdiomDictActivity.setPage(idiomDictActivity, 0);
        IdiomDictActivity.doQueryIdiom(idiomDictActivity, s.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

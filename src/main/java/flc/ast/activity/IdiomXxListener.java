package flc.ast.activity;

import listener.SelectionListener;

/**
 * Joins the elimination board to its screen: a matched idiom flies into the screen's answer row.
 */
public final class IdiomXxListener implements SelectionListener {
    public final Object activity;

    public IdiomXxListener(IdiomXxActivity activity) {
        this.activity = activity;
    }
}

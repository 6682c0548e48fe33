/*
 * Forwards a view click to IdiomXxActivity, where type 0 calls onHintClick and every other type
 * calls onBackClick.
 */
package flc.ast.activity;

import android.view.View;

public final class IdiomXxClickListener implements View.OnClickListener {
    public final int type;
    public final IdiomXxActivity activity;

    public IdiomXxClickListener(IdiomXxActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onHintClick(view);
                return;
            default:
                this.activity.onBackClick(view);
                return;
        }
    }
}

// Stand-in for the in-house stark framework's stark.common.basic.base.GeneralEvtDialog (not served by any
// registry): a dialog that shows its text with a cancel button and a confirm (right) button; the confirm button
// runs the listener given to the builder, and either button closes the dialog.
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class GeneralEvtDialog extends AlertDialog {

    protected GeneralEvtDialog(Builder builder) {
        super(builder.mContext);
        setMessage(builder.mContent);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (builder.mRightListener != null) builder.mRightListener.onClick(getButton(which));
        });
    }

    public static class Builder {
        private final Context mContext;
        private String mContent;
        private View.OnClickListener mRightListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}

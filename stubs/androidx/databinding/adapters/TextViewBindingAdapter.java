// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data-binding adapters, not served by any
// registry): sets a TextView's text only when it changed.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) view.setText(text);
    }
}

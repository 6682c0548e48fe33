// Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime, not served by any registry):
// inflates a layout or sets it as an activity's content and hands its views to the app's merged mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        // This stub finds an existing binding in the view's plain tag; the library reads it from
        // its own keyed data-binding tag.
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) return (T) tag;
        int layoutId = tag instanceof String ? sMapper.getLayoutId((String) tag) : 0;
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}

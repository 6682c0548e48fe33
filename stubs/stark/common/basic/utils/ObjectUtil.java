// Stand-in for the in-house stark framework's stark.common.basic.utils.ObjectUtil (not served by any registry):
// a new fragment of a class, by its constructor without arguments.
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {

    public static Fragment createFragment(Class<? extends Fragment> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

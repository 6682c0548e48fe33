// Stand-in for the in-house stark framework's stark.common.basic.utils.RandomUtil (not served by any registry):
// the given items plus a number of others drawn at random from a list, in random order; a list in random order.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    @SafeVarargs
    public static <T> List<T> randomGetItems(List<T> list, int count, T... items) {
        List<T> others = new ArrayList<>(list);
        others.removeAll(Arrays.asList(items));
        Collections.shuffle(others);
        List<T> ret = new ArrayList<>(Arrays.asList(items));
        ret.addAll(others.subList(0, Math.max(0, Math.min(count, others.size()))));
        Collections.shuffle(ret);
        return ret;
    }

    public static <T> List<T> randomSortList(List<T> list) {
        List<T> ret = new ArrayList<>(list);
        Collections.shuffle(ret);
        return ret;
    }
}

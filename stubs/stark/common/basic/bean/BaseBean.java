// Stand-in for the in-house stark framework's stark.common.basic.bean.BaseBean (not served by any registry): the
// base of its beans, which pass through Intents and Bundles.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}

// Stand-in for the in-house stark framework's stark.common.basic.bean.BaseBean (not served by any registry): the
// beans' base, passed between screens as a Serializable.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}

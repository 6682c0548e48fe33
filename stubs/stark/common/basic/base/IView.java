// Stand-in for the in-house stark framework's stark.common.basic.base.IView (not served by any registry): the
// view side of its MVP screens.
package stark.common.basic.base;

public interface IView {
}

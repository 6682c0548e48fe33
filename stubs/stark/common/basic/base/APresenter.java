// Stand-in for the in-house stark framework's stark.common.basic.base.APresenter (not served by any registry):
// the presenter of its MVP screens, holding the view while it is attached.
package stark.common.basic.base;

public abstract class APresenter<V extends IView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}

package flc.ast.view;

import com.valtaza.idiom.lib.model.bean.IdiomImg;

import java.util.List;

import stark.common.basic.base.IView;

/**
 * The level select of the picture-idiom guess, as IdiomSelPassPresenter drives it.
 */
public interface IdiomSelPassView extends IView {
    void onLoadedPageData(List<IdiomImg> list, int curPage, int totalPages);

    void onUpdateCurPass(int curPass, int totalPass);
}

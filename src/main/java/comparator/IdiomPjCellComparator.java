package comparator;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.Comparator;

/**
 * Orders grid cells row by row, left to right.
 */
public class IdiomPjCellComparator implements Comparator<IdiomPjCell> {
    @Override
    public int compare(IdiomPjCell a, IdiomPjCell b) {
        return Integer.compare(a.getGridPos(IdiomPj.COLUMNS), b.getGridPos(IdiomPj.COLUMNS));
    }
}

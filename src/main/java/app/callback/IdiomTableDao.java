package app.callback;

import com.valtaza.idiom.lib.model.db.IdiomDatabase;

/**
 * DAO of the idiom_pinjie and idiom_error tables: their queries read the database it holds.
 */
public final class IdiomTableDao {
    public final IdiomDatabase target;

    public IdiomTableDao(IdiomDatabase database) {
        this.target = database;
    }
}

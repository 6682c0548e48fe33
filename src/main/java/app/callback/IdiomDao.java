package app.callback;

/**
 * The idiom table's DAO; its queries are the RxUtil actions of this package, run on {@link IdiomDaoImpl}.
 */
public interface IdiomDao {
}

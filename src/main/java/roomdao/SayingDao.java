package roomdao;

/**
 * Room DAO of the saying table; its queries are written out in the DAO helpers.
 */
public interface SayingDao {
}

package roomdao;

/**
 * Room DAO of the riddle table; its queries are written out in the DAO helpers.
 */
public interface RiddleDao {
}

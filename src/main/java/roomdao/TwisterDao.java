package roomdao;

/**
 * Room DAO of the twister table; its queries are written out in the DAO helpers.
 */
public interface TwisterDao {
}

package listener;

/**
 * Listens to the elimination board's selection; the board reaches its screen through it.
 */
public interface SelectionListener {
}

package game;

/**
 * The result dialog's answer: true for the next round, false to try again.
 */
public interface ResultListener {
    void onResult(boolean next);
}

package callback;

/**
 * Told when the idiom database is ready to be read.
 */
public interface IdiomInitCallback {
    void onReady();
}

package support;

/**
 * Told when the riddle database is ready to be read.
 */
public interface InitCallback {
    void onReady();
}

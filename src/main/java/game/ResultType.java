package game;

/**
 * How a round of an idiom game ended; the result dialog shows FAIL and TIMEOUT as a loss.
 */
public enum ResultType {
    SUCCESS, FAIL, TIMEOUT
}

package status;

/**
 * State of one character in the wrong-character game.
 */
public enum ErrCharStatus {
    NONE, RIGHT, ERR
}

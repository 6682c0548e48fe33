/*
 * Checked exception that carries only a message string.
 */
package app.codec;

public final class FormatException extends Exception {

    public FormatException(String message) {
        super(message);
    }
}

/*
 * Checked exception for badge failures, holding a message and optionally the exception that caused
 * it.
 */
package app.badge;

public class BadgeException extends Exception {

    public BadgeException(String msg) {
        super(msg);
    }

    public BadgeException(String msg, Exception cause) {
        super(msg, cause);
    }

}

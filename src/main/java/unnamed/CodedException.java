/*
 * Exception that passes its message and integer code unchanged to ExceptionBase.
 */
package unnamed;

public final class CodedException extends ExceptionBase {
    public CodedException(String message, int code) {
        super(message, code);
    }
}

package unnamed;

/** An unchecked exception with a message and an int code. */
public class ExceptionBase extends RuntimeException {
    public final int code;

    public ExceptionBase(String message, int code) {
        super(message);
        this.code = code;
    }
}

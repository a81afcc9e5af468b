package unnamed;

/** The sharing command that StateCheckLambda lets through. */
public enum ServiceCommand {
    START
}

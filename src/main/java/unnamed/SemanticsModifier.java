package unnamed;

/** The marker super-interface of Dismissible. */
public interface SemanticsModifier {
}

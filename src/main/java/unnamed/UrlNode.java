/*
 * Holds one string value, fixed when constructed and never reassigned.
 */
package unnamed;

/** A URL annotation. */
public final class UrlNode {
    public final String value;

    public UrlNode(String value) {
        this.value = value;
    }
}

/*
 * Declares three fill directions in ordinal order: Vertical, Horizontal, Both.
 */
package unnamed;

public enum FillDirection {
    Vertical, Horizontal, Both;
    private FillDirection() {
    }
}

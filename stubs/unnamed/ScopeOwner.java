// Stand-in for the UI toolkit's column and row scopes.
package unnamed;

public interface ScopeOwner {
    /** The scope the host passes to a screen. */
    ScopeOwner INSTANCE = new ScopeOwner() {
    };

    /** weight(1) inside the scope: takes the room left over. */
    static Modifier weighted(ScopeOwner scope) {
        return RowWeights.weight(1.0f);
    }
}

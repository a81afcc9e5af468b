/*
 * Declares two context keys, each with a name, a boolean flag and a merge action. The flag is
 * false for test tags and true for the class name.
 */
package unnamed;

public abstract class SemanticsProperties {
    public static final ContextKey testTagsAsResourceId;
    public static final ContextKey accessibilityClassName;
    static
    {
        testTagsAsResourceId = new ContextKey("TestTagsAsResourceId", false, PairAction.testTagsMerge);
        accessibilityClassName = new ContextKey("AccessibilityClassName", true, PairAction.accessibilityClassNameMerge);
    }
}

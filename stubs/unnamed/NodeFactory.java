// Stand-in for the UI toolkit's layout-node constructor; Composer.createNode always makes a LinearLayout.
package unnamed;

public interface NodeFactory {
}

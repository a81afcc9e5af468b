package unnamed;

/** The base class of the UI tree's nodes: node is the node itself (or its delegate). */
public class ModifierNode {
    public ModifierNode node = this;
    public boolean attached;

    /** The owner of the tree while attached. */
    public OwnerView owner;
    /** Its layout coordinates: its bounds in the root. */
    public Rect coordinates;
}

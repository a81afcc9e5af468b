/*
 * Wraps a linked-list node as a marker that prints as Removed[node].
 */
package unnamed;

public final class RemovedNode {
    public final LinkedListNode node;

    public RemovedNode(LinkedListNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        return "Removed[" + this.node + "]";
    }
}

// Stand-in for the UI toolkit's placement of a spaced arrangement's children (not applied).
package unnamed;

public final class AlignFunction {
    public AlignFunction(int kind, byte unused) {
    }
}

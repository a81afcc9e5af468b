// Stand-in for the UI toolkit's scroll position (the stand-in's columns do not scroll).
package unnamed;

public final class ScrollState {
}

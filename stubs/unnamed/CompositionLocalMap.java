// Stand-in for the UI toolkit's map of composition locals; the stand-in keeps none.
package unnamed;

public final class CompositionLocalMap {
}

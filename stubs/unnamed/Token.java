// Stand-in for the UI toolkit's composer sentinel (Composer.EMPTY).
package unnamed;

public final class Token {
}

// Stand-in for the UI toolkit's vertical arrangement (a plain value).
package unnamed;

public interface VerticalArrangement {
}

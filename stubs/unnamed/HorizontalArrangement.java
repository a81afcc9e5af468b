// Stand-in for the UI toolkit's horizontal arrangement (a plain value).
package unnamed;

public interface HorizontalArrangement {
}

// Stand-in for the UI toolkit's shape type (clip is not applied by the stand-in).
package unnamed;

public interface Shape {
}

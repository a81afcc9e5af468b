// Stand-in for the UI toolkit's content lambda: invoke(scope, composer, changed).
package unnamed;

public interface ComposableFunction3 {
    Object invoke(Object scope, Object composer, Object changed);
}

package unnamed;

public final class UiKit {
    private UiKit() {
    }
}

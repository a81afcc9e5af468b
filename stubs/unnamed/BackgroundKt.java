// Stand-in for the UI toolkit's background modifier (a packed colour; the clip shape is not applied).
package unnamed;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier base, long color) {
        return base.then(view -> view.setBackgroundColor(StateFactory.argbOf(color)));
    }
}

package unnamed;

/** An accessibility action: a Predicate over a List that fills the list and returns Boolean. */
public final class Element {
    public final Object predicate;

    public Element(Object predicate) {
        this.predicate = predicate;
    }
}

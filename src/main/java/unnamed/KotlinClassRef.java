package unnamed;

/** A class reference built straight from its Java class. */
public final class KotlinClassRef {
    public final Class jClass;

    public KotlinClassRef(Class jClass) {
        this.jClass = jClass;
    }
}

package unnamed;

import kotlin.KotlinNothingValueException;

public final class CancellableAction extends gg0 {
    public final n80 owner;

    public CancellableAction(n80 owner) {
        this.owner = owner;
    }

    @Override // unnamed.gg0
    public final void f() {
        try {
            this.owner.c();
            throw new KotlinNothingValueException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs a hook whose only effect is an exception: run asks the owner to raise, and rethrow passes
 * whatever it throws, checked or not, out of run unchanged.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class CancellableAction extends Hook {
    public final ThrowingOwner owner;

    public CancellableAction(ThrowingOwner owner) {
        this.owner = owner;
    }

    @Override // unnamed.Hook
    public final void run() {
        try {
            this.owner.raise();
            // Reached only if raise() returns normally; the catch below rethrows this error as
            // well.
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

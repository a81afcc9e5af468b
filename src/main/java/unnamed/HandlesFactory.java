package unnamed;

import com.jhan.pausa.MainActivity;

/** Kind 6: the saved-state handles holder of the owner activity. */
public final class HandlesFactory implements Action {
    public final MainActivity owner;
    public final int kind;

    public HandlesFactory(MainActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return owner.handles;
    }
}

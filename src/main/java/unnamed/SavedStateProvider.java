package unnamed;

import android.os.Bundle;

/** A component that contributes its state to the owner's saved state. */
public interface SavedStateProvider {
    Bundle saveState();
}

package unnamed;

public final class BeginEvent implements StoredEvent {
}

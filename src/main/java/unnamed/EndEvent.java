/*
 * A StoredEvent marker type with no fields or behaviour.
 */
package unnamed;

public final class EndEvent implements StoredEvent {
}

package unnamed;

/** The recomposer state that StateCheckLambda waits for. */
public enum ServiceEvent {
    ShutDown
}

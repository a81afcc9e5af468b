package unnamed;

/** Receives a flow's values; emit returns COROUTINE_SUSPENDED when it resumes the caller later. */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}

package unnamed;

/** A debug link from a continuation to its caller's frame. */
public interface StackFrame {
    StackFrame callerFrame();
}

/*
 * Two-argument suspend predicate. Kind 0 answers whether a ServiceEvent is ShutDown; any other
 * kind answers whether a ServiceCommand is anything but START. invoke never evaluates on the
 * receiver: create copies the argument into a new instance as state, and that instance runs
 * invokeSuspend with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateCheckLambda extends BaseSuspendLambda implements Converter {

    public Object state;
    public final int kind;

    public StateCheckLambda(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ServiceEvent event = (ServiceEvent) firstArg;
                return ((StateCheckLambda) create((Continuation) secondArg, event)).invokeSuspend(unit);
            default:
                ServiceCommand command = (ServiceCommand) firstArg;
                return ((StateCheckLambda) create((Continuation) secondArg, command)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object state) {
        // Selects on the receiver's kind, so any nonzero kind yields a copy with kind 1, which
        // behaves the same way.
        switch (kind) {
            case 0:
                StateCheckLambda eventCheck = new StateCheckLambda(2, completion, 0);
                eventCheck.state = state;
                return eventCheck;
            default:
                StateCheckLambda commandCheck = new StateCheckLambda(2, completion, 1);
                commandCheck.state = state;
                return commandCheck;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // The result is checked first, then the comparison is returned boxed: ShutDown
                // gives true and any other event gives false.
                ResultUtils.rethrowIfFailed(result);
                return state == ServiceEvent.ShutDown;
            default:
                ResultUtils.rethrowIfFailed(result);
                // Example: START gives false, and any other command, null included, gives true.
                return state != ServiceCommand.START;
        }
    }
}

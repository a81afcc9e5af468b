package unnamed;

import kotlin.Unit;

/**
 * A button's session action, by kind: 5 focus, 6 extra, 7 and 8 break, 9 stop, 10 start (the idle
 * screen), 11 and 12 finish, 13 break, 14 check, 15 silence. The profile's account actions: 16
 * logout, 17 account deletion.
 */
public final class ButtonAction implements Callback, Action {
    public final int kind;

    public ButtonAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 16) {
            SupabaseSync.logout();
            return Unit.INSTANCE;
        }
        if (kind == 17) {
            return SupabaseSync.deleteAccount();
        }
        String action;
        switch (kind) {
            case 5:
                action = "focus";
                break;
            case 6:
                action = "extra";
                break;
            case 9:
                action = "stop";
                break;
            case 10:
                action = "start";
                break;
            case 11:
            case 12:
                action = "finish";
                break;
            case 14:
                action = "check";
                break;
            case 15:
                action = "silence";
                break;
            default:
                action = "break";
                break;
        }
        SessionManager.INSTANCE.handleAction(action);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return call();
    }
}

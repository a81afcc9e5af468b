package unnamed;

import com.jhan.pausa.R;

/** The illustrations; each is a placeholder picture (a plain shape) until the art exists. */
public enum TimerIcon {
    SLEEP(R.drawable.timer_sleep),
    FOCUSED(R.drawable.timer_focused),
    HAPPY(R.drawable.timer_happy),
    CARING(R.drawable.timer_caring),
    ALERT(R.drawable.timer_alert);

    public final int drawable;

    TimerIcon(int drawable) {
        this.drawable = drawable;
    }
}

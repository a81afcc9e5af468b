package unnamed;

import kotlin.Unit;

/**
 * Sends "rate:" with the codes of the three chosen ratings (temperature, discomfort, sensitivity).
 * A rating not chosen yet leaves its code empty, which SessionManager ignores.
 */
public final class SaveRatings implements Callback {
    public final FlowSource[] choices;

    public SaveRatings(FlowSource[] choices) {
        this.choices = choices;
    }

    @Override
    public Object call() {
        String[] codes = new String[choices.length];
        for (int i = 0; i < codes.length; i++) {
            Rating rating = (Rating) choices[i].getValue();
            codes[i] = rating == null ? "" : rating.code;
        }
        SessionManager.INSTANCE.handleAction("rate:" + String.join(",", codes));
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.time.LocalDate;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * Kind 0 (the only one): asks for the start date (from minDate to today), then for the end date
 * (from the chosen start to today); then writes both choices and selects period 2, chosen dates.
 */
public final class DatePickerLauncher implements Callback {
    public final Context context;
    public final LocalDate start;
    public final LocalDate minDate;
    public final FlowSource startChoice;
    public final FlowSource endChoice;
    public final FlowSource period;

    public DatePickerLauncher(Context context, LocalDate start, LocalDate minDate, FlowSource startChoice, FlowSource endChoice, FlowSource period, int kind) {
        this.context = context;
        this.start = start;
        this.minDate = minDate;
        this.startChoice = startChoice;
        this.endChoice = endChoice;
        this.period = period;
    }

    @Override
    public Object call() {
        pick(start, minDate, first -> pick(Formats.today(), first, last -> {
            startChoice.updateState(null, first);
            endChoice.updateState(null, last);
            period.updateState(null, 2);
        }));
        return Unit.INSTANCE;
    }

    private void pick(LocalDate initial, LocalDate from, Consumer<LocalDate> chosen) {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> chosen.accept(LocalDate.of(year, month + 1, day)),
                initial.getYear(), initial.getMonthValue() - 1, initial.getDayOfMonth());
        dialog.getDatePicker().setMinDate(Formats.startOfDay(from));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}

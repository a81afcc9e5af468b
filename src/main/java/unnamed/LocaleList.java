package unnamed;

import java.util.Collections;
import java.util.List;

/** The locales of a span, as LocaleEntry items. */
public final class LocaleList {
    public static final LocaleList DEFAULT = new LocaleList(Collections.emptyList());

    public final List locales;

    public LocaleList(List locales) {
        this.locales = locales;
    }
}

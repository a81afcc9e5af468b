package unnamed;

import java.util.List;

/** The locales of a span, as LocaleEntry items. */
public final class LocaleList {
    public final List locales;

    public LocaleList(List locales) {
        this.locales = locales;
    }
}

/*
 * Builds an Android LocaleList from the a_2 entries held in a b_2's list field i, keeping their
 * order. createLocaleSpan wraps the list in a new LocaleSpan, and applyTextLocales sets it on the
 * given text paint. Both methods build the list the same way.
 */
package text.locale;

import F0.a_2;
import F0.b_2;

import G0.f_2;

import S2.p_2;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocaleSpanFactory {

    public static final LocaleSpanFactory INSTANCE = new LocaleSpanFactory();

    public final Object createLocaleSpan(b_2 localeHolder) {
        // The ArrayList capacity comes from p_2.S(localeHolder), but the loop reads
        // localeHolder.i, so every entry is added whatever the capacity.
        ArrayList arrayList = new ArrayList(p_2.S(localeHolder));
        Iterator it = ((List) localeHolder.i).iterator();
        while (it.hasNext()) {
            arrayList.add(((a_2) it.next()).a);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Arrays.copyOf hands LocaleList a separate array of the same length.
        return new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final void applyTextLocales(f_2 textPaint, b_2 localeHolder) {
        ArrayList arrayList = new ArrayList(p_2.S(localeHolder));
        Iterator it = ((List) localeHolder.i).iterator();
        while (it.hasNext()) {
            arrayList.add(((a_2) it.next()).a);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // The paint's locales are replaced with this list, even when the holder's list is empty.
        textPaint.setTextLocales(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}

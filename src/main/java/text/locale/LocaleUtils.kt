package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan

/**
 * Utilities for working with locale lists.
 */
internal object LocaleUtils {

    /**
     * Transform a locale list into a [LocaleSpan].
     */
    fun toLocaleSpan(localeList: z1.d_2): Any =
        LocaleSpan(LocaleList(*localeList.map { c1.b_2.G(it) }.toTypedArray()))

    /**
     * Apply a locale list to a text paint.
     */
    fun applyTextLocales(textPaint: a2.b_2, localeList: z1.d_2) {
        // Entries keep the list's order, and LocaleList treats its first locale as the preferred
        // one.
        textPaint.textLocales = LocaleList(*localeList.map { c1.b_2.G(it) }.toTypedArray())
    }
}

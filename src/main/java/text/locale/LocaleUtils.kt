package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan

/**
 * Utilities for working with locale lists.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal object LocaleUtils {

    /**
     * Transform a locale list into a [LocaleSpan].
     */
    fun toLocaleSpan(localeList: androidx.compose.ui.text.intl.LocaleList): Any =
        LocaleSpan(LocaleList(*localeList.map { it.platformLocale }.toTypedArray()))

    /**
     * Apply a locale list to a text paint.
     */
    fun applyTextLocales(textPaint: androidx.compose.ui.text.platform.AndroidTextPaint, localeList: androidx.compose.ui.text.intl.LocaleList) {
        // Entries keep the list's order, and LocaleList treats its first locale as the preferred
        // one.
        textPaint.textLocales = LocaleList(*localeList.map { it.platformLocale }.toTypedArray())
    }
}

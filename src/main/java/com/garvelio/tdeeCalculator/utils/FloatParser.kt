package com.garvelio.tdeeCalculator.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Parser that handles floating-point numbers with locale-specific formatting:
 * - Period (.) as decimal separator: 1234.5
 * - Comma (,) as decimal separator: 1234,5
 * - Grouping separators as defined by the locale, e.g. 1.234,5
 */

// Swiss German locale, used as the last fallback when parsing
private val switzerlandLocale by lazy { Locale("de", "CH") }

// Cache for DecimalFormat instances to avoid repeated allocations
private val decimalFormatCache by lazy { mutableMapOf<Locale, DecimalFormat>() }

private fun getDecimalFormat(locale: Locale): DecimalFormat {
    // Only symbols and grouping size are read from these instances; parsing never uses them.
    return decimalFormatCache.getOrPut(locale) {
        NumberFormat.getInstance(locale) as DecimalFormat
    }
}

/**
 * Extension function to parse a float value with locale-specific formatting.
 *
 * Supports:
 * - Period (.) as decimal separator: 1234.5, 0.75
 * - Comma (,) as decimal separator: 1234,5, 0,75
 * - The locale's grouping separator between groups of digits
 *
 * @param locale The locale to use for parsing (determines decimal and grouping separators)
 * @return The parsed float value, or null if parsing fails
 */
fun CharSequence.toFloatOrNull(locale: Locale): Float? {
    val decimalFormat = getDecimalFormat(locale)
    val trimmed = trim()
    // Check if the string contains only valid characters for decimal format
    val decimalSymbols = decimalFormat.decimalFormatSymbols
    val validChars = trimmed.count { char ->
        char.isDigit() || char == decimalSymbols.decimalSeparator ||
                char == decimalSymbols.groupingSeparator
    }

    // Signs, exponents and spaces inside the text fail here, so negatives return null. Empty input
    // passes this check but ends as null at the final parse.
    if (validChars != trimmed.length) return null

    // Validate proper formatting: separators must be in correct positions
    val lastGroupSepIndex = trimmed.lastIndexOf(decimalSymbols.groupingSeparator)
    val firstDecimalSepIndex = trimmed.indexOf(decimalSymbols.decimalSeparator)

    // If grouping separator exists and appears after decimal separator, it's malformed
    if (lastGroupSepIndex != -1 && firstDecimalSepIndex != -1 && lastGroupSepIndex > firstDecimalSepIndex) {
        return null
    }

    // Validate grouping separators: first group can be at most the grouping size, subsequent groups exactly that size
    // Strip decimal part before validating integer grouping
    val integerPart = trimmed.split(decimalSymbols.decimalSeparator)[0]
    val groups = integerPart.split(decimalSymbols.groupingSeparator)
    for ((index, group) in groups.withIndex()) {
        if (index == 0) {
            // First group may be longer only if it's the only group, e.g., "1234"
            if (groups.size > 1 && group.length > decimalFormat.groupingSize) {
                return null
            }
        } else {
            // Subsequent groups must match the grouping size exactly
            if (group.length != decimalFormat.groupingSize) {
                // An empty group from doubled separators, e.g. "1..234", fails here.
                return null
            }
        }
    }

    // Drop grouping separators and normalize the decimal separator to '.' before parsing
    // Drops grouping and maps the decimal separator to '.', so the final parse ignores locale. For
    // German, "1.234,5" becomes "1234.5".
    val cleanedString = trimmed.toString().toCharArray()
        .filter { it != decimalSymbols.groupingSeparator }
        .map { if (it == decimalSymbols.decimalSeparator) '.' else it }
        .joinToString("")

    // A second decimal separator leaves "1.2.3", which parses to null.
    return cleanedString.toFloatOrNull()
}

/**
 * Parses with the given locale, then falls back to US, German and Swiss German formatting.
 * See toFloatOrNull(Locale) for details.
 */
fun CharSequence.toFloatOrNullWithFallback(locale: Locale): Float? {
    // Order decides ambiguous input. "1,500" gives 1.5 for a German locale but 1500 for Locale.US.
    // "1,5" fails US grouping (the group "5" is not 3 digits), so it falls through to German: 1.5.
    return toFloatOrNull(locale)
        ?: toFloatOrNull(Locale.US)
        ?: toFloatOrNull(Locale.GERMANY)
        ?: toFloatOrNull(switzerlandLocale)
}

/*
 * Converts between LocalDate and its ISO-8601 text (yyyy-MM-dd); for any valid date the two
 * methods undo each other.
 */
package com.garvelio.tdeeCalculator.data;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class Converters {
    public static final int $stable = 0;

    public final LocalDate stringToLocalDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Text that is not in ISO-8601 form makes parse throw DateTimeParseException.
        LocalDate parsed = LocalDate.parse(date);
        Intrinsics.checkNotNullExpressionValue(parsed, "parse(date)");
        return parsed;
    }

    public final String localDateToString(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        String text = localDate.toString();
        Intrinsics.checkNotNullExpressionValue(text, "localDate.toString()");
        return text;
    }
}

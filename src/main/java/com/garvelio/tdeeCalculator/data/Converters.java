package com.garvelio.tdeeCalculator.data;

import j$.time.LocalDate;

import p8.Checks;

/**
 * Room converters that store LocalDate as ISO-8601 text (yyyy-MM-dd) in the date column.
 */
public final class Converters {
    public static final int $stable = 0;

    /**
     * Throws DateTimeParseException on text that is not in that form.
     */
    public final LocalDate stringToLocalDate(String date) {
        Checks.checkParam(date, "date");
        LocalDate parsed = LocalDate.parse(date);
        Checks.checkResult(parsed, "parse(date)");
        return parsed;
    }

    public final String localDateToString(LocalDate localDate) {
        Checks.checkParam(localDate, "localDate");
        String text = localDate.toString();
        Checks.checkResult(text, "localDate.toString()");
        return text;
    }
}

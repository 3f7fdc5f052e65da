/*
 * Date helpers built on java.time and tied to the device's default time zone. They convert between
 * LocalDate, Instant and epoch milliseconds, shift dates by a Number of days, test for today or
 * yesterday, and format dates for display.
 */
package com.garvelio.tdeeCalculator.utils.extensions;

import android.widget.DatePicker;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateUtilsKt {
    /**
     * The zone is read once, when the class loads, and a later change to the system zone does not
     * reach this formatter. Because a zone is attached, it can format an Instant as well as a
     * LocalDate.
     */
    private static final DateTimeFormatter MEDIUM_DATE_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());
    /**
     * Carries no zone, so it needs a value with day-of-week, month and day fields, such as a
     * LocalDate; formatting an Instant throws.
     */
    private static final DateTimeFormatter DISPLAY_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d");

    public static final long getMillis(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // With a zone, atStartOfDay returns the first valid instant of the day, which falls after
        // midnight where a daylight-saving gap skips it.
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static final long getMillisAtEndOfDay(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // LocalTime.MAX is one nanosecond before midnight and toEpochMilli truncates, so this
        // gives the day's last millisecond; together with getMillis it forms an inclusive range
        // for the day.
        return date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static final int getZeroIndexedMonth(DatePicker datePicker) {
        Intrinsics.checkNotNullParameter(datePicker, "<this>");
        return datePicker.getMonth();
    }

    public static final int getZeroIndexedMonth(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // getMonthValue runs from 1 to 12, so January gives 0 and December gives 11, matching the
        // zero-based DatePicker.getMonth.
        return date.getMonthValue() - 1;
    }

    public static final boolean isToday(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // LocalDate.now() is read on every call in the default zone, so a stored result goes stale
        // once midnight passes.
        return Intrinsics.areEqual(date, LocalDate.now());
    }

    public static final boolean isYesterday(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return Intrinsics.areEqual(date, LocalDate.now().minusDays(1L));
    }

    public static final LocalDate minusDays(LocalDate date, Number daysToSubtract) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(daysToSubtract, "daysToSubtract");
        // longValue truncates any fraction, so 1.9 subtracts one day; a negative count moves the
        // date forward.
        LocalDate earlier = date.minusDays(daysToSubtract.longValue());
        Intrinsics.checkNotNullExpressionValue(earlier, "this.minusDays(daysToSubtract.toLong())");
        return earlier;
    }

    public static final Instant plusDays(Instant instant, Number daysToAdd) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Intrinsics.checkNotNullParameter(daysToAdd, "daysToAdd");
        // On an Instant, DAYS is a fixed 86,400 seconds, so across a daylight-saving change the
        // local clock time shifts. The LocalDate overload below counts calendar days instead.
        Instant later = instant.plus(daysToAdd.longValue(), ChronoUnit.DAYS);
        Intrinsics.checkNotNullExpressionValue(later, "this.plus(daysToAdd.toLong(), ChronoUnit.DAYS)");
        return later;
    }

    public static final LocalDate plusDays(LocalDate date, Number daysToAdd) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(daysToAdd, "daysToAdd");
        LocalDate later = date.plusDays(daysToAdd.longValue());
        Intrinsics.checkNotNullExpressionValue(later, "this.plusDays(daysToAdd.toLong())");
        return later;
    }

    public static final String toDisplayDateString(TemporalAccessor temporal) {
        Intrinsics.checkNotNullParameter(temporal, "<this>");
        String formatted = DISPLAY_DATE_FORMATTER.format(temporal);
        Intrinsics.checkNotNullExpressionValue(formatted, "DISPLAY_DATE_FORMATTER.format(this)");
        return formatted;
    }

    public static final LocalDate toLocalDate(long epochMillis) {
        LocalDate localDate = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "ofEpochMilli(this).atZon…mDefault()).toLocalDate()");
        return localDate;
    }

    public static final String toMediumDateString(TemporalAccessor temporal) {
        Intrinsics.checkNotNullParameter(temporal, "<this>");
        String formatted = MEDIUM_DATE_FORMATTER.format(temporal);
        Intrinsics.checkNotNullExpressionValue(formatted, "MEDIUM_DATE_FORMATTER.format(this)");
        return formatted;
    }
}

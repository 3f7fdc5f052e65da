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
     * The zone is fixed when the class loads, so later device zone changes are not seen. The zone
     * lets this format an Instant as well as a LocalDate.
     */
    private static final DateTimeFormatter MEDIUM_DATE_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());
    /**
     * This pattern has no zone and no year. Passing an Instant throws, because it carries no date
     * fields without a zone.
     */
    private static final DateTimeFormatter DISPLAY_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d");

    public static final long getMillis(LocalDate $this$millis) {
        Intrinsics.checkNotNullParameter($this$millis, "<this>");
        // Midnight is taken in the system zone. On a day where midnight is skipped, java.time uses
        // the first valid time instead.
        return $this$millis.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static final long getMillisAtEndOfDay(LocalDate $this$millisAtEndOfDay) {
        Intrinsics.checkNotNullParameter($this$millisAtEndOfDay, "<this>");
        // LocalTime.MAX has nanosecond precision, and toEpochMilli truncates it. On a 24-hour day
        // this gives getMillis + 86,399,999.
        return $this$millisAtEndOfDay.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static final int getZeroIndexedMonth(DatePicker $this$zeroIndexedMonth) {
        Intrinsics.checkNotNullParameter($this$zeroIndexedMonth, "<this>");
        // DatePicker months are already 0-11, so the value is returned unchanged.
        return $this$zeroIndexedMonth.getMonth();
    }

    public static final int getZeroIndexedMonth(LocalDate $this$zeroIndexedMonth) {
        Intrinsics.checkNotNullParameter($this$zeroIndexedMonth, "<this>");
        // getMonthValue is 1-12. Subtracting one matches DatePicker: January 1 → 0.
        return $this$zeroIndexedMonth.getMonthValue() - 1;
    }

    public static final boolean isToday(LocalDate $this$isToday) {
        Intrinsics.checkNotNullParameter($this$isToday, "<this>");
        // "Today" is the date in the system zone at the moment of the call.
        return Intrinsics.areEqual((Object) $this$isToday, (Object) LocalDate.now());
    }

    public static final boolean isYesterday(LocalDate $this$isYesterday) {
        Intrinsics.checkNotNullParameter($this$isYesterday, "<this>");
        return Intrinsics.areEqual((Object) $this$isYesterday, (Object) LocalDate.now().minusDays(1L));
    }

    public static final LocalDate minusDays(LocalDate $this$minusDays, Number daysToSubtract) {
        Intrinsics.checkNotNullParameter($this$minusDays, "<this>");
        Intrinsics.checkNotNullParameter(daysToSubtract, "daysToSubtract");
        // longValue truncates fractions, so 1.9 subtracts one day. Negative values move forward.
        LocalDate minusDays = $this$minusDays.minusDays(daysToSubtract.longValue());
        Intrinsics.checkNotNullExpressionValue(minusDays, "this.minusDays(daysToSubtract.toLong())");
        return minusDays;
    }

    public static final Instant plusDays(Instant $this$plusDays, Number daysToAdd) {
        Intrinsics.checkNotNullParameter($this$plusDays, "<this>");
        Intrinsics.checkNotNullParameter(daysToAdd, "daysToAdd");
        // On an Instant, a day is exactly 86,400 seconds. Daylight-saving shifts are not applied.
        Instant plus = $this$plusDays.plus(daysToAdd.longValue(), ChronoUnit.DAYS);
        Intrinsics.checkNotNullExpressionValue(plus, "this.plus(daysToAdd.toLong(), ChronoUnit.DAYS)");
        return plus;
    }

    public static final LocalDate plusDays(LocalDate $this$plusDays, Number daysToAdd) {
        Intrinsics.checkNotNullParameter($this$plusDays, "<this>");
        Intrinsics.checkNotNullParameter(daysToAdd, "daysToAdd");
        LocalDate plusDays = $this$plusDays.plusDays(daysToAdd.longValue());
        Intrinsics.checkNotNullExpressionValue(plusDays, "this.plusDays(daysToAdd.toLong())");
        return plusDays;
    }

    public static final String toDisplayDateString(TemporalAccessor $this$toDisplayDateString) {
        Intrinsics.checkNotNullParameter($this$toDisplayDateString, "<this>");
        String format = DISPLAY_DATE_FORMATTER.format($this$toDisplayDateString);
        Intrinsics.checkNotNullExpressionValue(format, "DISPLAY_DATE_FORMATTER.format(this)");
        return format;
    }

    public static final LocalDate toLocalDate(long $this$toLocalDate) {
        // The resulting date depends on the system zone, and it inverts getMillis:
        // toLocalDate(getMillis(d)) equals d.
        LocalDate localDate = Instant.ofEpochMilli($this$toLocalDate).atZone(ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "ofEpochMilli(this).atZon…mDefault()).toLocalDate()");
        return localDate;
    }

    /**
     * The output follows the default locale's medium style.
     */
    public static final String toMediumDateString(TemporalAccessor $this$toMediumDateString) {
        Intrinsics.checkNotNullParameter($this$toMediumDateString, "<this>");
        String format = MEDIUM_DATE_FORMATTER.format($this$toMediumDateString);
        Intrinsics.checkNotNullExpressionValue(format, "MEDIUM_DATE_FORMATTER.format(this)");
        return format;
    }
}

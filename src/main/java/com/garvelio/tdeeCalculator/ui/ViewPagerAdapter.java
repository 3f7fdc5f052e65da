/*
 * Pager adapter with one page per calendar day from EARLIEST_ALLOWED_DATE through today; each page
 * is an InnerHomeFragment for its date. The companion maps position to date and back by the day
 * offset from that earliest date. The page count is recomputed on every getItemCount, so when the
 * day rolls over the count grows and the adapter is notified.
 */
package com.garvelio.tdeeCalculator.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public final class ViewPagerAdapter extends FragmentStateAdapter {

    public static final Companion Companion = new Companion(null);
    private static final LocalDate EARLIEST_ALLOWED_DATE = LocalDate.of(1900, 1, 1);

    private int currentCount;

    {
        // Set when the adapter is built to today's count, so the first getItemCount finds no
        // change and posts no notification.
        this.currentCount = calculateCount();
    }

    public ViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    private final int calculateCount() {
        // Counts days inclusively: between excludes today, so +1 adds its page; from the earliest
        // date to itself this gives 0 + 1 = 1 page.
        return (int) ChronoUnit.DAYS.between(EARLIEST_ALLOWED_DATE, LocalDate.now()) + 1;
    }

    @Override
    public InnerHomeFragment createFragment(int position) {
        return InnerHomeFragment.Companion
                .withDate(Companion.dateFor(position));
    }

    @Override
    public int getItemCount() {
        int count = calculateCount();
        // When the date has changed since the last call, the stored count is updated and the
        // change notice is deferred to a later main-thread message instead of running inside this
        // getter.
        if (currentCount != count) {
            currentCount = count;
            new Handler(Looper.getMainLooper())
                    .post(() -> notifyDataSetChanged());
        }
        return count;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final LocalDate dateFor(Number position) {
            // Position 0 is the earliest date and position n is n days later; positionOf inverts
            // this, so the day after the earliest date maps back to 1.
            return LocalDateUtilsKt
                    .plusDays(getEARLIEST_ALLOWED_DATE(), position);
        }

        public final LocalDate getEARLIEST_ALLOWED_DATE() {
            return ViewPagerAdapter.EARLIEST_ALLOWED_DATE;
        }

        public final int positionOf(LocalDate date) {
            return (int) ChronoUnit.DAYS
                    .between(getEARLIEST_ALLOWED_DATE(), date);
        }
    }
}

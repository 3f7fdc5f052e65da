/*
 * Robolectric tests that start MainActivity with cleared preferences and drive the home screen
 * through its views: the day pager, the left, right and date buttons, the entry card and the
 * toolbar menu. Each test clicks or types, then drains the main looper with idle(). Where a write
 * goes through TdeeViewModel, the test polls with await until the stored entries or the page's
 * fields catch up. Helpers find the current pager page by its fragment tag and bind its layout,
 * read stored entries from the view model's LiveData, and search view trees for exact text.
 */
package com.garvelio.tdeeCalculator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.UserPreferencesRule;
import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.databinding.FragmentHomeBinding;
import com.garvelio.tdeeCalculator.databinding.FragmentTrackWeightBinding;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

/** Jobs 1-4 from the app's start: the home screen, logging a day, a day's figures, moving between days. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * start() clears this rule's preferences before the activity is built, so each test begins
     * from default settings.
     */
    @Rule
    public final UserPreferencesRule userPreferences = new UserPreferencesRule();
    private MainActivity activity;
    /**
     * Read once per test instance, so every date a test compares is relative to the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void start() throws Exception {
        // commit() writes synchronously, so the cleared preferences are in place before
        // MainActivity reads them during setup.
        userPreferences.getPrefs().edit().clear().commit();
        // setup() moves the activity through create, start and resume, so the home fragment and
        // its pager exist on return.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }


    private static void idle() {
        // Runs every task queued on the main looper so far, so posted click effects and LiveData
        // deliveries land before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room writes on Dispatchers.IO; the page updates once the entries flow back to the main thread. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds. Each round drains the main looper so
        // results posted back from background work are delivered.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Checks once more after the loop, so a condition that never held fails with this message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private HomeFragment homeFragment() {
        // The cast throws if another screen has replaced the home fragment in the container.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private FragmentHomeBinding home() {
        return homeFragment().getBinding();
    }

    /** The page shown now ("f" + item id is FragmentStateAdapter's tag). */
    private FragmentTrackWeightBinding page() {
        String tag = "f" + home().viewPager.getCurrentItem();
        // findFragmentByTag gives null for a page not yet created, so callers idle after changing
        // page before calling this.
        return FragmentTrackWeightBinding.bind(homeFragment().getChildFragmentManager().findFragmentByTag(tag).requireView());
    }

    private TdeeViewModel viewModel() {
        // A provider keyed by the activity returns one instance per class for that activity, so
        // repeated calls share its state.
        return new ViewModelProvider(activity).get(TdeeViewModel.class);
    }

    private List<DataEntry> stored() {
        // getValue() is null until the LiveData has been set; storedOn tolerates that.
        return viewModel().getDataEntries().getValue();
    }

    private DataEntry storedOn(LocalDate date) {
        List<DataEntry> entries = stored();
        // Returns the first entry whose date matches, or null when there are no entries or none on
        // that day.
        if (entries != null) for (DataEntry e : entries) if (e.getDate().equals(date)) return e;
        return null;
    }

    private static boolean shows(View view, String text) {
        // Depth-first walk that matches the whole text exactly, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private void type(String weight, String energy) {
        // Each field is reached through a fresh page() lookup, so both edits go to the page shown
        // now.
        page().dataEntryCard.weightEditText.setText(weight);
        page().dataEntryCard.energyEditText.setText(energy);
    }

    @Test
    public void opensOnTodaysPageWithToolbarMenu() {
        Menu menu = activity.getBinding().toolBar.getMenu();
        assertNotNull(menu.findItem(R.id.refresh));
        assertNotNull(menu.findItem(R.id.graph));
        assertNotNull(menu.findItem(R.id.settings));
        assertFalse("refresh is hidden while Google Fit sync is off", menu.findItem(R.id.refresh).isVisible());

        FragmentHomeBinding home = home();
        // Today is the last of the pages that start on 1900-01-01.
        assertEquals(ViewPagerAdapter.Companion.positionOf(today), home.viewPager.getCurrentItem());
        // The current item is the adapter's last index, so there is no later page.
        assertEquals(home.viewPager.getAdapter().getItemCount() - 1, home.viewPager.getCurrentItem());
        assertEquals(today, ViewPagerAdapter.Companion.dateFor(home.viewPager.getCurrentItem()));
        assertEquals(activity.getString(R.string.today), home.navBarDate.getText().toString());
        // With no later day to move to, the right button is disabled on today's page.
        assertFalse(home.rightButton.isEnabled());
        assertEquals(View.GONE, page().tdeeDataCard.goToTodayLink.getVisibility());
    }

    @Test
    public void loggedDayIsStoredAndShownBack() throws Exception {
        // Yesterday, with an empty weight field, entered by the keyboard's Done action.
        home().leftButton.performClick();
        // Lets the pager settle on yesterday before page() looks up that page's tag.
        idle();
        type("", "2200");
        // Sends the Done action to the field's editor action handling, the same path a keyboard
        // uses.
        page().dataEntryCard.energyEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        LocalDate yesterday = today.minusDays(1);
        await(() -> storedOn(yesterday) != null);
        // An empty weight field is stored as null, not zero.
        assertNull(storedOn(yesterday).getWeight());
        assertEquals(2200f, storedOn(yesterday).getEnergy(), 0.001f);
        // Waits for the page to be refilled from the stored entry.
        await(() -> "2200".equals(page().dataEntryCard.energyEditText.getText().toString()));
        assertEquals("", page().dataEntryCard.weightEditText.getText().toString());
        // With a single entry the card shows the no-data warning.
        assertEquals(activity.getString(R.string.no_data_warning), page().warningCard.warningCardText.getText().toString());

        // Today, by the enter button: its window now holds two entries.
        home().rightButton.performClick();
        idle();
        type("80.5", "2000");
        page().dataEntryCard.enterButton.performClick();
        idle();
        // Checked straight after the click, before waiting for the write, so the message appears
        // as soon as the entry is submitted.
        assertTrue(shows(activity.findViewById(R.id.fragment_container), activity.getString(R.string.updated)));
        await(() -> storedOn(today) != null);
        assertEquals(80.5f, storedOn(today).getWeight(), 0.001f);
        assertEquals(2000f, storedOn(today).getEnergy(), 0.001f);
        await(() -> "2000".equals(page().dataEntryCard.energyEditText.getText().toString()));
        assertEquals("80.5", page().dataEntryCard.weightEditText.getText().toString());
        // Two entries in the window give the low-data warning instead.
        assertEquals(activity.getString(R.string.low_data_warning), page().warningCard.warningCardText.getText().toString());
        assertEquals(View.VISIBLE, page().warningCardParent.getVisibility());
    }

    @Test
    public void tdeeCardAndHintComeFromStoredEntries() throws Exception {
        home().leftButton.performClick();
        idle();
        type("80", "2000");
        page().dataEntryCard.enterButton.performClick();
        // No idle here: await drains the looper on each round.
        await(() -> storedOn(today.minusDays(1)) != null);
        home().rightButton.performClick();
        idle();
        type("79", "2200");
        page().dataEntryCard.enterButton.performClick();
        await(() -> storedOn(today) != null);

        // 1 lb lost in a day is -7 lb a week: TDEE = 2100 average intake + 7 * 500.
        await(() -> page().tdeeDataCard.rightColumn.getText().toString().contains("5600"));
        // The column holds four lines; indexes 1 and 3 carry the TDEE and weekly change, and
        // startsWith leaves room for units after each number.
        String[] lines = page().tdeeDataCard.rightColumn.getText().toString().split("\n");
        assertEquals(4, lines.length);
        assertTrue(lines[1], lines[1].startsWith("5600"));
        assertTrue(lines[3], lines[3].startsWith("-7"));

        // Two days back has no energy: the hint is the most recent energy (the default setting),
        // and an empty energy field stores the hint.
        home().leftButton.performClick();
        // Two clicks move from today to two days back before one idle applies them.
        home().leftButton.performClick();
        idle();
        // The hint is set only once the stored entries reach the page.
        await(() -> page().dataEntryCard.energyEditText.getHint() != null);
        assertEquals("2200", page().dataEntryCard.energyEditText.getHint().toString());
        type("81", "");
        page().dataEntryCard.enterButton.performClick();
        await(() -> storedOn(today.minusDays(2)) != null);
        // The empty energy field stored the 2200 hint, the last energy logged, today's.
        assertEquals(2200f, storedOn(today.minusDays(2)).getEnergy(), 0.001f);
    }

    @Test
    public void buttonsDatePickerAndGoToTodayMoveBetweenDays() {
        FragmentHomeBinding home = home();
        TdeeViewModel viewModel = viewModel();
        home.leftButton.performClick();
        idle();
        // Yesterday's page labels the date bar with the yesterday string and enables the right
        // button.
        assertEquals(activity.getString(R.string.yesterday), home.navBarDate.getText().toString());
        assertTrue(home.rightButton.isEnabled());
        // Moving the pager also updates the view model's selected day.
        assertEquals(today.minusDays(1), viewModel.getCurrentlySelectedDay());
        home.rightButton.performClick();
        idle();
        assertEquals(activity.getString(R.string.today), home.navBarDate.getText().toString());
        assertFalse(home.rightButton.isEnabled());
        assertEquals(today, viewModel.getCurrentlySelectedDay());

        // The picker's months count from 0: March is 2.
        home.navBarDate.performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // The date label stays disabled while its picker is open.
        assertFalse("no second dialog while one is open", home.navBarDate.isEnabled());
        dialog.updateDate(2020, 2, 15);
        // The positive button applies the picked date and moves the pager to it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LocalDate.of(2020, 3, 15), ViewPagerAdapter.Companion.dateFor(home.viewPager.getCurrentItem()));
        assertEquals(LocalDate.of(2020, 3, 15), viewModel.getCurrentlySelectedDay());
        // Closing the dialog enables the date label again.
        assertTrue(home.navBarDate.isEnabled());
        assertTrue(home.rightButton.isEnabled());

        // The link is shown on pages other than today.
        assertEquals(View.VISIBLE, page().tdeeDataCard.goToTodayLink.getVisibility());
        page().tdeeDataCard.goToTodayLink.performClick();
        idle();
        assertEquals(ViewPagerAdapter.Companion.positionOf(today), home.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.today), home.navBarDate.getText().toString());
        assertFalse(home.rightButton.isEnabled());
    }

    @Test
    public void warningCardHidesFromTheTwentySecondEntryOfTheWindow() throws Exception {
        // Seeds 21 days ending today straight through the view model, bypassing the entry card.
        for (int i = 0; i < 21; i++) viewModel().insert(today.minusDays(i), 80f, 2000f);
        await(() -> stored() != null && stored().size() == 21);
        await(() -> "2000".equals(page().dataEntryCard.energyEditText.getText().toString()));
        // With 21 entries the low-data warning still shows.
        assertEquals(View.VISIBLE, page().warningCardParent.getVisibility());
        assertEquals(activity.getString(R.string.low_data_warning), page().warningCard.warningCardText.getText().toString());
        // The 22nd entry, 21 days back, makes the warning card hide.
        viewModel().insert(today.minusDays(21), 80f, 2000f);
        await(() -> page().warningCardParent.getVisibility() == View.GONE);
    }

    @Test
    public void needToEatHintChosenInSettingsIsTheCardsFirstFigure() throws Exception {
        SharedPreferences prefs = userPreferences.getPrefs();
        // Stores the need_to_eat string under the same key and value the settings list saves.
        prefs.edit().putString("default_energy_value", activity.getString(R.string.need_to_eat)).commit();
        // The finally block removes the setting even if an assertion fails.
        try {
            viewModel().insert(today.minusDays(2), 81f, 2000f);
            viewModel().insert(today.minusDays(1), 80f, 2200f);
            // Waits until the text starts with a digit; (?s) lets the dot cross newlines so the
            // rest of the multi-line text is allowed.
            await(() -> page().tdeeDataCard.rightColumn.getText().toString().matches("(?s)\\d.*"));
            // The first line of the right column is the need-to-eat figure.
            String needToEat = page().tdeeDataCard.rightColumn.getText().toString().split("\\n")[0];
            // The hint is the same number without the " kcal" suffix the card adds.
            assertEquals(needToEat, page().dataEntryCard.energyEditText.getHint() + " kcal");
        } finally {
            prefs.edit().remove("default_energy_value").commit();
        }
    }

    @Test
    public void csvImportErrorIsShown() throws Exception {
        // An empty file imports no rows: the in-progress event, then the error event.
        viewModel().importFromCsv(Uri.fromFile(File.createTempFile("empty", ".csv")));
        String message = activity.getString(R.string.csv_import_error);
        // Polls because the import runs off the main thread and its events reach the screen later.
        await(() -> shows(activity.findViewById(R.id.fragment_container), message));
    }
}

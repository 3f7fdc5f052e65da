/*
 * Starts MainActivity under Robolectric and checks that Hilt built its singleton, activity and
 * fragment components. It then checks that every screen reached through the menu and the settings
 * holds the same TdeeViewModel as the activity. The helpers read private fields by reflection and
 * resolve Kotlin Lazy delegates, so the assertions compare the objects Hilt actually injected. The
 * test follows the view model's repository to Room's DAO, the CSV parser and Google Fit's
 * HistoryClient. Finally, a second activity must get a new view model but share the DAO and the
 * Google Fit API.
 */
package com.garvelio.tdeeCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;

import com.garvelio.tdeeCalculator.data.CsvParser;
import com.garvelio.tdeeCalculator.data.RoomDao_Impl;
import com.garvelio.tdeeCalculator.ui.GoogleFitPreferencesFragment;
import com.garvelio.tdeeCalculator.ui.HomeFragment;
import com.garvelio.tdeeCalculator.ui.InnerHomeFragment;
import com.garvelio.tdeeCalculator.ui.MainActivity;
import com.garvelio.tdeeCalculator.ui.PreferencesFragment;
import com.garvelio.tdeeCalculator.ui.dialogs.ClearDataDialogFragmentCompat;
import com.garvelio.tdeeCalculator.ui.viewprogress.ViewProgressFragment;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;
import com.google.android.gms.fitness.HistoryClient;

import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Field;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 4: the Hilt graph from the app's start reaches every screen with one TdeeViewModel. */
@RunWith(RobolectricTestRunner.class)
public class HiltGraphTest {
    /**
     * Runs the tasks queued on the main looper, so fragment transactions and posted work finish
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads a private field (a delegated property's lazy gives its value). */
    private static Object field(Object o, String name) throws Exception {
        // Walks up from the runtime class, because a field such as injected can be declared on a
        // superclass. The first class that declares the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(o);
                // A delegated property stores a Lazy, and getValue() yields the instance behind it
                // (creating it if it was not yet created).
                return v instanceof Lazy ? ((Lazy<?>) v).getValue() : v;
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the hierarchy declares the field.
        throw new NoSuchFieldException(name);
    }

    private static <T> T find(FragmentManager fm, Class<T> type) {
        // Searches only this manager's own fragments, not nested children, so callers pass the
        // child manager for nested screens.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void assertInjected(Object fragment, Object vm) throws Exception {
        // Each fragment must be backed by a fragment-scoped Hilt component, not a component of
        // some other scope.
        assertTrue(((GeneratedComponentManager<?>) fragment).generatedComponent()
                instanceof MainApplication_HiltComponents.FragmentC);
        // The flag is true only once member injection has run for this fragment.
        assertEquals(Boolean.TRUE, field(fragment, "injected"));
        // HomeFragment, in Java, names its delegate field itself; Kotlin names it <property>$delegate.
        assertSame(vm, field(fragment, fragment instanceof HomeFragment ? "tdeeViewModelDelegate" : "tdeeViewModel$delegate"));
    }

    @Test
    public void appStart_injectsEveryScreen_withOneViewModelReachingRoomCsvAndGoogleFit() throws Exception {
        // setup() drives create, start and resume, so the first screens attach before the looper
        // is idled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainApplication app = MainApplication.Companion.getInstance();
        // The application singleton must be the very application this activity runs in.
        assertSame(app, activity.getApplication());
        assertTrue(app.generatedComponent() instanceof MainApplication_HiltComponents.SingletonC);
        assertTrue(activity.generatedComponent() instanceof MainApplication_HiltComponents.ActivityC);

        // A ViewModelProvider on the activity's store returns the instance kept there, so it must
        // equal what the activity's own delegate resolves to.
        TdeeViewModel vm = new ViewModelProvider(activity).get(TdeeViewModel.class);
        assertSame(vm, field(activity, "tdeeViewModel$delegate"));
        FragmentManager fm = activity.getSupportFragmentManager();
        HomeFragment home = find(fm, HomeFragment.class);
        assertInjected(home, vm);
        // InnerHomeFragment is nested, so it is looked up in HomeFragment's child manager.
        assertInjected(find(home.getChildFragmentManager(), InnerHomeFragment.class), vm);

        // The menu click navigates, and idling lets the fragment transaction commit.
        shadowOf(activity).clickMenuItem(R.id.graph);
        idle();
        assertInjected(find(fm, ViewProgressFragment.class), vm);
        // Returns to the previous screen before settings is opened.
        fm.popBackStackImmediate();

        shadowOf(activity).clickMenuItem(R.id.settings);
        idle();
        PreferencesFragment settings = find(fm, PreferencesFragment.class);
        // Opening the clear_data preference's dialog must attach a dialog fragment that was itself
        // injected.
        settings.onDisplayPreferenceDialog(settings.findPreference("clear_data"));
        idle();
        assertInjected(find(fm, ClearDataDialogFragmentCompat.class), vm);
        // Clicking google_fit must open its settings screen in the activity's manager.
        settings.onPreferenceTreeClick(settings.findPreference("google_fit"));
        idle();
        assertInjected(find(fm, GoogleFitPreferencesFragment.class), vm);

        // The repository reaches Room's "Log.db", the CSV parser and the Google Fit API.
        Object repository = field(vm, "dataEntryRepository");
        // __db is the field where Room's generated DAO holds its database.
        RoomDao_Impl dao = (RoomDao_Impl) field(repository, "roomDao");
        assertEquals("Log.db", ((RoomDatabase) field(dao, "__db")).getOpenHelper().getDatabaseName());
        assertTrue(field(repository, "csvParser") instanceof CsvParser);
        // The Google Fit API object must hold a HistoryClient as its historyClient field.
        assertTrue(field(field(repository, "googleFitApi"), "historyClient") instanceof HistoryClient);

        // A second activity gets its own view model; the module's singletons are shared.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each activity has its own ViewModelStore, so this yields a different view model.
        TdeeViewModel vm2 = new ViewModelProvider(other).get(TdeeViewModel.class);
        assertNotSame(vm, vm2);
        Object repository2 = field(vm2, "dataEntryRepository");
        // The same DAO object means both activities use one open database.
        assertSame(dao, field(repository2, "roomDao"));
        assertSame(field(repository, "googleFitApi"), field(repository2, "googleFitApi"));
    }
}

/*
 * Drives the input screen end to end under Robolectric: typing an amount and a note, picking a
 * category and saving must store a record through the real repository and show the result dialog.
 * The dialog's buttons, or cancelling it, must then reset or close the screen. Setup waits for at
 * least eight categories, saveRecord performs the whole entry and returns the dialog it finds, and
 * offMain runs the repository queries on a worker thread. Asynchronous steps are settled by
 * alternating short sleeps with idling the main looper.
 */
package ha.thanh.pfm.feature.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.record.TransactionRecord;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.ui.CurrencyEditText;
import resultdialog.RecordDialogFragment;
import validation.InputError;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {

    /**
     * Taken from the application's dependency graph, so its repositories are the same ones the
     * activity under test uses.
     */
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        // Cleared before each test; the later check for exactly one saved record relies on nothing
        // carrying over from an earlier test.
        HouseholdDatabase.instance = null;
        component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        // The default categories are seeded on a background thread.
        for (int i = 0; i < 100 && offMain(component.categoryRepository()::getAll).size() < 8; i++) {
            // Polls up to 100 times at 50 ms, so setup gives up after about five seconds and the
            // test then runs against whatever categories exist.
            Thread.sleep(50);
        }
    }

    /** Room refuses queries on the main thread, as the app's use cases run them on IO. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Each call makes a fresh single-thread executor and blocks on the future, so an exception
        // thrown inside work surfaces from get wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private List<TransactionRecord> savedRecords() throws Exception {
        // The range runs from the epoch to half of the largest long, wide enough to include any
        // record these tests save.
        return offMain(() -> component.expenseRepository().getRecords(new Date(0), new Date(Long.MAX_VALUE / 2)));
    }

    /** Types 1500 and a note, picks the second category and saves; returns the shown dialog. */
    private RecordDialogFragment saveRecord(InputActivity activity) throws InterruptedException {
        ((CurrencyEditText) activity.findViewById(R.id.etAmount)).setText("1500");
        ((TextInputEditText) activity.findViewById(R.id.etNote)).setText("lunch");
        // Idling lets updates that the text changes posted to the main looper settle before the
        // category is picked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        // Position 1 is the second category; the first test compares the saved category id against
        // this same adapter position.
        rvCategory.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.btnSave).performClick();
        // Saving finishes off the main thread, so this waits up to about two seconds, idling each
        // round so the posted result can reach the live data.
        for (int i = 0; i < 100 && activity.viewModel.resultLiveData.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the dialog fragment shown in response to the result get attached.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecordDialogFragment) {
                return (RecordDialogFragment) fragment;
            }
        }
        // Null means no result dialog was found; callers that use the returned dialog then fail.
        return null;
    }

    @Test
    public void saveStoresTheRecordAndOpensTheResultDialog() throws Exception {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();

        RecordDialogFragment dialog = saveRecord(activity);

        List<TransactionRecord> records = savedRecords();
        assertEquals(1, records.size());
        assertEquals(1500L, records.get(0).amount);
        assertEquals("lunch", records.get(0).memo);
        assertEquals(activity.adapter.listDiffer.getCurrentList().get(1).id, records.get(0).categoryId);
        assertNotNull(dialog);
        // The dialog holds a record equal to the one that reached the database.
        assertEquals(records.get(0), dialog.record.getValue());
    }

    @Test
    public void anotherRecordClearsTheForm() throws InterruptedException {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        RecordDialogFragment dialog = saveRecord(activity);

        // Tapping the dialog's second button must reset the form rather than close the screen.
        dialog.getView().findViewById(R.id.btnAnother).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", ((CurrencyEditText) activity.findViewById(R.id.etAmount)).getText().toString());
        assertEquals("", ((TextInputEditText) activity.findViewById(R.id.etNote)).getText().toString());
        // With the amount cleared, Save goes back to disabled.
        assertFalse(activity.findViewById(R.id.btnSave).isEnabled());
        assertFalse(activity.isFinishing());
    }

    /** Cancels the result dialog the screen shows, as a tap outside it does. */
    private static void cancelDialog(InputActivity activity) {
        ((RecordDialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().cancel();
        // Idling delivers the cancel callback, which decides whether the activity finishes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterRotationOrRestoreCancellingTheDialogClosesTheScreenShown() throws Exception {
        ActivityController<InputActivity> controller = Robolectric.buildActivity(InputActivity.class).setup();
        saveRecord(controller.get());
        // The saved state captures the dialog already shown, so the activity rebuilt from it
        // restores that dialog without saving again.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);

        // A new activity built from the bundle models a restore; its restored dialog must still
        // finish the screen when cancelled.
        InputActivity restored = Robolectric.buildActivity(InputActivity.class).setup(state).get();
        cancelDialog(restored);
        assertTrue(restored.isFinishing());

        // recreate models a rotation of the original activity, a second route to the same restored
        // dialog.
        controller.recreate();
        cancelDialog(controller.get());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withoutAmountSaveIsDisabledAndReportsEmptyAmount() throws Exception {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        View btnSave = activity.findViewById(R.id.btnSave);

        // Save starts disabled, and an amount of 0 still counts as no amount.
        assertFalse(btnSave.isEnabled());
        ((CurrencyEditText) activity.findViewById(R.id.etAmount)).setText("0");
        assertFalse(btnSave.isEnabled());
        // performClick calls the click listener even on a disabled view, which is how the test
        // reaches validation.
        btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The error is the shared EmptyAmount instance, so identity is checked, and no record was
        // stored.
        assertSame(InputError.EmptyAmount.INSTANCE, activity.viewModel.getErrors().getValue());
        assertTrue(savedRecords().isEmpty());
    }
}

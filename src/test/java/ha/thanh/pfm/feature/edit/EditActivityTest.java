/*
 * Drives EditActivity under Robolectric against the app's database, starting each test with one
 * stored record passed in as the "record" extra. It checks three things: Save writes a changed
 * amount, a confirmed delete removes the record, and a confirm dialog restored into a new activity
 * goes away without deleting. After each click the tests idle the main looper repeatedly, so
 * background work can post its results back.
 */
package ha.thanh.pfm.feature.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.record.TransactionRecord;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;
import ha.thanh.pfm.ui.CurrencyEditText;

// Held until App, BaseActivity, CategoryAdapter and the dialogs build: save and delete through the edit screen.
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * The record as read back after saving, not the one built with id 0; it is the only stored
     * record.
     */
    private TransactionRecord stored;

    @Before
    public void setUp() throws Exception {
        HouseholdDatabase.instance = null;
        App app = (App) RuntimeEnvironment.getApplication();
        TransactionRecord record = new TransactionRecord(0, 500, new Date(), "lunch", 1);
        // Saving and reading back happen in one worker call, so the read sees the save.
        stored = offMain(() -> {
            app.getAppComponent().expenseRepository().save(record);
            return records().get(0);
        });
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static List<TransactionRecord> records() {
        // The range runs from time 0 to Long.MAX_VALUE, wide enough to return every stored record.
        return App.getInstance().getAppComponent().expenseRepository().getRecords(new Date(0), new Date(Long.MAX_VALUE));
    }

    private EditActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("record", stored);
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    private void idle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep plus main-looper idling, about one second in all.
        for (int i = 0; i < 20; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    @Test
    public void savedAmountIsChangedInTheDatabase() throws Exception {
        EditActivity activity = open();
        ((CurrencyEditText) activity.findViewById(R.id.etAmount)).setText("1200");
        activity.findViewById(R.id.btnSave).performClick();
        idle();
        // The amount field was set to "1200", so the stored amount must be 1200.
        assertEquals(1200, offMain(EditActivityTest::records).get(0).amount);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletedAfterConfirmingIsGone() throws Exception {
        EditActivity activity = open();
        activity.findViewById(R.id.btnDelete).performClick();
        ShadowLooper.idleMainLooper();
        // After the delete click, the first fragment is taken to be the confirm dialog.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.btnYes).performClick();
        idle();
        assertTrue(offMain(EditActivityTest::records).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aConfirmRestoredAfterTheProcessEndedClosesAndDeletesNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("record", stored);
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class, intent).setup();
        controller.get().findViewById(R.id.btnDelete).performClick();
        ShadowLooper.idleMainLooper();
        Bundle state = new Bundle();
        // Captures the state while the confirm dialog is showing.
        controller.saveInstanceState(state);

        // A new activity is built from that saved state. No fragment may remain afterwards, and
        // the record must still be stored.
        EditActivity restored = Robolectric.buildActivity(EditActivity.class, intent).setup(state).get();
        idle();
        assertTrue(restored.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(1, offMain(EditActivityTest::records).size());
    }
}

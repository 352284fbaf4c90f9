package ha.thanh.pfm.feature.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.record.TransactionRecord;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;
import ha.thanh.pfm.ui.CurrencyEditText;

// Held until App, BaseActivity, CategoryAdapter and the dialogs build: save and delete through the edit screen.
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private TransactionRecord stored;

    @Before
    public void setUp() {
        HouseholdDatabase.instance = null;
        App app = ApplicationProvider.getApplicationContext();
        TransactionRecord record = new TransactionRecord(0, 500, new Date(), "lunch", 1);
        app.appComponent.expenseRepository().save(record);
        stored = app.appComponent.expenseRepository().getRecords(new Date(0), new Date(Long.MAX_VALUE)).get(0);
    }

    private EditActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditActivity.class).putExtra("record", stored);
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    private void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    @Test
    public void savedAmountIsChangedInTheDatabase() throws Exception {
        EditActivity activity = open();
        ((CurrencyEditText) activity.findViewById(R.id.etAmount)).setText("1200");
        activity.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals(1200, App.getInstance().appComponent.expenseRepository().getRecords(new Date(0), new Date(Long.MAX_VALUE)).get(0).amount);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletedAfterConfirmingIsGone() throws Exception {
        EditActivity activity = open();
        activity.findViewById(R.id.btnDelete).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.btnYes).performClick();
        idle();
        assertTrue(App.getInstance().appComponent.expenseRepository().getRecords(new Date(0), new Date(Long.MAX_VALUE)).isEmpty());
        assertTrue(activity.isFinishing());
    }
}

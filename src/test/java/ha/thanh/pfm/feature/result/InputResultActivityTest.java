/*
 * Opens the result screen with a record passed under the "RECORD" intent extra and checks that its
 * amount and category name are shown. The amount 1234567 must appear with thousands separators as
 * "1,234,567", and category id 1 must show as "Cash".
 */
package ha.thanh.pfm.feature.result;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import app.record.TransactionRecord;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;

@RunWith(RobolectricTestRunner.class)
public class InputResultActivityTest {

    @Before
    public void setUp() {
        HouseholdDatabase.instance = null;
    }

    @Test
    public void showsTheRecordFromItsExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputResultActivity.class)
                .putExtra("RECORD", new TransactionRecord(3, 1234567L, new Date(), "", 1));

        InputResultActivity activity = Robolectric.buildActivity(InputResultActivity.class, intent).setup().get();

        assertEquals("1,234,567", ((TextView) activity.findViewById(R.id.etAmount)).getText().toString());
        assertEquals("Cash", ((TextView) activity.findViewById(R.id.tvCategory)).getText().toString());
    }
}

/*
 * After clear(), the test expects each stored model's onCleared to have run, the Job inside its
 * b_2 tag to be cancelled and the map to be empty.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;


public class b0_2Test {

    @Test
    public void clearingTheStoreClearsModelsAndCancelsTheirScope() {
        Job job = JobKt.Job(null);
        boolean[] cleared = new boolean[1];
        ViewModel model = new ViewModel() {
            @Override
            protected void onCleared() {
                cleared[0] = true;
            }
        };
        // The Job is reached only through this tag, so its cancellation has to come from clearing
        // the model.
        model.setTagIfAbsent("scope", new b_2(job));
        b0_2 store = new b0_2();
        store.map.put("key", model);

        store.clear();

        assertTrue(cleared[0]);
        assertTrue(job.isCancelled());
        assertTrue(store.map.isEmpty());
    }
}

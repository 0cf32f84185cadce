/*
 * Round-trips the Room database under Robolectric. It inserts statuses for two sections, updates
 * one of them, stores a waiting-area row and reads everything back. The test passes only if the
 * update changed just the row with the matching id, and the section row keeps its field values.
 */
package com.torlaria.nhaonsite;

import static org.junit.Assert.assertEquals;

import com.torlaria.nhaonsite.Database.AppDatabase;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void storesAndReadsBackASectionRowAndItsStatus() throws Exception {
        // Room refuses the main thread, so the work runs where the app runs it: off the main thread.
        Executors.newSingleThreadExecutor().submit(AppDatabaseTest::roundTrip).get();
    }

    /**
     * Runs on the executor's thread. Any assertion failure here reaches the test through
     * Future.get() as an ExecutionException.
     */
    private static void roundTrip() {
        AppDatabase db = AppDatabase.Companion.invoke(RuntimeEnvironment.getApplication());
        db.AssessmentStatus_DAO().insertAssessmentStatus(Arrays.asList(
                new AssessmentModel(0, "Basic Information", "start"),
                new AssessmentModel(0, "Waiting Area", "start")));
        // The update uses the id read back here. The test relies on the list coming back in
        // insertion order, so that index 1 is Waiting Area.
        List<AssessmentModel> seeded = db.AssessmentStatus_DAO().getAssessmentStatus();
        db.AssessmentStatus_DAO().updateAssessmentStatus(Arrays.asList(
                new AssessmentModel(seeded.get(1).getId(), "Waiting Area", "Draft")));
        db.WaitingArea_DAO().insertWaitingAreaData(new WaitingArea_Model(0,
                "Yes", "", "Reception inside", "No", "", "", "Not Available", "", ""));

        List<AssessmentModel> statuses = db.AssessmentStatus_DAO().getAssessmentStatus();
        // This is still start because updating Waiting Area left Basic Information untouched.
        assertEquals("start", statuses.get(0).getKEY_ASSESSEMENT_STATUS());
        assertEquals("Draft", statuses.get(1).getKEY_ASSESSEMENT_STATUS());
        WaitingArea_Model row = db.WaitingArea_DAO().getWaitingAreaData();
        assertEquals("Reception inside", row.getDdct_enqry_area_rcptn_photo_remark());
        assertEquals("Not Available", row.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara());
    }
}

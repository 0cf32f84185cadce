/*
 * Tests the Scope of Service screen, SosActivity, which each test reaches from the hospital via
 * the section list after AppDriver.start returns the OnsiteApiStub. Helpers fill the form by
 * ticking the first assessor box, typing beds and taking a photo. Other helpers read the stored
 * Sos_Model and the status in the second row of the assessment-status table. The tests check
 * saving a draft, syncing, refusals, a stale token, a screen opened with no stored row, and the
 * back button. Database reads go through AppDriver.db, and asynchronous saves and syncs are
 * awaited with AppDriver.idleUntil.
 */
package com.torlaria.nhaonsite.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.SosDatabase.Sos_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.SosActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import onsite.OnsiteApiStub;

@RunWith(RobolectricTestRunner.class)
public class SosTest {
    /**
     * Kept so tests can compare the section held for tab 23 before and after a sync, by identity.
     */
    private OnsiteApiStub stub;
    private SosActivity sos;

    @Before
    public void openTheScopeOfService() throws Exception {
        stub = AppDriver.start();
        sos = AppDriver.openSection(AppDriver.openHospital(), "Scope of Service");
        RecyclerView services = sos.findViewById(R.id.sos_recycler);
        // Setup waits until the adapter exists and row 0 is bound, so every test starts with the
        // services laid out.
        AppDriver.idleUntil("the services show", () -> services.getAdapter() != null && services.findViewHolderForAdapterPosition(0) != null);
    }

    private View service(int position) {
        RecyclerView services = sos.findViewById(R.id.sos_recycler);
        // Scrolling first gives the requested position a view holder before it is looked up.
        services.scrollToPosition(position);
        AppDriver.idleUntil("service " + position + " shows", () -> services.findViewHolderForAdapterPosition(position) != null);
        return services.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Ticks a service's assessor box the way a finger does (the adapter reacts to pressed boxes only). */
    private void tickAssessor(int position) {
        CheckBox box = service(position).findViewById(R.id.cb_assessor);
        // The pressed state is cleared right after the click, so later changes to the box don't
        // look like touches.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    /**
     * Fills only what sync needs on this screen: one assessor tick on the first service, the bed
     * count, and a photo taken after the image button is clicked.
     */
    private void fill(String beds) throws Exception {
        tickAssessor(0);
        ((EditText) sos.findViewById(R.id.ed_sos)).setText(beds);
        sos.findViewById(R.id.img_sos).performClick();
        AppDriver.takePhoto(sos);
    }

    private Sos_Model stored() {
        return AppDriver.db(() -> AppDriver.database().Sos_Dao().getSosData());
    }

    private String status() {
        // Index 1 is the Scope of Service row of the status table, so this depends on the table
        // keeping that order.
        return AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus().get(1).getKEY_ASSESSEMENT_STATUS());
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void showsTheServicesWithThoseTheHospitalOffersTicked() {
        // The hospital column comes pre-ticked from loaded data: of 24 rows, General Surgery is
        // first and ticked, the second is unticked, and position 17 is ticked.
        assertEquals(24, ((RecyclerView) sos.findViewById(R.id.sos_recycler)).getAdapter().getItemCount());
        assertEquals("General Surgery", ((TextView) service(0).findViewById(R.id.tv_sosName)).getText().toString());
        assertTrue(((CheckBox) service(0).findViewById(R.id.cb_hospital)).isChecked());
        assertFalse(((CheckBox) service(1).findViewById(R.id.cb_hospital)).isChecked());
        assertTrue(((CheckBox) service(17).findViewById(R.id.cb_hospital)).isChecked());
    }

    @Test
    public void thePhotoIsTakenViewedAndRetaken() throws Exception {
        // Once a photo exists, clicking the image opens a preview dialog instead; its retry button
        // leads to a new photo, and saving then stores a local file path that is non-empty on
        // disk.
        sos.findViewById(R.id.img_sos).performClick();
        AppDriver.takePhoto(sos);
        sos.findViewById(R.id.img_sos).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        preview.findViewById(R.id.btn_yes_retry).performClick();
        AppDriver.takePhoto(sos);
        ((EditText) sos.findViewById(R.id.ed_sos)).setText("40");
        sos.findViewById(R.id.btnSave_sos).performClick();
        AppDriver.idleUntil("saved", () -> stored() != null && stored().getOperational_beds_no() == 40);
        assertTrue(new File(stored().getBed_strength_evidence_doc_local()).length() > 0);
    }

    @Test
    public void saveStoresADraftThenSyncPostsItAndFinishes() throws Exception {
        // Save only stores locally: the section becomes Draft and the row keeps "sos" as its
        // origin, 120 beds and one assessor. Sync then posts tab 23 with the photo as a URL on the
        // local server and the first service marked assessor-selected, sets the status to finish,
        // and opens the section list.
        fill("120");
        sos.findViewById(R.id.btnSave_sos).performClick();
        AppDriver.idleUntil("saved", () -> "Draft".equals(status()) && stored() != null);
        assertEquals("sos", stored().getSos_from());
        assertEquals(120, stored().getOperational_beds_no());
        assertEquals(1, stored().getAssessor_list().size());

        sos.findViewById(R.id.btnSync_sos).performClick();
        AppDriver.idleUntil("synced", () -> "finish".equals(status()));
        JsonObject section = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 23).getAsJsonObject("scopeOfService");
        assertEquals(120, section.get("operational_beds_no").getAsInt());
        assertTrue(section.get("bed_strength_evidence_doc").getAsString().startsWith("http://127.0.0.1:"));
        assertTrue(section.getAsJsonArray("sosData").get(0).getAsJsonObject().get("isAsrSelected").getAsBoolean());
        assertEquals(SectionTabActivity.class.getName(), AppDriver.startedName(sos));
    }

    @Test
    public void syncRefusesWhatIsMissingOrTooMany() throws Exception {
        // Kept to prove by identity that neither refusal posts anything.
        JsonObject before = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 23);
        sos.findViewById(R.id.btnSync_sos).performClick();
        // An empty form is refused before the bed limit is checked; 6000 is above the 5000 cap, so
        // even a complete form is refused.
        assertEquals("Please fill all details", AppDriver.latestToast());
        fill("6000");
        sos.findViewById(R.id.btnSync_sos).performClick();
        assertEquals("You can't add more then 5000 beds", AppDriver.latestToast());
        assertSame(before, stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 23));
    }

    @Test
    public void aStaleTokenDuringTheUploadSendsTheAssessorToLogin() throws Exception {
        fill("80");
        JsonObject before = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 23);
        // Logging in again through AppDriver.login before the sync leaves the screen's token stale
        // for the upload; the screen then finishes into LoginActivity with the status toast, and
        // tab 23 stays as it was.
        AppDriver.login();
        sos.findViewById(R.id.btnSync_sos).performClick();
        AppDriver.idleUntil("back at login", () -> sos.isFinishing());
        assertEquals(LoginActivity.class.getName(), AppDriver.startedName(sos));
        assertTrue(ShadowToast.showedToast(AppConstant.INSTANCE.getLogin_sttaus()));
        assertSame(before, stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 23));
    }

    @Test
    public void aScreenOpenedBeforeTheSeedLandsKeepsItsLaterSaves() throws Exception {
        // With the Sos row deleted, the screen opens with nothing stored; the first save must
        // create the row and the second must update it, so 45 replaces 30.
        AppDriver.db(() -> { AppDriver.database().Sos_Dao().DeleteSos(); return null; });
        SosActivity empty = AppDriver.openSection(AppDriver.openSectionList(), "Scope of Service");
        ((EditText) empty.findViewById(R.id.ed_sos)).setText("30");
        empty.findViewById(R.id.btnSave_sos).performClick();
        AppDriver.idleUntil("saved", () -> stored() != null && stored().getOperational_beds_no() == 30);
        ((EditText) empty.findViewById(R.id.ed_sos)).setText("45");
        empty.findViewById(R.id.btnSave_sos).performClick();
        AppDriver.idleUntil("the second save is stored", () -> stored().getOperational_beds_no() == 45);
    }

    @Test
    public void backSavesAndReturnsToTheSectionsRow() {
        ((EditText) sos.findViewById(R.id.ed_sos)).setText("64");
        // Back starts the section list with position 1, the row this section came from, and saves
        // the typed 64 beds on the way.
        sos.onBackPressed();
        assertEquals(1, AppDriver.startedIntent(sos).getIntExtra("position", -1));
        AppDriver.idleUntil("saved", () -> stored() != null && stored().getOperational_beds_no() == 64);
    }
}

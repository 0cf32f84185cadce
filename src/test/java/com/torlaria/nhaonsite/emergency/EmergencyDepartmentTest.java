/*
 * Tests the Emergency Department screen through its radio buttons, photo and remark buttons, save,
 * sync, back and recreation. Setup opens the section list through AppDriver, takes the
 * OnsiteApiStub from StandIn and opens the section by name. The static helpers tap, remark,
 * started, row and sectionStatus are shared with IcuTest. Each tap is followed by AppDriver.idle,
 * so handlers and posted work run before the next check. Saved data is read from the
 * EmergencyDepartment row and the status table, and synced data from OnsiteApiStub for tab 15.
 */
package com.torlaria.nhaonsite.emergency;

import static com.torlaria.nhaonsite.AppDriver.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.StandIn;
import com.torlaria.nhaonsite.activity.EmergencyDepartmentActivity;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import onsite.OnsiteApiStub;

/** The Emergency Department screen (tab 15), opened from the section list and run against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyDepartmentTest {
    private OnsiteApiStub stub;
    private SectionTabActivity list;
    private EmergencyDepartmentActivity screen;

    @Before
    public void open() throws Exception {
        list = AppDriver.openSectionList();
        stub = StandIn.get();
        screen = AppDriver.openSection(list, "Emergency Department");
    }

    /**
     * Idling after the click lets the handler's follow-up work finish, so the next assertion sees
     * its effect.
     */
    static void tap(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.idle();
    }

    /**
     * Acts on the latest dialog, so it must follow the tap that opened a remark dialog; the text
     * is typed and confirmed with the yes button.
     */
    static void remark(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_exit)).setText(text);
        dialog.findViewById(R.id.btn_yes_exit).performClick();
        AppDriver.idle();
    }

    /** Whether the screen started that activity (other intents it started meanwhile are passed over). */
    static boolean started(android.app.Activity screen, Class<?> type) {
        // The loop ends only when startedIntent returns null, so each call must hand over the next
        // intent; intents passed over are used up and unavailable to later checks, and intents
        // with no component are skipped.
        for (Intent next; (next = AppDriver.startedIntent(screen)) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    static EmergencyDepartment_Model row() {
        return AppDriver.db(() -> AppDriver.database().EmergencyDepartment_DAO().getEmergencyData());
    }

    /**
     * Looks the row up by section name rather than index; findFirst().get() throws if the name is
     * not in the table.
     */
    static String sectionStatus(String name) {
        return AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus()).stream()
                .filter(m -> m.getKEY_ASSESSEMENT_NAME().equals(name)).findFirst().get().getKEY_ASSESSEMENT_STATUS();
    }

    /** Facility "No": only nurse call and preventing infections (one photo and a patient name) are asked. */
    private void answerFacilityNo() throws Exception {
        // Facility no, nurse call no and preventing infections yes make a set that sync accepts
        // once the photo and the name are in; the name is typed straight into a field, unlike the
        // dialog remarks.
        tap(screen, R.id.facility_of_emergency_no);
        tap(screen, R.id.nurse_call_facility_no);
        tap(screen, R.id.preventing_infections_yes);
        tap(screen, R.id.image_preventing_infections);
        AppDriver.takePhoto(screen);
        ((EditText) screen.findViewById(R.id.remark_preventing_infections)).setText("Asha");
    }

    /** What the stand-in holds of this section (the stand-in lives as long as the test JVM). */
    private JsonObject posted() {
        return stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 15);
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void savesDraftAndReopensWithAnswersPhotoAndRemark() throws Exception {
        // The title number 17 is the list position 16 plus one, which is not the same as tab 15.
        assertEquals("17: Emergency Department", screen.getTitle().toString());
        tap(screen, R.id.facility_of_emergency_yes);
        tap(screen, R.id.available_displayed_yes);
        tap(screen, R.id.image_available_displayed);
        AppDriver.takePhoto(screen);
        // A taken photo switches the camera icon to camera_selected, and a confirmed remark
        // switches the remark icon to remark_selected.
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_available_displayed));
        tap(screen, R.id.remark_antiseptic_with_dispensery);
        remark("Soap missing");
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_antiseptic_with_dispensery));
        tap(screen, R.id.btnSave_emergency);
        AppDriver.idleUntil("the row is saved", () -> row() != null);
        EmergencyDepartment_Model saved = row();
        assertEquals("Yes", saved.getR_cont_det_doc_readily());
        // Saved photos are stored as a JSON string beginning with a uniqueArrays array, not as a
        // URL; URLs appear only in what sync posts.
        assertTrue(saved.getR_cont_det_doc_readily_photo_url().startsWith("{\"uniqueArrays\":["));
        assertEquals("Soap missing", saved.is_thr_wash_bas_avl_with_anti_soap_remark());
        assertEquals("Draft", sectionStatus("Emergency Department"));
        // The second save, made after the toast, changes the CPR answer in the same stored row.
        AppDriver.idleUntil("the saved toast", () -> AppConstant.INSTANCE.getSave_success().equals(AppDriver.latestToast()));
        tap(screen, R.id.cpr_algorithm_yes);
        tap(screen, R.id.btnSave_emergency);
        AppDriver.idleUntil("the same row is saved again", () -> "Yes".equals(row().getHs_hosp_disp_cpr_algo()));

        // A screen opened again from the list loads its row later, so it waits on one stored
        // answer before checking the others and the icons.
        EmergencyDepartmentActivity again = AppDriver.openSection(list, "Emergency Department");
        AppDriver.idleUntil("the saved answers show", () -> ((RadioButton) again.findViewById(R.id.available_displayed_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.facility_of_emergency_yes)).isChecked());
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.image_available_displayed));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_antiseptic_with_dispensery));
    }

    @Test
    public void facilityNoDisablesAndClearsTheDependentQuestions() {
        tap(screen, R.id.facility_of_emergency_yes);
        tap(screen, R.id.cpr_algorithm_yes);
        // Facility no unticks and disables dependent questions such as CPR and empties its status
        // string, while nurse call stays enabled; facility yes enables CPR again but leaves it
        // unticked.
        tap(screen, R.id.facility_of_emergency_no);
        RadioButton cpr = screen.findViewById(R.id.cpr_algorithm_yes);
        assertFalse(cpr.isEnabled());
        assertFalse(cpr.isChecked());
        assertEquals("", screen.getCpr_algorithm_status());
        assertTrue(screen.findViewById(R.id.nurse_call_facility_yes).isEnabled());
        tap(screen, R.id.facility_of_emergency_yes);
        assertTrue(cpr.isEnabled());
    }

    @Test
    public void photoIsListedAndDeleted() throws Exception {
        tap(screen, R.id.image_medical_officer);
        AppDriver.takePhoto(screen);
        // A second tap on a camera that has a photo lists the photos in a dialog; deleting the
        // only one empties the list, restores the red camera icon and closes the dialog.
        tap(screen, R.id.image_medical_officer);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView photos = dialog.findViewById(R.id.image_recycler_view);
        AppDriver.idleUntil("the photo is listed", () -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        AppDriver.idle();
        assertEquals(0, screen.getMedical_officer_list().size());
        assertEquals(R.mipmap.camera_red, icon(screen, R.id.image_medical_officer));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void syncUploadsPostsTab15MarksFinishAndReturnsToTheList() throws Exception {
        answerFacilityNo();
        // Captured by identity, so the wait ends when OnsiteApiStub holds a different object for
        // tab 15.
        JsonObject before = posted();
        tap(screen, R.id.btnSync_emergency);
        AppDriver.idleUntil("the section is posted", () -> posted() != before);
        // Posted items carry the answers as Yes or No strings, the typed name as the remark, and
        // the photo as a URL on the local server.
        JsonObject items = posted().getAsJsonObject("emergency_storageitems");
        assertEquals("No", items.get("does_hosp_has_facility_emer_dep").getAsString());
        assertEquals("Yes", items.get("does_hosp_staff_exp_usage_med").getAsString());
        assertEquals("Asha", items.get("does_hosp_staff_exp_usage_med_remark").getAsString());
        assertTrue(items.get("does_hosp_staff_exp_usage_med_photo_url").getAsString().startsWith("http://127.0.0.1"));
        // Closing the screen, starting the list and setting the status to finish all happen after
        // the post, so each is awaited.
        AppDriver.idleUntil("the screen closes", screen::isFinishing);
        assertTrue(started(screen, SectionTabActivity.class));
        AppDriver.idleUntil("the section is finished", () -> "finish".equals(sectionStatus("Emergency Department")));
    }

    @Test
    public void syncRefusesMissingAnswersPhotosAndOfflineAndSendsA401ToLogin() throws Exception {
        // Refusals come in order: with no answers, the missing-question message; with these
        // answers but no photo, the image-missing message.
        tap(screen, R.id.btnSync_emergency);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());
        tap(screen, R.id.facility_of_emergency_no);
        tap(screen, R.id.nurse_call_facility_yes);
        tap(screen, R.id.preventing_infections_no);
        tap(screen, R.id.btnSync_emergency);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());

        answerFacilityNo();
        JsonObject before = posted();
        // The active network is kept so it can be restored; with none, sync shows the
        // no-connection toast and posts nothing.
        ConnectivityManager net = (ConnectivityManager) screen.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        tap(screen, R.id.btnSync_emergency);
        AppDriver.idleUntil("the offline message", () -> AppConstant.INSTANCE.getNO_INTERNET_CONNECTED().equals(AppDriver.latestToast()));
        assertSame(before, posted());

        shadowOf(net).setActiveNetworkInfo(online);
        // With a stale token the sync gets the 401, so the screen opens login, empties the token
        // preference and ends with Sync Failed, still posting nothing.
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "stale").commit();
        tap(screen, R.id.btnSync_emergency);
        AppDriver.idleUntil("login opens", () -> started(screen, LoginActivity.class));
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
        AppDriver.idleUntil("the sync stops", () -> "Sync Failed".equals(AppDriver.latestToast()));
        assertSame(before, posted());
    }

    @Test
    public void backSavesAndReopensTheListAtThisRow() {
        // Back saves the facility answer and starts the list at position 16, this section's row.
        tap(screen, R.id.facility_of_emergency_no);
        screen.onBackPressed();
        Intent next = AppDriver.startedIntent(screen);
        assertEquals(SectionTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(16, next.getIntExtra("position", -1));
        AppDriver.idleUntil("the answer is saved", () -> row() != null && "No".equals(row().getDoes_hosp_has_facility_emer_dep()));
    }

    @Test
    public void rotationKeepsTheUnsavedAnswers() {
        // A second screen is built from the same intent so its ActivityController can recreate it;
        // answers tapped before the recreation are found in the row afterwards, and nurse call
        // shows as restored.
        Intent intent = screen.getIntent();
        ActivityController<EmergencyDepartmentActivity> controller = Robolectric.buildActivity(EmergencyDepartmentActivity.class, intent).setup();
        tap(controller.get(), R.id.facility_of_emergency_no);
        tap(controller.get(), R.id.nurse_call_facility_yes);
        controller.recreate();
        AppDriver.idleUntil("the answers are restored", () -> row() != null && "Yes".equals(row().is_thr_nurse_call_fac_avl()));
        assertEquals("No", row().getDoes_hosp_has_facility_emer_dep());
        AppDriver.idleUntil("the restored answer shows", () -> "Yes".equals(controller.get().getNurse_call_facility_status()));
    }
}

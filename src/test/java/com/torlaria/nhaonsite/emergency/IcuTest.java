/*
 * Tests the ICU screen using the tap, remark, started and sectionStatus helpers shared from
 * EmergencyDepartmentTest. Setup opens the section list, takes OnsiteApiStub from StandIn and
 * opens the ICU section. The tests cover saving and reopening a draft, the equipment check boxes
 * with their Not Applicable and ICU-no clearing, and deleting a photo. They also cover a full sync
 * that posts tab 18, and refusals. The saved ICU row is read through AppDriver.db, and
 * asynchronous saves, posts and navigation are awaited with AppDriver.idleUntil.
 */
package com.torlaria.nhaonsite.emergency;

import static com.torlaria.nhaonsite.AppDriver.icon;
import static com.torlaria.nhaonsite.emergency.EmergencyDepartmentTest.remark;
import static com.torlaria.nhaonsite.emergency.EmergencyDepartmentTest.sectionStatus;
import static com.torlaria.nhaonsite.emergency.EmergencyDepartmentTest.started;
import static com.torlaria.nhaonsite.emergency.EmergencyDepartmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.StandIn;
import com.torlaria.nhaonsite.activity.IcuActivity;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import onsite.OnsiteApiStub;

/** The ICU screen (tab 18), opened from the section list and run against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IcuTest {
    private OnsiteApiStub stub;
    private SectionTabActivity list;
    private IcuActivity screen;

    @Before
    public void open() throws Exception {
        list = AppDriver.openSectionList();
        stub = StandIn.get();
        screen = AppDriver.openSection(list, "ICU");
    }

    /**
     * Null until the first save creates the ICU row, which is why tests wait on row() != null.
     */
    private static Icu_Model row() {
        return AppDriver.db(() -> AppDriver.database().ICU_DAO().getICUData());
    }

    /** Takes two photos for the item, the second through the photo list's "Add more". */
    private void twoPhotos(int image) throws Exception {
        // The first tap opens the camera; once a photo exists, a tap opens the photo list dialog,
        // whose Add more button takes the second photo.
        tap(screen, image);
        AppDriver.takePhoto(screen);
        tap(screen, image);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_more).performClick();
        AppDriver.takePhoto(screen);
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void savesDraftAndReopensWithAnswersPhotoAndRemarks() throws Exception {
        // Title number 20 is the list position 19 plus one, the position that the back test
        // expects.
        assertEquals("20: ICU", screen.getTitle().toString());
        tap(screen, R.id.icu_yes);
        tap(screen, R.id.flooring_slippery_yes);
        tap(screen, R.id.image_flooring_slippery);
        AppDriver.takePhoto(screen);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_flooring_slippery));
        tap(screen, R.id.remark_icu_conditioners_heaters);
        remark("Too warm");
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_icu_conditioners_heaters));
        tap(screen, R.id.btnSave_icu);
        AppDriver.idleUntil("the row is saved", () -> row() != null);
        Icu_Model saved = row();
        assertEquals("Yes", saved.getDoes_hosp_hs_fac_icu());
        assertEquals("Yes", saved.is_icu_flr_diff_to_wlk());
        // As on the emergency screen, saved photos are a JSON string beginning with a uniqueArrays
        // array until sync turns them into URLs.
        assertTrue(saved.is_icu_flr_diff_to_wlk_photo_url().startsWith("{\"uniqueArrays\":["));
        assertEquals("Too warm", saved.getAr_aircond_htr_mntn_temp_remark());
        assertEquals("Draft", sectionStatus("ICU"));

        // The reopened screen loads its row later, so it waits on one stored answer before
        // checking the others and the icons.
        IcuActivity again = AppDriver.openSection(list, "ICU");
        AppDriver.idleUntil("the saved answers show", () -> ((RadioButton) again.findViewById(R.id.flooring_slippery_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.icu_yes)).isChecked());
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.image_flooring_slippery));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_icu_conditioners_heaters));
    }

    @Test
    public void equipmentBoxesKeepTheirLabelsAndNotApplicableAndIcuNoClearThem() {
        tap(screen, R.id.icu_yes);
        tap(screen, R.id.critical_care_monitors);
        tap(screen, R.id.critical_care_ventilator);
        // Checked boxes are kept by label in tick order; Not Applicable replaces them, unticking
        // and disabling the others, and ICU no then saves an empty equipment string.
        assertEquals(Arrays.asList("Monitors", "Ventilator"), screen.getAr_crtl_cr_eqp_lst_list_cheked());
        tap(screen, R.id.critical_care_not);
        CheckBox monitors = screen.findViewById(R.id.critical_care_monitors);
        assertFalse(monitors.isChecked());
        assertFalse(monitors.isEnabled());
        assertEquals(Arrays.asList("Not Applicable"), screen.getAr_crtl_cr_eqp_lst_list_cheked());
        tap(screen, R.id.icu_no);
        tap(screen, R.id.btnSave_icu);
        AppDriver.idleUntil("the row is saved", () -> row() != null);
        assertEquals("No", row().getDoes_hosp_hs_fac_icu());
        assertEquals("", row().getAr_crtl_cr_eqp_lst());
    }

    @Test
    public void photoIsListedAndDeleted() throws Exception {
        tap(screen, R.id.image_staff_present);
        AppDriver.takePhoto(screen);
        tap(screen, R.id.image_staff_present);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView photos = dialog.findViewById(R.id.image_recycler_view);
        AppDriver.idleUntil("the photo is listed", () -> photos.findViewHolderForAdapterPosition(0) != null);
        // Deleting the only photo empties the staff-present list and closes the dialog.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        AppDriver.idle();
        assertEquals(0, screen.getStaff_present_list().size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void syncSendsTheCheckedEquipmentJoinedUploadsPhotosAndMarksFinish() throws Exception {
        tap(screen, R.id.icu_yes);
        // ICU yes, every listed question answered no and two equipment boxes still lack photos, so
        // the first sync gives the image-missing message; photos for the equipment, colour-coded
        // and hand-washing-instructions items clear it.
        for (int id : new int[] {R.id.flooring_slippery_no, R.id.intact_sealed_no, R.id.icu_conditioners_heaters_no, R.id.staff_present_no,
                R.id.critical_care_monitors, R.id.critical_care_ventilator, R.id.icu_isolation_facility_no, R.id.icu_nurse_call_no,
                R.id.icu_colour_coded_no, R.id.icu_biomedical_waste_no, R.id.icu_patient_care_no, R.id.icu_antiseptic_dispenser_no,
                R.id.icu_hand_rub_available_no, R.id.icu_washing_hands_noavailable, R.id.icu_hand_washing_instructions_no}) {
            tap(screen, id);
        }
        tap(screen, R.id.btnSync_icu);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());
        for (int image : new int[] {R.id.image_critical_care, R.id.image_icu_colour_coded, R.id.image_icu_hand_washing_instructions}) {
            twoPhotos(image);
        }
        // Kept by identity; the wait ends when tab 18 holds a new object.
        JsonObject before = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 18);
        tap(screen, R.id.btnSync_icu);
        AppDriver.idleUntil("the section is posted", () -> stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 18) != before);
        JsonObject items = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 18).getAsJsonObject("icuitems");
        assertEquals("Monitors, Ventilator", items.get("ar_crtl_cr_eqp_lst").getAsString());
        assertEquals(2, items.get("ar_crtl_cr_eqp_lst_photo_url").getAsString().split("http://").length - 1);
        assertEquals("Not Available", items.get("chk_wtr_avl_all_pnt").getAsString());
        // The close, the list start and the finish status all follow the post, so each is awaited.
        AppDriver.idleUntil("the screen closes", screen::isFinishing);
        assertTrue(started(screen, SectionTabActivity.class));
        AppDriver.idleUntil("the section is finished", () -> "finish".equals(sectionStatus("ICU")));
    }

    @Test
    public void syncAsksForTheAnswersAndSendsA401ToLogin() {
        tap(screen, R.id.btnSync_icu);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());
        // ICU no alone gets past the answer check; with a stale token the sync then opens login
        // and empties the token preference.
        tap(screen, R.id.icu_no);
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "stale").commit();
        tap(screen, R.id.btnSync_icu);
        AppDriver.idleUntil("login opens", () -> started(screen, LoginActivity.class));
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    @Test
    public void backSavesAndReopensTheListAtThisRow() {
        // Back saves the answer and starts the list at position 19, this section's row.
        tap(screen, R.id.icu_no);
        screen.onBackPressed();
        Intent next = AppDriver.startedIntent(screen);
        assertEquals(SectionTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(19, next.getIntExtra("position", -1));
        AppDriver.idleUntil("the answer is saved", () -> row() != null && "No".equals(row().getDoes_hosp_hs_fac_icu()));
    }
}

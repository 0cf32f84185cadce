/*
 * Drives the OPD section screen under Robolectric as an assessor would, then checks what it shows,
 * stores in the OPD table and posts for tab 17. Each test starts from Screens.open, which opens
 * the section list and then this section, and waits until the screen's arrayList field is set.
 * Later steps go through Screens helpers, which click and then run queued work with
 * AppDriver.idle. Steps that finish in the background are awaited with AppDriver.idleUntil,
 * because asserting at once could read a screen or row that is not updated yet.
 */
package com.torlaria.nhaonsite.manifold;

import static com.torlaria.nhaonsite.manifold.Screens.click;
import static com.torlaria.nhaonsite.AppDriver.checked;
import static com.torlaria.nhaonsite.AppDriver.icon;
import static com.torlaria.nhaonsite.manifold.Screens.photo;
import static com.torlaria.nhaonsite.manifold.Screens.remark;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.OpdActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OpdTest {
    /**
     * Used both to tap this section's row in the list and to find its row in the assessment status
     * table, so it must match the stored section name exactly.
     */
    private static final String SECTION = "OPD";
    private OpdActivity screen;

    @Before
    public void open() throws Exception {
        // Screens.open keeps the list activity in Screens.list, so a later reopen taps the same
        // list again.
        screen = Screens.open(SECTION);
    }

    /**
     * Reads the single OPD row through AppDriver.db; it is null until a save has written it, which
     * the back test waits for.
     */
    private static Opd_Model stored() throws Exception {
        return AppDriver.db(() -> AppDriver.database().OPD_DAO().getOPDData());
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void opensWithWhatWasSavedBefore() throws Exception {
        // The title number is one more than the list position of 18 that the back test expects.
        assertEquals("19: OPD", screen.getTitle().toString());
        // The top OPD answer goes first; the next test shows that answering No disables and clears
        // the questions that depend on it.
        click(screen, R.id.out_patient_department_yes);
        click(screen, R.id.screen_curtains_yes);
        photo(screen, R.id.image_screen_curtains);
        remark(screen, R.id.remark_screen_curtains, "Curtains torn");
        // Screens.save waits for a new alert dialog with the saved message, so the row exists
        // before the section is reopened.
        Screens.save(screen, R.id.btnSave_opd);

        // A new activity from the same list, which has to load its answers from the database.
        OpdActivity again = Screens.reopen(SECTION);
        // The stored answers are applied after the screen opens, so the check waits for one of
        // them before asserting the rest.
        AppDriver.idleUntil("the saved answer shows", () -> checked(again, R.id.screen_curtains_yes));
        assertTrue(checked(again, R.id.out_patient_department_yes));
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.image_screen_curtains));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_screen_curtains));
        // The screen-curtains remark lives in remark2; the remark test below gives the full
        // mapping.
        assertEquals("Curtains torn", again.getRemark2());
    }

    @Test
    public void answersEnableAndClearTheQuestionsThatDependOnThem() throws Exception {
        click(screen, R.id.out_patient_department_yes);
        click(screen, R.id.user_charges_yes);
        photo(screen, R.id.image_user_charges);
        // Switching to No hides this question's camera and empties the photo list taken under Yes.
        click(screen, R.id.user_charges_no);
        assertEquals(View.GONE, screen.findViewById(R.id.image_user_charges).getVisibility());
        assertTrue(screen.getUser_charges_list().isEmpty());

        // BP is ticked first so that the No answer below can be seen clearing the equipment boxes
        // as well.
        click(screen, R.id.availability_functional_equipment_bp);
        click(screen, R.id.out_patient_department_no);
        assertFalse(screen.findViewById(R.id.user_charges_yes).isEnabled());
        assertFalse(checked(screen, R.id.user_charges_no));
        // The cleared status is the empty string, not null.
        assertEquals("", screen.getUser_charges_status());
        assertFalse(checked(screen, R.id.availability_functional_equipment_bp));
        assertTrue(screen.getAvailability_functional_equipment_list_check().isEmpty());
        // Yes only re-enables the questions; the answers cleared under No stay cleared.
        click(screen, R.id.out_patient_department_yes);
        assertTrue(screen.findViewById(R.id.user_charges_yes).isEnabled());
    }

    @Test
    public void equipmentSelectionsAreKeptAndNotAvailableExcludesTheOthers() throws Exception {
        click(screen, R.id.out_patient_department_yes);
        click(screen, R.id.availability_functional_equipment_bp);
        click(screen, R.id.availability_functional_equipment_Glucose);
        photo(screen, R.id.image_availability_functional_equipment);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_availability_functional_equipment));
        Screens.save(screen, R.id.btnSave_opd);
        // The ticked labels are stored as JSON under uniqueArrays, in the order they were ticked.
        assertEquals("{\"uniqueArrays\":[\"BP apparatus\",\"Glucose analyser\"]}", stored().getChk_avl_func_equp());

        // Not Available unticks and disables the other boxes, and leaves it as the only ticked
        // label.
        click(screen, R.id.availability_functional_equipment_notavailable);
        assertFalse(checked(screen, R.id.availability_functional_equipment_bp));
        assertFalse(screen.findViewById(R.id.availability_functional_equipment_Glucose).isEnabled());
        assertEquals(Arrays.asList("Not Available"), screen.getAvailability_functional_equipment_list_check());
        assertTrue(screen.getAvailability_functional_equipment_list().isEmpty());
        // Tapping it again unticks it and makes the other boxes usable.
        click(screen, R.id.availability_functional_equipment_notavailable);
        assertTrue(screen.findViewById(R.id.availability_functional_equipment_Glucose).isEnabled());
    }

    @Test
    public void photosAreTakenListedAndDeleted() throws Exception {
        // With no photos yet, tapping the camera opens the camera at once; once photos exist,
        // tapping opens a dialog that lists them.
        photo(screen, R.id.image_care_areas);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_care_areas));
        click(screen, R.id.image_care_areas);
        click(ShadowDialog.getLatestDialog(), R.id.btn_add_more);
        AppDriver.takePhoto(screen);
        assertEquals(2, screen.getCare_areas_list().size());
        // One photo shows camera_selected, two show the plain camera icon, and deleting one brings
        // camera_selected back.
        assertEquals(R.mipmap.camera, icon(screen, R.id.image_care_areas));
        Screens.deleteFirstPhoto(screen, R.id.image_care_areas);
        assertEquals(1, screen.getCare_areas_list().size());
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_care_areas));
    }

    @Test
    public void everyRemarkIconOpensItsRemark() {
        // The getters checked below skip getRemark3, so icon 0 fills remark2 and icon i fills
        // remark(i+3) after that; for example, care areas at index 4 fills remark7.
        int[] icons = {R.id.remark_screen_curtains, R.id.remark_user_charges, R.id.remark_point_of_waste,
                R.id.remark_segregation_handling, R.id.remark_care_areas, R.id.remark_wash_basin_available,
                R.id.remark_alcohol_hand_rub, R.id.remark_use_for_washing, R.id.remark_hand_hygiene};
        for (int i = 0; i < icons.length; i++) {
            // Each text is distinct, so a remark stored in the wrong field shows up as a wrong
            // order in the list below.
            remark(screen, icons[i], "Remark " + i);
            assertEquals(R.mipmap.remark_selected, icon(screen, icons[i]));
        }
        assertEquals(Arrays.asList("Remark 0", "Remark 1", "Remark 2", "Remark 3", "Remark 4", "Remark 5", "Remark 6", "Remark 7", "Remark 8"),
                Arrays.asList(screen.getRemark2(), screen.getRemark4(), screen.getRemark5(), screen.getRemark6(),
                        screen.getRemark7(), screen.getRemark8(), screen.getRemark9(), screen.getRemark10(), screen.getRemark11()));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() throws Exception {
        // No on the top question leaves nothing else to answer, so it is enough to save.
        click(screen, R.id.out_patient_department_no);
        Screens.save(screen, R.id.btnSave_opd);
        assertEquals("No", stored().getDoes_hosp_hs_fac_opd());
        // Screens.status reads the assessment status table; a save marks the section Draft.
        assertEquals("Draft", Screens.status(SECTION));
        // The second save updates the row that stored() reads again.
        remark(screen, R.id.remark_screen_curtains, "Saved again");
        Screens.save(screen, R.id.btnSave_opd);
        assertEquals("Saved again", stored().getR_prvc_screens_opd_used_remark());
    }

    @Test
    public void syncUploadsThePhotosPostsTheSectionAndMarksItFinished() throws Exception {
        // Answers every question, using Not Available or No where that removes follow-ups.
        for (int id : new int[]{R.id.out_patient_department_yes, R.id.screen_curtains_yes, R.id.availability_functional_equipment_notavailable,
                R.id.user_charges_no, R.id.point_of_waste_no, R.id.segregation_handling_yes, R.id.care_areas_yes,
                R.id.wash_basin_available_no, R.id.alcohol_hand_rub_no, R.id.use_for_washing_notavailable, R.id.hand_hygiene_yes}) {
            click(screen, id);
        }
        // Each of the four icons gets two photos: one from photo and one through the Add more
        // button in the list dialog.
        for (int id : new int[]{R.id.image_screen_curtains, R.id.image_segregation_handling, R.id.image_care_areas, R.id.image_hand_hygiene}) {
            photo(screen, id);
            click(screen, id);
            click(ShadowDialog.getLatestDialog(), R.id.btn_add_more);
            AppDriver.takePhoto(screen);
        }
        // Screens.sync keeps the section object the stub held for tab 17 before the tap, and waits
        // until a different object is there.
        JsonObject items = Screens.sync(screen, R.id.btnSync_opd, 17).getAsJsonObject("opditems");
        assertEquals("Yes", items.get("r_prvc_screens_opd_used").getAsString());
        // Posted as the plain label, not the uniqueArrays JSON that is stored locally.
        assertEquals("Not Available", items.get("chk_avl_func_equp").getAsString());
        // All URLs of a question are in one string; for example, two photos split into 3 pieces on
        // "/uploads/", and minus one gives 2.
        assertEquals(2, items.get("r_hand_wash_inst_disp_photo_url").getAsString().split("/uploads/").length - 1);
        // Waits for status finish, checks that the section list was started and that this screen
        // is finishing.
        Screens.assertFinished(screen, SECTION);
    }

    @Test
    public void syncSaysWhatIsMissing() {
        click(screen, R.id.btnSync_opd);
        Screens.assertToast(AppConstant.question_Missing);
        // Yes alone still counts as missing, because its dependent questions are unanswered.
        click(screen, R.id.out_patient_department_yes);
        click(screen, R.id.btnSync_opd);
        Screens.assertToast(AppConstant.question_Missing);
        // With No nothing is missing, so taking the network away is the next thing Sync reports.
        click(screen, R.id.out_patient_department_no);
        AppDriver.offline(screen);
        click(screen, R.id.btnSync_opd);
        Screens.assertToast(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED());
    }

    @Test
    public void syncWithAStaleTokenGoesToLogin() {
        click(screen, R.id.out_patient_department_no);
        // The helper stores "stale" as the access token, taps Sync, then expects LoginActivity and
        // a token cleared to "".
        Screens.assertSyncWithStaleTokenGoesToLogin(screen, R.id.btnSync_opd);
    }

    @Test
    public void backSavesAndOpensTheListAtThisRow() throws Exception {
        click(screen, R.id.out_patient_department_no);
        // Back saves and opens the list at this section's position, 18; Screens.started passes
        // over any other intents.
        screen.onBackPressed();
        assertEquals(18, Screens.started(screen, SectionTabActivity.class).getIntExtra("position", -1));
        // The save finishes in the background; checked exceptions from stored() are rethrown as
        // AssertionError because the condition cannot throw them.
        AppDriver.idleUntil("the answers are saved", () -> {
            try {
                return stored() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("No", stored().getDoes_hosp_hs_fac_opd());
    }

    @Test
    public void rotationKeepsTheAnswers() {
        // A separate activity is built from the same intent so that the controller can recreate
        // it, as a rotation does.
        ActivityController<OpdActivity> controller = Robolectric.buildActivity(OpdActivity.class, screen.getIntent()).setup();
        // Waits for the statuses, as Screens.reopen does, before any answer is given.
        AppDriver.idleUntil("the statuses are read", () -> Screens.field(controller.get(), "arrayList") != null);
        click(controller.get(), R.id.out_patient_department_yes);
        click(controller.get(), R.id.care_areas_no);
        remark(controller.get(), R.id.remark_care_areas, "Crowded");
        // After recreate, controller.get() returns the new instance, so every check below calls it
        // again.
        controller.recreate();
        AppDriver.idleUntil("the answer and remark show again", () -> checked(controller.get(), R.id.care_areas_no)
                && icon(controller.get(), R.id.remark_care_areas) == R.mipmap.remark_selected);
        // The care areas remark is remark7 in the mapping checked by the remark test.
        assertEquals("Crowded", controller.get().getRemark7());
    }
}

/*
 * Drives the OT section screen under Robolectric, checking answers, photos, remarks, saves to the
 * OT table and the section posted for tab 16. The Screens helpers open the screen once its
 * statuses are read, click and idle, save, sync against the OnsiteApiStub and check the finish.
 * addPhotos builds up a question's photo list the way an assessor does: the camera first, then the
 * list dialog's Add more button. Background results are awaited with AppDriver.idleUntil before
 * any assert.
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

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.OtActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtTest {
    /**
     * Must equal the section name in the status table, which Screens.status and assertFinished
     * look up.
     */
    private static final String SECTION = "OT";
    private OtActivity screen;

    @Before
    public void open() throws Exception {
        screen = Screens.open(SECTION);
    }

    /**
     * Returns the single OT row, or null before any save has written it.
     */
    private static Ot_Model_app stored() throws Exception {
        return AppDriver.db(() -> AppDriver.database().OT_DAO().getOTData());
    }

    /**
     * The first photo comes from the camera, which opens directly; each further one goes through
     * the list dialog. A count of 4 gives 1 plus 3 loop passes, while a count of 0 or 1 still
     * takes one photo.
     */
    private void addPhotos(int icon, int count) throws Exception {
        photo(screen, icon);
        for (int i = 1; i < count; i++) {
            click(screen, icon);
            click(ShadowDialog.getLatestDialog(), R.id.btn_add_more);
            AppDriver.takePhoto(screen);
        }
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void opensWithWhatWasSavedBefore() throws Exception {
        // As in OPD, the title number is one more than the list position of 17 checked by the back
        // test.
        assertEquals("18: OT", screen.getTitle().toString());
        click(screen, R.id.operating_theatre_yes);
        click(screen, R.id.Pre_operative_yes);
        photo(screen, R.id.image_Pre_operative);
        remark(screen, R.id.remark_Pre_operative, "Dim light");
        // Waits for the saved dialog, so the row exists before reopening.
        Screens.save(screen, R.id.btnSave_ot);

        OtActivity again = Screens.reopen(SECTION);
        // The answers load after the screen opens, so the check waits for one of them before
        // asserting the rest.
        AppDriver.idleUntil("the saved answer shows", () -> checked(again, R.id.Pre_operative_yes));
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.image_Pre_operative));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_Pre_operative));
        // Pre_operative is index 2 in the remark test, so its text is in remark4.
        assertEquals("Dim light", again.getRemark4());
    }

    @Test
    public void answersEnableAndClearTheQuestionsThatDependOnThem() {
        click(screen, R.id.operating_theatre_yes);
        click(screen, R.id.attire_yes);
        assertEquals("Yes", screen.getAttire_status());
        // No disables the dependent questions and clears their answers and status strings.
        click(screen, R.id.operating_theatre_no);
        assertFalse(screen.findViewById(R.id.attire_yes).isEnabled());
        assertFalse(checked(screen, R.id.attire_yes));
        assertEquals("", screen.getAttire_status());
        // Yes re-enables the question, but the earlier answer is not restored.
        click(screen, R.id.operating_theatre_yes);
        assertTrue(screen.findViewById(R.id.attire_yes).isEnabled());
    }

    @Test
    public void photosAreTakenListedAndDeleted() throws Exception {
        addPhotos(R.id.image_proper_demarcation, 2);
        assertEquals(2, screen.getProper_demarcation_list().size());
        // Deletes row 0 of the photo dialog once that row is laid out.
        Screens.deleteFirstPhoto(screen, R.id.image_proper_demarcation);
        assertEquals(1, screen.getProper_demarcation_list().size());
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_proper_demarcation));
    }

    @Test
    public void everyRemarkIconOpensItsRemark() {
        // Question names in screen order; each remark id is built as "remark_" plus the name and
        // resolved through getIdentifier.
        String[] questions = {"proper_demarcation", "signage_stating", "Pre_operative", "Post_operative", "changing_rooms", "attire",
                "conditioners_heaters", "colour_coded_bins", "segregation_and_handling", "patient_care", "antiseptic_dispenser",
                "hand_rub_available", "washing_hands", "hand_washing_instructions"};
        List<String> remarks = new ArrayList<>();
        for (int i = 0; i < questions.length; i++) {
            // Looked up by resource name, so a name in the array must match the layout id exactly.
            int id = screen.getResources().getIdentifier("remark_" + questions[i], "id", screen.getPackageName());
            remark(screen, id, "Remark " + (i + 2));
            assertEquals(R.mipmap.remark_selected, icon(screen, id));
            // Read by reflection: index 0, proper_demarcation, maps to remark2, and index 13 maps
            // to remark15.
            remarks.add((String) Screens.field(screen, "remark" + (i + 2)));
        }
        // Checked after all the remarks are entered, so a later remark that overwrites an earlier
        // field fails here.
        for (int i = 0; i < questions.length; i++) assertEquals("Remark " + (i + 2), remarks.get(i));
    }

    @Test
    public void saveStoresTheAnswersAsDraftAndClosesTheSavingDialog() throws Exception {
        click(screen, R.id.operating_theatre_no);
        Screens.save(screen, R.id.btnSave_ot);
        // The single No answer is stored as "No".
        assertEquals("No", stored().getDoes_hosp_hs_facility_ot());
        assertEquals("Draft", Screens.status(SECTION));
        remark(screen, R.id.remark_proper_demarcation, "Saved again");
        // A second save updates the same row, which now holds the new remark.
        Screens.save(screen, R.id.btnSave_ot);
        assertEquals("Saved again", stored().is_thr_prop_dem_in_ot_remark());
        // A dialog that is still showing and has an R.id.message view is taken to be the Saving
        // dialog left open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("the Saving dialog stays open", dialog.isShowing() && dialog.findViewById(R.id.message) != null);
        }
    }

    @Test
    public void syncUploadsThePhotosPostsTheSectionAndMarksItFinished() throws Exception {
        // Answers every question; the proper option of demarcation is the one that must be posted
        // as "Yes, Proper demarcation".
        for (int id : new int[]{R.id.operating_theatre_yes, R.id.proper_demarcation_proper, R.id.signage_stating_no,
                R.id.Pre_operative_no, R.id.Post_operative_no, R.id.changing_rooms_no, R.id.attire_no, R.id.conditioners_heaters_no,
                R.id.colour_coded_bins_no, R.id.segregation_and_handling_no, R.id.patient_care_no, R.id.antiseptic_dispenser_no,
                R.id.hand_rub_available_no, R.id.washing_hands_noavailable, R.id.hand_washing_instructions_no}) {
            click(screen, id);
        }
        // Four photos here and two on hand washing instructions, so the URL count below can tell
        // the questions apart.
        addPhotos(R.id.image_proper_demarcation, 4);
        addPhotos(R.id.image_hand_washing_instructions, 2);
        // Keeps tab 16's earlier section, waits for a new one, and reads its otitems object.
        JsonObject items = Screens.sync(screen, R.id.btnSync_ot, 16).getAsJsonObject("otitems");
        assertEquals("Yes, Proper demarcation", items.get("is_thr_prop_dem_in_ot").getAsString());
        // Four URLs split into 5 pieces on "/uploads/", and minus one gives 4.
        assertEquals(4, items.get("is_thr_prop_dem_in_ot_photo_url").getAsString().split("/uploads/").length - 1);
        Screens.assertFinished(screen, SECTION);
    }

    @Test
    public void syncSaysWhatIsMissing() {
        click(screen, R.id.operating_theatre_yes);
        click(screen, R.id.btnSync_ot);
        // With Yes and nothing else, OT reports image_Missing; the toast is awaited rather than
        // read at once.
        AppDriver.idleUntil("the missing-answer message shows", () -> AppConstant.image_Missing.equals(AppDriver.latestToast()));
        click(screen, R.id.operating_theatre_no);
        // No removes the missing answers, so the offline network is what Sync reports next.
        AppDriver.offline(screen);
        click(screen, R.id.btnSync_ot);
        AppDriver.idleUntil("the offline message shows", () -> AppConstant.INSTANCE.getNO_INTERNET_CONNECTED().equals(AppDriver.latestToast()));
    }

    @Test
    public void syncWithAStaleTokenGoesToLogin() {
        click(screen, R.id.operating_theatre_no);
        // Sync with the token "stale" must end at LoginActivity with the token cleared to "".
        Screens.assertSyncWithStaleTokenGoesToLogin(screen, R.id.btnSync_ot);
    }

    @Test
    public void backSavesAndOpensTheListAtThisRow() throws Exception {
        click(screen, R.id.operating_theatre_no);
        screen.onBackPressed();
        // Back opens the list at position 17, and the save is awaited below.
        assertEquals(17, Screens.started(screen, SectionTabActivity.class).getIntExtra("position", -1));
        // Polls until the row exists; exceptions become AssertionError because the condition
        // cannot throw checked ones.
        AppDriver.idleUntil("the answers are saved", () -> {
            try {
                return stored() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("No", stored().getDoes_hosp_hs_facility_ot());
    }

    @Test
    public void rotationKeepsTheAnswers() {
        ActivityController<OtActivity> controller = Robolectric.buildActivity(OtActivity.class, screen.getIntent()).setup();
        // Waits for the statuses before answering, as Screens.reopen does.
        AppDriver.idleUntil("the statuses are read", () -> Screens.field(controller.get(), "arrayList") != null);
        click(controller.get(), R.id.operating_theatre_yes);
        click(controller.get(), R.id.Post_operative_yes);
        remark(controller.get(), R.id.remark_Post_operative, "Clean");
        // Recreate replaces the activity, and controller.get() then returns the new one.
        controller.recreate();
        AppDriver.idleUntil("the answer and remark show again", () -> checked(controller.get(), R.id.Post_operative_yes)
                && icon(controller.get(), R.id.remark_Post_operative) == R.mipmap.remark_selected);
        // Post_operative is index 3 in the remark test, so its text is in remark5.
        assertEquals("Clean", controller.get().getRemark5());
    }
}

/*
 * Drives the Manifold Room screen through the Screens and AppDriver helpers: each test opens the
 * section fresh, taps its radio buttons, cameras and remarks, and checks the activity's getters,
 * the icons and the row Room stores. The tests cover saving and reopening, questions that depend
 * on earlier answers, cylinder boxes, photos, validation order, sync to the OnsiteApiStub, a
 * refused post, a stale token, Back and rotation. settle() lets background work end so one test's
 * writes do not reach the next.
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
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.ManifoldRoomActivity;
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
public class ManifoldRoomTest {
    /**
     * The section's name in the status list, used to open, reopen and read the status.
     */
    private static final String SECTION = "Manifold Room";
    private ManifoldRoomActivity screen;

    @Before
    public void open() throws Exception {
        screen = Screens.open(SECTION);
    }

    /**
     * Reads the single Manifold Room row through AppDriver.db; it is null until something has been
     * saved.
     */
    private static ManifoldRoom_Model stored() throws Exception {
        return AppDriver.db(() -> AppDriver.database().ManifoldRoom_DAO().getManifoldRoomtData());
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void opensWithWhatWasSavedBefore() throws Exception {
        // Position 5 in the list shows as "6: Manifold Room" in the title.
        assertEquals("6: Manifold Room", screen.getTitle().toString());
        click(screen, R.id.manifold_room_no);
        photo(screen, R.id.iv_manifold_room);
        remark(screen, R.id.remark_manifold_room, "Behind block B");
        Screens.save(screen, R.id.btnSave_mainfoldRoom);

        // The reopened screen loads its saved answers in the background, so the radio button is
        // awaited before the icons and remark are checked.
        ManifoldRoomActivity again = Screens.reopen(SECTION);
        AppDriver.idleUntil("the saved answer shows", () -> checked(again, R.id.manifold_room_no));
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.iv_manifold_room));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_manifold_room));
        assertEquals("Behind block B", again.getRemark1());
    }

    @Test
    public void answersEnableAndClearTheQuestionsThatDependOnThem() {
        click(screen, R.id.manifold_room_yes);
        click(screen, R.id.restricted_entry_yes);
        assertEquals("Yes", screen.getRestricted_entry_status());
        // No on the manifold room question disables restricted entry, unchecks it, clears its
        // status to "" and hides its camera; Yes enables it again.
        click(screen, R.id.manifold_room_no);
        assertFalse(screen.findViewById(R.id.restricted_entry_yes).isEnabled());
        assertFalse(checked(screen, R.id.restricted_entry_yes));
        assertEquals("", screen.getRestricted_entry_status());
        assertEquals(View.GONE, screen.findViewById(R.id.image_restricted_entry).getVisibility());
        click(screen, R.id.manifold_room_yes);
        assertTrue(screen.findViewById(R.id.restricted_entry_yes).isEnabled());

        // Oxygen not stored safely clears the B-type answer and its remark.
        click(screen, R.id.B_Type_oxygen_yes);
        remark(screen, R.id.remark_B_Type_oxygen, "Two cylinders");
        click(screen, R.id.stored_safely_no);
        assertFalse(checked(screen, R.id.B_Type_oxygen_yes));
        assertEquals("", screen.getB_Type_oxygen_status());
        assertEquals(R.mipmap.remark, icon(screen, R.id.remark_B_Type_oxygen));
    }

    @Test
    public void cylinderBoxesAreKeptAndAskForOnePhotoEach() throws Exception {
        click(screen, R.id.manifold_room_yes);
        click(screen, R.id.clr_code_fr_gas_pipln_yes);
        click(screen, R.id.available_Cylinders_Oxygen);
        click(screen, R.id.available_Cylinders_Nitrogen);
        photo(screen, R.id.image_available_Cylinders);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_available_Cylinders));
        // Unchecking Nitrogen leaves only the Oxygen entry and returns the cylinders camera icon
        // to the plain camera.
        click(screen, R.id.available_Cylinders_Nitrogen);
        assertEquals(R.mipmap.camera, icon(screen, R.id.image_available_Cylinders));
        assertEquals(Arrays.asList("For Oxygen: White"), screen.getAvailable_Cylinders_list_checked());
        Screens.save(screen, R.id.btnSave_mainfoldRoom);
        // The checked cylinders are stored as a JSON object whose uniqueArrays holds the labels.
        assertEquals("{\"uniqueArrays\":[\"For Oxygen: White\"]}", stored().getAvailable_cylinders());

        // No on the pipeline colour code unchecks the cylinder boxes and empties their list.
        click(screen, R.id.clr_code_fr_gas_pipln_no);
        assertFalse(checked(screen, R.id.available_Cylinders_Oxygen));
        assertTrue(screen.getAvailable_Cylinders_list_checked().isEmpty());
    }

    @Test
    public void photosAreTakenListedAndDeleted() throws Exception {
        photo(screen, R.id.image_restricted_entry);
        assertEquals(1, screen.getRestricted_entry_list().size());
        assertTrue(screen.getRestricted_entry_list().get(0).contains("compressed_"));
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_restricted_entry));
        click(screen, R.id.image_restricted_entry);
        // A second photo is added from the photo dialog's Add more; with two photos the icon is
        // the plain camera, and after deleting one it is camera_selected again.
        click(ShadowDialog.getLatestDialog(), R.id.btn_add_more);
        AppDriver.takePhoto(screen);
        assertEquals(2, screen.getRestricted_entry_list().size());
        assertEquals(R.mipmap.camera, icon(screen, R.id.image_restricted_entry));
        Screens.deleteFirstPhoto(screen, R.id.image_restricted_entry);
        assertEquals(1, screen.getRestricted_entry_list().size());
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_restricted_entry));
    }

    @Test
    public void everyRemarkIconOpensItsRemark() {
        // The order matches getRemark1 to getRemark8, so icon i keeps "Remark i+1".
        int[] icons = {R.id.remark_manifold_room, R.id.remark_restricted_entry, R.id.remark_functional_alarm,
                R.id.remark_operational_guidelines, R.id.remark_stored_safely, R.id.remark_clr_code_fr_gas_pipln,
                R.id.remark_available_Cylinders, R.id.remark_B_Type_oxygen};
        for (int i = 0; i < icons.length; i++) {
            remark(screen, icons[i], "Remark " + (i + 1));
            assertEquals(R.mipmap.remark_selected, icon(screen, icons[i]));
        }
        assertEquals(Arrays.asList("Remark 1", "Remark 2", "Remark 3", "Remark 4", "Remark 5", "Remark 6", "Remark 7", "Remark 8"),
                Arrays.asList(screen.getRemark1(), screen.getRemark2(), screen.getRemark3(), screen.getRemark4(),
                        screen.getRemark5(), screen.getRemark6(), screen.getRemark7(), screen.getRemark8()));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() throws Exception {
        click(screen, R.id.manifold_room_no);
        Screens.save(screen, R.id.btnSave_mainfoldRoom);
        assertEquals("No", stored().getDoes_hosp_hs_mnfld_room());
        assertEquals("Draft", Screens.status(SECTION));
        // A second save overwrites the same row, so the new remark replaces the stored one.
        remark(screen, R.id.remark_manifold_room, "Saved again");
        Screens.save(screen, R.id.btnSave_mainfoldRoom);
        assertEquals("Saved again", stored().getDoes_hosp_hs_mnfld_room_remark());
    }

    @Test
    public void syncUploadsThePhotosPostsTheSectionAndMarksItFinished() throws Exception {
        click(screen, R.id.manifold_room_no);
        photo(screen, R.id.iv_manifold_room);
        // The posted body keeps the answers under "mainfold_roomitems", and the photo URL points
        // into /uploads/.
        JsonObject items = Screens.sync(screen, R.id.btnSync_mainfoldRoom, 4).getAsJsonObject("mainfold_roomitems");
        assertEquals("No", items.get("does_hosp_hs_mnfld_room").getAsString());
        assertTrue(items.get("does_hosp_hs_mnfld_room_photo_url").getAsString().contains("/uploads/"));
        Screens.assertFinished(screen, SECTION);
    }

    @Test
    public void syncSaysWhatIsMissing() {
        // Sync checks in order: unanswered questions, then the Yes branch's dependent questions,
        // then missing photos, then the connection.
        click(screen, R.id.btnSync_mainfoldRoom);
        Screens.assertToast(AppConstant.question_Missing);
        click(screen, R.id.manifold_room_yes);
        click(screen, R.id.btnSync_mainfoldRoom);
        Screens.assertToast(AppConstant.question_Missing);
        for (int id : new int[]{R.id.restricted_entry_no, R.id.functional_alarm_no, R.id.operational_guidelines_no,
                R.id.stored_safely_yes, R.id.clr_code_fr_gas_pipln_no}) {
            click(screen, id);
        }
        click(screen, R.id.btnSync_mainfoldRoom);
        Screens.assertToast(AppConstant.image_Missing);
        // Switching to No drops the dependent questions, so the offline check is reached.
        click(screen, R.id.manifold_room_no);
        AppDriver.offline(screen);
        click(screen, R.id.btnSync_mainfoldRoom);
        AppDriver.idleUntil("the offline message shows", () -> AppConstant.INSTANCE.getNO_INTERNET_CONNECTED().equals(AppDriver.latestToast()));
    }

    @Test
    public void aRefusedPostLetsTheSectionBeSyncedAgain() throws Exception {
        click(screen, R.id.manifold_room_no);
        photo(screen, R.id.iv_manifold_room);
        // With hospital id 999 the post is refused; the wait ends once the screen stops saving,
        // and the screen must stay open so the sync can run again.
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getHospital_Id(), "999").commit();
        click(screen, R.id.btnSync_mainfoldRoom);
        AppDriver.idleUntil("the refused post ends the sync", () -> !screen.isSaving());
        assertFalse(screen.isFinishing());
        // The real hospital id is put back before the second sync, which then finishes the
        // section.
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getHospital_Id(), String.valueOf(AppDriver.HOSPITAL_ID)).commit();
        Screens.sync(screen, R.id.btnSync_mainfoldRoom, 4);
        Screens.assertFinished(screen, SECTION);
    }

    @Test
    public void syncWithAStaleTokenGoesToLogin() {
        click(screen, R.id.manifold_room_no);
        Screens.assertSyncWithStaleTokenGoesToLogin(screen, R.id.btnSync_mainfoldRoom);
    }

    @Test
    public void backSavesAndOpensTheListAtThisRow() throws Exception {
        click(screen, R.id.manifold_room_no);
        screen.onBackPressed();
        // Back opens the section list at index 5, this section's row.
        assertEquals(5, Screens.started(screen, SectionTabActivity.class).getIntExtra("position", -1));
        // The save after Back is asynchronous, and the condition cannot throw, so the checked
        // exception from stored() is wrapped.
        AppDriver.idleUntil("the answers are saved", () -> {
            try {
                return stored() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("No", stored().getDoes_hosp_hs_mnfld_room());
    }

    @Test
    public void rotationKeepsTheAnswers() {
        ActivityController<ManifoldRoomActivity> controller =
                Robolectric.buildActivity(ManifoldRoomActivity.class, screen.getIntent()).setup();
        AppDriver.idleUntil("the statuses are read", () -> Screens.field(controller.get(), "arrayList") != null);
        click(controller.get(), R.id.manifold_room_no);
        remark(controller.get(), R.id.remark_manifold_room, "Locked");
        // After recreate the answer and remark come back, so both are awaited before getRemark1 is
        // read.
        controller.recreate();
        AppDriver.idleUntil("the answer and remark show again", () -> checked(controller.get(), R.id.manifold_room_no)
                && icon(controller.get(), R.id.remark_manifold_room) == R.mipmap.remark_selected);
        assertEquals("Locked", controller.get().getRemark1());
    }
}

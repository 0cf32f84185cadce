/*
 * Robolectric tests that drive the hospital premises outdoor screen as an assessor would. Each
 * test gets a fresh screen from open() and acts through the Premises helpers, which click a view
 * and then idle the main looper. Results are checked on the views, on the Room record read by
 * stored(), on the section-list status, or on the JSON body the API stub received. settle() runs
 * after each test so that saving or syncing from one test does not spill into the next.
 */
package com.torlaria.nhaonsite.premises;

import static com.torlaria.nhaonsite.AppDriver.checked;
import static com.torlaria.nhaonsite.premises.Premises.enabled;
import static com.torlaria.nhaonsite.AppDriver.icon;
import static com.torlaria.nhaonsite.premises.Premises.photo;
import static com.torlaria.nhaonsite.premises.Premises.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.StandIn;
import com.torlaria.nhaonsite.activity.HospitalPremisesOutdoorActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import onsite.OnsiteApiStub;

@RunWith(RobolectricTestRunner.class)
public class HospitalPremisesOutdoorTest {
    /**
     * Row label tapped in the section list, both when the screen first opens and when it is
     * reopened.
     */
    private static final String SECTION = "Hospital Premises Outdoor";
    /**
     * Position of this section in the section list: backAtRow expects it in the started intent's
     * "position" extra, and status(ROW) reads the status row at index 2.
     */
    private static final int ROW = 2;
    private HospitalPremisesOutdoorActivity screen;

    @Before
    public void open() throws Exception {
        screen = Premises.open(SECTION);
    }

    /**
     * Reads the single stored outdoor record through AppDriver.db. It can be null before the first
     * save, which is why the polling check below tests for null first.
     */
    private static HospitalOutDoor_Model stored() throws Exception {
        return AppDriver.db(() -> AppDriver.database().HospitalOutDoor_DAO().getHospitalOutData());
    }

    /** Every answer given, with the fewest photos Sync asks for (two each on four items). */
    private void fillForSync() throws Exception {
        // Answers all thirteen top-level questions, with boundary wall "No" so that the
        // broken-wall question stays locked, as the second test shows.
        for (int id : new int[] {R.id.guard_present_no, R.id.boundary_wall_no, R.id.signage_properly_no, R.id.no_parking_no,
                R.id.emergency_area_na, R.id.parking_ambulance_no, R.id.entry_gate_yes, R.id.ramp_available_na,
                R.id.power_available_no, R.id.facility_place_segregation_no, R.id.transportation_medical_yes,
                R.id.closed_drainage_yes, R.id.stray_animals_yes}) {
            tap(screen, id);
        }
        // Premises.photo taps the camera icon each time. On the second call it finds the photo
        // list open and presses "Add more" before taking the photo.
        for (int icon : new int[] {R.id.image_entry_gate, R.id.image_transportation_medical, R.id.image_closed_drainage, R.id.image_stray_animals}) {
            photo(screen, icon);
            photo(screen, icon);
        }
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void backSavesAndReopeningShowsAnswersPhotosAndRemarks() throws Exception {
        assertEquals("3: Hospital Premises Outdoor", screen.getTitle().toString());
        tap(screen, R.id.guard_present_yes);
        photo(screen, R.id.iv_guard_present);
        Premises.remark(screen, R.id.remark_guard, "Guard at the gate");

        // Back should save and restart the section list; backAtRow asserts the intent carries
        // position 2 and builds that list.
        screen.onBackPressed();
        SectionTabActivity list = Premises.backAtRow(screen, ROW);
        // Saving ends in the background, so this polls. The checked exception from the database
        // read is rethrown as AssertionError so it can escape the lambda.
        AppDriver.idleUntil("the answers are saved", () -> {
            try {
                return stored() != null && stored().getGuard_prsnt_entr_facility_remark().equals("Guard at the gate");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        HospitalPremisesOutdoorActivity again = AppDriver.openSection(list, SECTION);
        AppDriver.idleUntil("the answers show", () -> checked(again, R.id.guard_present_yes));
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.iv_guard_present));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_guard));
        // remark returns what the dialog showed before writing, so this checks the reopened
        // remark; writing the same text back leaves it unchanged.
        assertEquals("Guard at the gate", Premises.remark(again, R.id.remark_guard, "Guard at the gate"));
    }

    @Test
    public void boundaryWallAnswerLocksOrUnlocksTheBrokenWallQuestion() {
        tap(screen, R.id.boundary_wall_yes);
        tap(screen, R.id.facility_outer_yes);
        // Answering the broken-wall question reveals its camera icon.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_facility_outer).getVisibility());

        // A boundary wall "No" must clear and disable both broken-wall answers and hide their
        // camera icon; "Yes" enables them again.
        tap(screen, R.id.boundary_wall_no);
        assertFalse(checked(screen, R.id.facility_outer_yes));
        assertFalse(enabled(screen, R.id.facility_outer_yes) || enabled(screen, R.id.facility_outer_no));
        assertEquals(View.GONE, screen.findViewById(R.id.image_facility_outer).getVisibility());

        tap(screen, R.id.boundary_wall_yes);
        assertTrue(enabled(screen, R.id.facility_outer_yes) && enabled(screen, R.id.facility_outer_no));
    }

    @Test
    public void photosAreTakenListedAndDeleted() throws Exception {
        tap(screen, R.id.guard_present_yes);
        photo(screen, R.id.iv_guard_present);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.iv_guard_present));
        photo(screen, R.id.iv_guard_present);
        // The test expects the icon to go back to plain camera after a second photo, and to return
        // to camera_selected once one of the two is deleted.
        assertEquals(R.mipmap.camera, icon(screen, R.id.iv_guard_present));

        Premises.deleteFirstPhoto(screen, R.id.iv_guard_present);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.iv_guard_present));
        // After the delete, photoList() is null, meaning no dialog holding the photo recycler is
        // showing.
        assertNull("the photo list closes", Premises.photoList());
    }

    @Test
    public void remarkMarksItsIconAndAnEmptyOneClearsIt() {
        // The first call returns "" (no earlier remark). The second writes "" and returns "Wall
        // cracked", and the empty remark resets the icon.
        assertEquals("", Premises.remark(screen, R.id.remark_boundary_wall, "Wall cracked"));
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_boundary_wall));
        assertEquals("Wall cracked", Premises.remark(screen, R.id.remark_boundary_wall, ""));
        assertEquals(R.mipmap.remark, icon(screen, R.id.remark_boundary_wall));
    }

    @Test
    public void saveStoresADraftAndASecondSaveUpdatesIt() throws Exception {
        tap(screen, R.id.boundary_wall_yes);
        tap(screen, R.id.btnSave);
        AppDriver.idleUntil("saved", () -> "Data saved successfully".equals(AppDriver.latestToast()));
        // The first save creates the record and sets the section's list status to "Draft".
        assertEquals("Yes", stored().getDoes_hosp_hs_bndry_wall());
        assertEquals("Draft", Premises.status(ROW));

        tap(screen, R.id.boundary_wall_no);
        tap(screen, R.id.btnSave);
        AppDriver.idleUntil("saved again", () -> {
            try {
                return "No".equals(stored().getDoes_hosp_hs_bndry_wall());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Exactly one table row after two saves shows that the second save updated the record
        // instead of inserting another.
        assertEquals(1, (int) AppDriver.db(() -> AppDriver.database().query("SELECT * FROM HospitalOutDoor", null).getCount()));
    }

    @Test
    public void syncUploadsPhotosPostsTheSectionAndFinishesIt() throws Exception {
        // Taken before Sync so that the posted section can be read back afterwards.
        OnsiteApiStub stub = StandIn.get();
        fillForSync();
        tap(screen, R.id.btnSync);
        AppDriver.idleUntil("the section list opens", screen::isFinishing);

        // Looks up the body posted for this hospital and assessment under tab 1. Radio answers are
        // sent as words, such as "No" and "Not Applicable".
        JsonObject posted = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 1);
        assertEquals(1, posted.get("tab_id").getAsInt());
        JsonObject items = posted.getAsJsonObject("hosppremises_outdooritems");
        assertEquals("No", items.get("does_hosp_hs_bndry_wall").getAsString());
        assertEquals("Not Applicable", items.get("is_ramp_sturdy").getAsString());
        // Counts uploaded photos: "a/uploads/x,b/uploads/y" splits into 3 pieces, and 3 - 1 = 2.
        assertEquals(2, items.get("frnt_entr_gate_of_hosp_photo_url").getAsString().split("/uploads/").length - 1);
        Premises.waitForStatus(ROW, "finish");

        // After a sync the list is expected with position -1, which is also the default
        // getIntExtra returns when the extra is missing.
        SectionTabActivity list = Premises.backAtRow(screen, -1);
        screen = AppDriver.openSection(list, SECTION);
        // A positive local id means the synced record has been loaded into the reopened screen.
        AppDriver.idleUntil("the synced answers show", () -> screen.getLocal_id() > 0);
        tap(screen, R.id.btnSave);
        AppDriver.idleUntil("an unchanged finished section is left as it was", () -> !screen.isSaving());
        // Lets the toast and the dialog dismissal run before they are checked.
        AppDriver.idle();
        assertEquals("Data already saved", AppDriver.latestToast());
        assertFalse("the progress dialog closes", Premises.progressShows());

        // A change to a single remark must still be saved over the finished section.
        Premises.remark(screen, R.id.remark_guard, "Guard at night only");
        tap(screen, R.id.btnSave);
        AppDriver.idleUntil("a remark on the first question alone is saved", () -> "Guard at night only".equals(
                AppDriver.db(() -> AppDriver.database().HospitalOutDoor_DAO().getHospitalOutData()).getGuard_prsnt_entr_facility_remark()));
    }

    @Test
    public void syncSaysWhatIsMissingOrThatTheDeviceIsOffline() throws Exception {
        // Sync reports only the first problem it finds, so each later step fixes the earlier one:
        // first the unanswered questions, then the wall photo, then the newly unlocked broken-wall
        // question, and last the lost network.
        tap(screen, R.id.btnSync);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());
        fillForSync();
        tap(screen, R.id.boundary_wall_yes);
        tap(screen, R.id.btnSync);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());
        photo(screen, R.id.image_boundary_wall);
        tap(screen, R.id.btnSync);
        assertEquals("the broken-wall question is asked once there is a wall",
                AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());
        tap(screen, R.id.facility_outer_no);
        // Passing null sets no active network, so the device reads as offline.
        Premises.network(screen, null);
        tap(screen, R.id.btnSync);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), AppDriver.latestToast());
    }

    @Test
    public void aRefusedTokenSendsTheAssessorToLogin() throws Exception {
        fillForSync();
        AppDriver.login();
        tap(screen, R.id.btnSync);
        // Waits for LoginActivity to start and checks that the stored access token was replaced by
        // an empty string. The test then waits for the sync to stop saving.
        Premises.waitForLogin(screen);
        AppDriver.idleUntil("the sync gives up", () -> !screen.isSaving());
    }

    @Test
    public void rotationKeepsAnswersAndPhotos() throws Exception {
        // A separate activity built from the same intent under a controller, so that recreate()
        // can save its state and rebuild it; the @Before screen is not used here.
        ActivityController<HospitalPremisesOutdoorActivity> controller =
                Robolectric.buildActivity(HospitalPremisesOutdoorActivity.class, screen.getIntent()).setup();
        HospitalPremisesOutdoorActivity before = controller.get();
        tap(before, R.id.guard_present_yes);
        photo(before, R.id.iv_guard_present);
        tap(before, R.id.boundary_wall_no);
        tap(before, R.id.power_available_yes);

        // Polls because the restored answers and the photo icon need not show on the first frame.
        HospitalPremisesOutdoorActivity after = controller.recreate().get();
        AppDriver.idleUntil("the answers and the photo show again", () -> checked(after, R.id.guard_present_yes)
                && icon(after, R.id.iv_guard_present) == R.mipmap.camera_selected);
        assertTrue(checked(after, R.id.boundary_wall_no));
        assertTrue(checked(after, R.id.power_available_yes));
    }
}

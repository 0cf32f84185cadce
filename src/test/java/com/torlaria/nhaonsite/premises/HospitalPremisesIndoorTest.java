/*
 * Drives the Hospital Premises Indoor screen through the Premises and AppDriver helpers and checks
 * what it shows, saves to the HospitalInDoor table and posts for tab 2. fillForSync gives every
 * answer with the least photos Sync accepts. The sync tests build on it to reach a real post, a
 * refused token and a refused post. stored and waitUntilStored read the single row back, and
 * status changes are awaited through Premises.waitForStatus on this section's list row. As in the
 * other section tests, background results are awaited with AppDriver.idleUntil before asserting.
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

import android.app.Dialog;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.StandIn;
import com.torlaria.nhaonsite.activity.HospitalPremisesIndoorActivity;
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
public class HospitalPremisesIndoorTest {
    private static final String SECTION = "Hospital Premises Indoor";
    /**
     * The list position of this section; the title shows one more, "4:".
     */
    private static final int ROW = 3;
    private HospitalPremisesIndoorActivity screen;

    @Before
    public void open() throws Exception {
        screen = Premises.open(SECTION);
    }

    /**
     * Returns the single indoor row, or null while nothing is saved.
     */
    private static HospitalInDoor_Model stored() throws Exception {
        return AppDriver.db(() -> AppDriver.database().HospitalInDoor_DAO().getHospitalIn_Data());
    }

    /**
     * Polls the stored row until it exists and passes the predicate; a null row just keeps the
     * wait going.
     */
    private static void waitUntilStored(String what, java.util.function.Predicate<HospitalInDoor_Model> row) {
        AppDriver.idleUntil(what, () -> {
            try {
                return stored() != null && row.test(stored());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Every answer given, with the fewest photos Sync asks for: three each on items 1-3, two on items 8-10 and 12. */
    private void fillForSync() throws Exception {
        // Food type None is included, so no food photo is needed; the No answers on cobwebs and
        // wiring keep their photos from being asked.
        for (int id : new int[] {R.id.rb_plastered_painted_yes, R.id.rb_wire_meshwork_yes, R.id.rb_latches_yes,
                R.id.rb_implementation_practise_no, R.id.rb_hospital_walls_no, R.id.rb_difficult_walk_no, R.id.rb_water_spill_no,
                R.id.rb_unplastered_surface_yes, R.id.rb_air_conditioners_maintained_yes, R.id.rb_fans_air_maintained_yes,
                R.id.food_type_none, R.id.rb_electrical_wiring_visible_no, R.id.rb_cobwebs_bird_nests_no}) {
            tap(screen, id);
        }
        // Three photos each, nine in all, because items 1-3 need three.
        for (int icon : new int[] {R.id.iv_plastered_painted, R.id.image_wire_meshwork, R.id.image_latches}) {
            photo(screen, icon);
            photo(screen, icon);
            photo(screen, icon);
        }
        // Two photos each on the remaining items that need them.
        for (int icon : new int[] {R.id.image_unplastered_surface, R.id.image_air_conditioners_maintained,
                R.id.image_fans_air_maintained, R.id.image_electrical_wiring_visible}) {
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
    public void backSavesAndReopeningShowsAnswersPhotosRemarksAndFoodTypes() throws Exception {
        assertEquals("4: Hospital Premises Indoor", screen.getTitle().toString());
        tap(screen, R.id.rb_latches_no);
        photo(screen, R.id.image_wire_meshwork);
        Premises.remark(screen, R.id.remark_water_spill, "Puddle near the lift");
        // kitchen1 is the canteen-with-kitchen box, distinct from the plain kitchen box.
        tap(screen, R.id.food_type_kitchen1);

        screen.onBackPressed();
        // Returns the section list that the back press opened, which is used to reopen this
        // section.
        SectionTabActivity list = Premises.backAtRow(screen, ROW);
        // The remark is the value this test waits on, because the save ends in the background.
        waitUntilStored("the answers are saved", row -> row.getWater_spill_left_unattended_remark().equals("Puddle near the lift"));
        HospitalPremisesIndoorActivity again = AppDriver.openSection(list, SECTION);
        // The answers load after opening, so one answer is awaited before the rest are checked.
        AppDriver.idleUntil("the answers show", () -> checked(again, R.id.rb_latches_no));
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.image_wire_meshwork));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_water_spill));
        assertTrue(checked(again, R.id.food_type_kitchen1));
        // Reopening reads the stored food type back, which must tick only the box it came from.
        assertFalse("\"Canteen with Kitchen\" is not \"kitchen\"", checked(again, R.id.food_type_kitchen));
    }

    @Test
    public void answeringNoHidesTheCameraAndDropsItsPhotos() throws Exception {
        tap(screen, R.id.rb_hospital_walls_yes);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_hospital_walls).getVisibility());
        photo(screen, R.id.image_hospital_walls);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_hospital_walls));

        // No hides the camera and turns the icon to camera_red.
        tap(screen, R.id.rb_hospital_walls_no);
        assertEquals(View.GONE, screen.findViewById(R.id.image_hospital_walls).getVisibility());
        assertEquals(R.mipmap.camera_red, icon(screen, R.id.image_hospital_walls));
        tap(screen, R.id.rb_hospital_walls_yes);
        // Answering Yes again and tapping the camera must open the camera at once, which shows
        // that the earlier photos are gone.
        tap(screen, R.id.image_hospital_walls);
        assertNull("no photo list: the camera opens at once", Premises.photoList());
    }

    @Test
    public void foodTypesAskOnePhotoEachAndNoneLocksTheOthers() throws Exception {
        // Ticking any type except None shows the food camera.
        tap(screen, R.id.food_type_pantry);
        tap(screen, R.id.food_type_packed);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_food_type).getVisibility());
        photo(screen, R.id.image_food_type);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_food_type));
        // With two types ticked, one photo shows camera_selected and the second switches to the
        // plain camera icon.
        photo(screen, R.id.image_food_type);
        assertEquals(R.mipmap.camera, icon(screen, R.id.image_food_type));

        // None unticks the other types, disables them and hides the camera.
        tap(screen, R.id.food_type_none);
        assertFalse(checked(screen, R.id.food_type_pantry) || checked(screen, R.id.food_type_packed));
        assertFalse(enabled(screen, R.id.food_type_pantry) || enabled(screen, R.id.food_type_kitchen1));
        assertEquals(View.GONE, screen.findViewById(R.id.image_food_type).getVisibility());
        // Unticking None makes the other types usable again.
        tap(screen, R.id.food_type_none);
        assertTrue(enabled(screen, R.id.food_type_pantry) && enabled(screen, R.id.food_type_kitchen1));
    }

    @Test
    public void photosAreTakenListedAndDeleted() throws Exception {
        // The camera stays usable even after No on this item.
        tap(screen, R.id.rb_plastered_painted_no);
        photo(screen, R.id.iv_plastered_painted);
        photo(screen, R.id.iv_plastered_painted);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.iv_plastered_painted));
        photo(screen, R.id.iv_plastered_painted);
        // Two photos show camera_selected and the third the plain icon; deleting one goes back to
        // camera_selected and closes the list.
        assertEquals(R.mipmap.camera, icon(screen, R.id.iv_plastered_painted));

        Premises.deleteFirstPhoto(screen, R.id.iv_plastered_painted);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.iv_plastered_painted));
        assertNull("the photo list closes", Premises.photoList());
    }

    @Test
    public void remarkMarksItsIcon() {
        // Premises.remark returns what the remark box held when it opened: "" the first time, the
        // saved text the second time.
        assertEquals("", Premises.remark(screen, R.id.remark_latches, "Latch broken"));
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_latches));
        assertEquals("Latch broken", Premises.remark(screen, R.id.remark_latches, "Latch broken"));
    }

    @Test
    public void saveStoresADraftAndASecondSaveUpdatesIt() throws Exception {
        tap(screen, R.id.rb_cobwebs_bird_nests_yes);
        tap(screen, R.id.btnSave_HospitalIn);
        // The alert shown after tapping Save, read for its message text.
        Dialog saved = Premises.shownDialog();
        assertEquals("Data saved successfully", ((TextView) saved.findViewById(android.R.id.message)).getText().toString());
        // The row is written in the background, so the stored answer is awaited.
        waitUntilStored("saved", row -> row.getAre_cobwebs_bird_nst_vsbl().equals("Yes"));
        Premises.waitForStatus(ROW, "Draft");

        tap(screen, R.id.rb_cobwebs_bird_nests_no);
        // Waiting for isSaving to clear keeps the second tap from landing while the first save
        // still runs.
        AppDriver.idleUntil("the first save is over", () -> !screen.isSaving());
        tap(screen, R.id.btnSave_HospitalIn);
        waitUntilStored("saved again", row -> row.getAre_cobwebs_bird_nst_vsbl().equals("No"));
        // Still one row, because the second save updates the row rather than adding one.
        assertEquals(1, (int) AppDriver.db(() -> AppDriver.database().query("SELECT * FROM HospitalInDoor", null).getCount()));
    }

    @Test
    public void syncWaitsForTheNetworkThenUploadsPostsAndFinishes() throws Exception {
        OnsiteApiStub stub = StandIn.get();
        // With nothing answered, Sync stops at the question check.
        tap(screen, R.id.btnSync_HospitalIn);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());
        fillForSync();
        // Unticks the None set by fillForSync and ticks pantry, which then needs a photo that was
        // not taken.
        tap(screen, R.id.food_type_none);
        tap(screen, R.id.food_type_pantry);
        tap(screen, R.id.btnSync_HospitalIn);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());
        // Restores None, then makes cobwebs Yes, which asks for photos that are missing.
        tap(screen, R.id.food_type_pantry);
        tap(screen, R.id.food_type_none);
        tap(screen, R.id.rb_cobwebs_bird_nests_yes);
        tap(screen, R.id.btnSync_HospitalIn);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());
        tap(screen, R.id.rb_cobwebs_bird_nests_no);
        // Takes the network away and keeps the previous NetworkInfo so it can be restored below.
        NetworkInfo network = Premises.network(screen, null);
        tap(screen, R.id.btnSync_HospitalIn);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), AppDriver.latestToast());

        Premises.network(screen, network);
        tap(screen, R.id.btnSync_HospitalIn);
        // A finishing screen shows the sync has ended, so the posted section can be read.
        AppDriver.idleUntil("the section list opens", screen::isFinishing);
        JsonObject posted = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 2);
        assertEquals(2, posted.get("tab_id").getAsInt());
        JsonObject items = posted.getAsJsonObject("hosppremises_indoortems");
        assertEquals("None", items.get("type_of_fclty_food_avlbl_around_hosp").getAsString());
        assertEquals("No", items.get("are_cobwebs_bird_nst_vsbl").getAsString());
        // Three plastered-wall URLs split into 4 pieces on "/uploads/", and minus one gives 3.
        assertEquals(3, items.get("hosp_wll_plstred_url").getAsString().split("/uploads/").length - 1);
        Premises.waitForStatus(ROW, "finish");

        SectionTabActivity list = Premises.backAtRow(screen, -1);
        screen = AppDriver.openSection(list, SECTION);
        // A positive local id shows the synced row has loaded into the reopened screen.
        AppDriver.idleUntil("the synced answers show", () -> screen.getLocal_id() > 0);
        // Saving an unchanged finished section shows the status_inprog toast and closes the
        // progress dialog.
        tap(screen, R.id.btnSave_HospitalIn);
        AppDriver.idleUntil("an unchanged finished section is left as it was", () -> !screen.isSaving());
        AppDriver.idle();
        assertEquals(AppConstant.INSTANCE.getStatus_inprog(), AppDriver.latestToast());
        assertFalse("the progress dialog closes", Premises.progressShows());
    }

    @Test
    public void aRefusedTokenSendsTheAssessorToLogin() throws Exception {
        fillForSync();
        // Sync then ends at the login screen, and isSaving must clear afterwards.
        AppDriver.login();
        tap(screen, R.id.btnSync_HospitalIn);
        Premises.waitForLogin(screen);
        AppDriver.idleUntil("the sync gives up", () -> !screen.isSaving());
    }

    @Test
    public void aRefusedPostLetsTheSectionBeSyncedAgain() throws Exception {
        fillForSync();
        // The stub refuses the post for hospital id "999", which the app reports with the toast
        // "failed".
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getHospital_Id(), "999").commit();
        tap(screen, R.id.btnSync_HospitalIn);
        AppDriver.idleUntil("the refused post ends the sync", () -> "failed".equals(AppDriver.latestToast()) && !screen.isSaving());
        // The screen stays open, so Sync can be tapped again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rotationKeepsAnswersAndPhotos() throws Exception {
        // A separate activity is built from the same intent so that the controller can recreate it
        // as a rotation does.
        ActivityController<HospitalPremisesIndoorActivity> controller =
                Robolectric.buildActivity(HospitalPremisesIndoorActivity.class, screen.getIntent()).setup();
        HospitalPremisesIndoorActivity before = controller.get();
        tap(before, R.id.rb_plastered_painted_yes);
        photo(before, R.id.iv_plastered_painted);
        tap(before, R.id.rb_wire_meshwork_no);

        // recreate returns the controller, and get() gives the new instance that the checks run
        // on.
        HospitalPremisesIndoorActivity after = controller.recreate().get();
        AppDriver.idleUntil("the answers and the photo show again", () -> checked(after, R.id.rb_plastered_painted_yes)
                && icon(after, R.id.iv_plastered_painted) == R.mipmap.camera_selected);
        assertTrue(checked(after, R.id.rb_wire_meshwork_no));
    }
}

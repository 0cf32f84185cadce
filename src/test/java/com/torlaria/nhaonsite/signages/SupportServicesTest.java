/*
 * Drives the Support Services screen under Robolectric: answers with several choices, cameras
 * hidden by negative answers, photos, remarks, saving as a draft, syncing, rotation and Back. Each
 * test starts from a fresh screen from open() and reads the saved row through stored(). Background
 * saves, loads and syncs are awaited with AppDriver.idleUntil before anything is asserted.
 * NO_PHOTO_ANSWERS gives a full set of answers that needs no photos, and the sync tests change one
 * of them at a time to see which checks fail.
 */
package com.torlaria.nhaonsite.signages;

import static com.torlaria.nhaonsite.AppDriver.icon;
import static com.torlaria.nhaonsite.signages.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.SupportServicesActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Support Services section (tab 10), row 12 of hospital 501's section list. */
@RunWith(RobolectricTestRunner.class)
public class SupportServicesTest {
    /**
     * List position counted from 0: 11 while the title reads "12: Support Service".
     */
    private static final int ROW = 11;
    /** The answers that need no photo, for the fifteen services sync needs answered. */
    private static final int[] NO_PHOTO_ANSWERS = {R.id.laundry_outsourced, R.id.housekeeping_outsourced, R.id.dietary_outsourced,
            R.id.security_service_outsourced, R.id.ambulance_outsourced, R.id.mortuary_Not_Required, R.id.cssd_outsourced,
            R.id.anaesthesia_no, R.id.labour_room_Not_Required, R.id.hgh_dpndcy_unit_Required, R.id.isolation_ward_no, R.id.disinf_agent_aval_no,
            R.id.mntring_inf_ctrl_no, R.id.eltr_staff_use_sfty_gear_no, R.id.avlbl_wtr_tank_hv_lid_no};

    /**
     * A new screen for each test, set by open() before the test runs.
     */
    private SupportServicesActivity screen;

    @Before
    public void open() throws Exception {
        screen = Screens.open("Support Services");
    }

    /**
     * Reads the saved Support Services row through Screens.db; it is null until a first save, so
     * the waits test stored() != null.
     */
    private static Supportservices_Model stored() {
        return Screens.db(() -> AppDriver.database().SupportService_DAO().getSupportData());
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        // The title reads "Support Service" while the screen is opened by the name "Support
        // Services".
        assertEquals("12: Support Service", screen.getTitle().toString());
        tap(screen, R.id.laundry_inhouse);
        Screens.photo(screen, R.id.image_laundry);
        Screens.remark(screen, R.id.remark_laundry, "washed on site");
        tap(screen, R.id.btnSave_support);
        // The save is in the background, so the reopen waits for the row.
        AppDriver.idleUntil("the answers are stored", () -> stored() != null);

        SupportServicesActivity again = Screens.open("Support Services");
        // Loading is also in the background; the In-house answer must show before the camera and
        // icons are read.
        AppDriver.idleUntil("the answer shows", () -> ((RadioButton) again.findViewById(R.id.laundry_inhouse)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.image_laundry).getVisibility());
        assertEquals(R.mipmap.camera_selected, icon(again, R.id.image_laundry));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_laundry));
    }

    @Test
    public void negativeAnswersHideTheCameraAndDropItsPhotos() throws Exception {
        // In-house on the mortuary question shows its camera.
        tap(screen, R.id.mortuary_inhouse);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_mortuary).getVisibility());
        Screens.photo(screen, R.id.image_mortuary);

        // Not_Required hides that camera and sets its icon to camera_red, the icon the Wheelchairs
        // test sees once a camera has no photos left.
        tap(screen, R.id.mortuary_Not_Required);
        assertEquals(View.GONE, screen.findViewById(R.id.image_mortuary).getVisibility());
        assertEquals(R.mipmap.camera_red, icon(screen, R.id.image_mortuary));
        // Yes on the next question shows that question's camera.
        tap(screen, R.id.hgh_dpndcy_unit_yes);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_hgh_dpndcy_unit).getVisibility());
    }

    @Test
    public void photosAreTakenListedAndDeleted() throws Exception {
        tap(screen, R.id.dietary_inhouse);
        Screens.photo(screen, R.id.image_dietary);
        // One photo gives camera_selected, a second gives camera, and deleting one of the two
        // returns camera_selected.
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_dietary));
        Screens.photo(screen, R.id.image_dietary);
        assertEquals(R.mipmap.camera, icon(screen, R.id.image_dietary));

        Screens.deleteFirstPhoto(screen, R.id.image_dietary);
        assertEquals(R.mipmap.camera_selected, icon(screen, R.id.image_dietary));
    }

    @Test
    public void remarkMarksItsIcon() {
        // Remarks on two different questions each mark their own icon.
        Screens.remark(screen, R.id.remark_cssd, "sterilised elsewhere");
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_cssd));
        Screens.remark(screen, R.id.remark_avlbl_wtr_tank_hv_lid, "lid cracked");
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_avlbl_wtr_tank_hv_lid));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() {
        // The stored value is the choice's text: ambulance_Both stores "Both" and labour_room_yes
        // stores "Yes".
        tap(screen, R.id.ambulance_Both, R.id.labour_room_yes);
        Screens.remark(screen, R.id.remark_ambulance, "two vans");
        tap(screen, R.id.btnSave_support);
        // Waits until the save has ended, the row exists and the saved dialog is up, so the row is
        // not read mid-write.
        AppDriver.idleUntil("the save ends with the row stored and the saved dialog", () -> !screen.isSaving() && stored() != null
                && ShadowAlertDialog.getLatestAlertDialog() != null);

        Supportservices_Model row = stored();
        assertEquals("Both", row.getAmbulance());
        assertEquals("two vans", row.getAmbulance_remark());
        assertEquals("Yes", row.getLabour_room());
        assertEquals("Draft", Screens.status(ROW));

        // The second save changes Both to Outsourced; the wait is on that value because the row
        // already exists.
        tap(screen, R.id.ambulance_outsourced, R.id.btnSave_support);
        AppDriver.idleUntil("the change is stored", () -> "Outsourced".equals(stored().getAmbulance()));
    }

    @Test
    public void syncUploadsThePhotosAndPostsTheSection() throws Exception {
        // A full photo-free set, then laundry switched to In-house with two photos so the upload
        // runs.
        tap(screen, NO_PHOTO_ANSWERS);
        tap(screen, R.id.laundry_inhouse);
        Screens.photo(screen, R.id.image_laundry);
        Screens.photo(screen, R.id.image_laundry);
        tap(screen, R.id.btnSync_Support);
        AppDriver.idleUntil("the section is marked finish", () -> "finish".equals(Screens.status(ROW)));

        // Tab 10 is this section's id on the server, which keeps the answers under
        // support_servicesitems.
        JsonObject items = AppDriver.start().section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 10).getAsJsonObject("support_servicesitems");
        // The server gets the choice's text, so laundry_inhouse arrives as "In-house".
        assertEquals("In-house", items.get("laundry").getAsString());
        assertEquals("Not Required", items.get("hgh_dpndcy_unit").getAsString());
        // Two photo URLs contain /uploads/ twice, giving 3 pieces after the split and 3 - 1 = 2.
        assertEquals(2, items.get("laundry_photo_url").getAsString().split("/uploads/").length - 1);
        assertEquals(SectionTabActivity.class.getName(), Screens.nextScreen(screen));
    }

    @Test
    public void syncNeedsEveryAnswerThePhotosAndTheNetwork() {
        // With nothing answered the question check fails first.
        tap(screen, R.id.btnSync_Support);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());

        tap(screen, NO_PHOTO_ANSWERS);
        // isolation_ward_yes needs a photo, so with every other answer photo-free the message is
        // Image_Missing.
        tap(screen, R.id.isolation_ward_yes, R.id.btnSync_Support);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());

        // The same holds for anaesthesia_yes once isolation is back to No.
        tap(screen, R.id.isolation_ward_no, R.id.anaesthesia_yes, R.id.btnSync_Support);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());

        tap(screen, R.id.anaesthesia_no);
        // Answers and photos now pass, so going offline is what the sync meets next.
        AppDriver.offline(screen);
        tap(screen, R.id.btnSync_Support);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), AppDriver.latestToast());
    }

    @Test
    public void syncWithARefusedTokenGoesToLogin() {
        // The photo-free set lets the sync pass the answer and photo checks and reach the server.
        tap(screen, NO_PHOTO_ANSWERS);
        Screens.syncRefused(screen, R.id.btnSync_Support);
    }

    @Test
    public void rotationKeepsTheAnswers() {
        tap(screen, R.id.housekeeping_Both);
        Screens.remark(screen, R.id.remark_housekeeping, "contract staff");
        // Rotation recreates the activity; the new one must show the remark again, and the row
        // must hold Both without a Save tap.
        SupportServicesActivity turned = Screens.rotate(screen);
        AppDriver.idleUntil("the remark shows again and the answer is stored", () -> icon(turned, R.id.remark_housekeeping) == R.mipmap.remark_selected
                && stored() != null && "Both".equals(stored().getHousekeeping()));
    }

    @Test
    public void backSavesAndReturnsToThisRow() {
        tap(screen, R.id.security_service_Both);
        screen.onBackPressed();
        // The started intent is there as soon as Back returns, while the stored row needs a wait.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SectionTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ROW, next.getIntExtra("position", -1));
        AppDriver.idleUntil("the answers are stored", () -> stored() != null);
        assertTrue("Both".equals(stored().getSecurity_service()));
    }
}

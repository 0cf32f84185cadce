/*
 * Drives the Wheelchairs and Stretchers screen under Robolectric: two questions with dependent
 * clean questions, cameras that allow one photo each, remarks, saving as a draft, syncing,
 * rotation and Back. Each test starts from a fresh screen from open() and reads the saved row
 * through stored(). Background saves, loads and syncs are awaited with AppDriver.idleUntil before
 * anything is asserted. Here the wheelchair camera keeps taking photos after a No answer, and the
 * sync tests photograph both cameras even when both answers are No.
 */
package com.torlaria.nhaonsite.signages;

import static com.torlaria.nhaonsite.AppDriver.icon;
import static com.torlaria.nhaonsite.signages.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.WheelchairsDataBase.Wheelchair_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.Wheelchairs_StretchersActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The Wheelchairs and Stretchers section (tab 3), row 5 of hospital 501's section list. */
@RunWith(RobolectricTestRunner.class)
public class WheelchairsStretchersTest {
    /**
     * List position counted from 0: 4 while the title reads "5: Wheelchairs and Stretchers".
     */
    private static final int ROW = 4;
    /**
     * The wheelchair question's camera; it is still shown after No, unlike the image view of the
     * clean question.
     */
    private static final int WHEELCHAIR_CAMERA = R.id.iv_wheelchair_available;
    private static final int STRETCHER_CAMERA = R.id.image_stretcher_available;

    /**
     * A new screen for each test, set by open() before the test runs.
     */
    private Wheelchairs_StretchersActivity screen;

    @Before
    public void open() throws Exception {
        screen = Screens.open("Wheelchairs and Stretchers");
    }

    /**
     * Reads the saved row through Screens.db; it is null until a first save, so the waits test
     * stored() != null.
     */
    private static Wheelchair_Model stored() {
        return Screens.db(() -> AppDriver.database().WheelChairs_DAO().getWheelChairsData());
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        assertEquals("5: Wheelchairs and Stretchers", screen.getTitle().toString());
        tap(screen, R.id.stretcher_available_yes);
        Screens.photo(screen, STRETCHER_CAMERA);
        Screens.remark(screen, R.id.remark_stretcher_available, "two trolleys");
        tap(screen, R.id.btnSave_wheelchair);
        // The save is in the background, so the reopen waits for the row.
        AppDriver.idleUntil("the answers are stored", () -> stored() != null);

        Wheelchairs_StretchersActivity again = Screens.open("Wheelchairs and Stretchers");
        // Loading is also in the background; the Yes must show before the camera and icons are
        // read.
        AppDriver.idleUntil("the answer shows", () -> ((RadioButton) again.findViewById(R.id.stretcher_available_yes)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(STRETCHER_CAMERA).getVisibility());
        // With one photo allowed, a single photo already gives camera, where Signages and Support
        // Services show camera_selected for one.
        assertEquals(R.mipmap.camera, icon(again, STRETCHER_CAMERA));
        assertEquals(R.mipmap.remark_selected, icon(again, R.id.remark_stretcher_available));
    }

    @Test
    public void answerNoLocksAndClearsTheCleanQuestion() {
        // Yes on both wheelchair questions shows the clean question's image view.
        tap(screen, R.id.wheelchair_available_yes, R.id.wheelchair_clean_yes);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_heelchair_clean).getVisibility());

        // No on availability unchecks and disables the clean Yes and hides its image view, while
        // the wheelchair camera stays.
        tap(screen, R.id.wheelchair_available_no);
        RadioButton clean = screen.findViewById(R.id.wheelchair_clean_yes);
        assertFalse(clean.isChecked());
        assertFalse(clean.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.image_heelchair_clean).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(WHEELCHAIR_CAMERA).getVisibility());

        tap(screen, R.id.wheelchair_available_yes);
        assertTrue(clean.isEnabled());
    }

    @Test
    public void onePhotoIsTakenListedAndDeleted() throws Exception {
        // The wheelchair camera takes a photo even after No.
        tap(screen, R.id.wheelchair_available_no);
        Screens.photo(screen, WHEELCHAIR_CAMERA);
        assertEquals(R.mipmap.camera, icon(screen, WHEELCHAIR_CAMERA));
        // Tapping the camera again opens the photo dialog, where asking for another photo is
        // refused with the one-image toast.
        tap(screen, WHEELCHAIR_CAMERA);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_more).performClick();
        assertEquals("You cannot upload more than 1 images.", AppDriver.latestToast());

        // Deleting the only photo leaves none, and the icon turns to camera_red.
        Screens.deleteFirstPhoto(screen, WHEELCHAIR_CAMERA);
        assertEquals(R.mipmap.camera_red, icon(screen, WHEELCHAIR_CAMERA));
    }

    @Test
    public void remarkMarksItsIcon() {
        Screens.remark(screen, R.id.remark_heelchair_clean, "wheels aligned");
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_heelchair_clean));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() {
        tap(screen, R.id.wheelchair_available_yes, R.id.wheelchair_clean_no);
        Screens.remark(screen, R.id.remark_wheelchair_available, "one with straps");
        tap(screen, R.id.btnSave_wheelchair);
        // Waits until the save has ended, the row exists and the saved dialog is up, so the row is
        // not read mid-write.
        AppDriver.idleUntil("the save ends with the row stored and the saved dialog", () -> !screen.isSaving() && stored() != null
                && ShadowAlertDialog.getLatestAlertDialog() != null);

        Wheelchair_Model row = stored();
        // After wheelchair_available_yes and wheelchair_clean_no,
        // is_whlchr_avl_wt_strap_prot_fclty reads "Yes" and
        // is_whlchr_cln_oprtnl_cond_wt_aligned_whl reads "No".
        assertEquals("Yes", row.is_whlchr_avl_wt_strap_prot_fclty());
        assertEquals("No", row.is_whlchr_cln_oprtnl_cond_wt_aligned_whl());
        assertEquals("one with straps", row.getWheellchr_remark());
        assertEquals("Draft", Screens.status(ROW));

        tap(screen, R.id.wheelchair_clean_yes, R.id.btnSave_wheelchair);
        // The wait is on the new value because the row from the first save already exists.
        AppDriver.idleUntil("the change is stored", () -> "Yes".equals(stored().is_whlchr_cln_oprtnl_cond_wt_aligned_whl()));
    }

    @Test
    public void syncUploadsThePhotosAndPostsTheSection() throws Exception {
        // Wheelchair No, then stretcher Yes with its clean question Yes, with a photo on each of
        // the three cameras used.
        tap(screen, R.id.wheelchair_available_no, R.id.stretcher_available_yes, R.id.stretcher_clean_yes);
        Screens.photo(screen, WHEELCHAIR_CAMERA);
        Screens.photo(screen, STRETCHER_CAMERA);
        Screens.photo(screen, R.id.image_stretcher_clean);
        tap(screen, R.id.btnSync_wheelchair);
        AppDriver.idleUntil("the section is marked finish", () -> "finish".equals(Screens.status(ROW)));

        // Tab 3 is this section's id on the server, which keeps the answers under
        // wheelchair_stretecheritems.
        JsonObject items = AppDriver.start().section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 3).getAsJsonObject("wheelchair_stretecheritems");
        assertEquals("No", items.get("is_whlchr_avl_wt_strap_prot_fclty").getAsString());
        assertEquals("Yes", items.get("is_strt_trly_cln_oprtn_condt_wt_algn_whls").getAsString());
        // One photo per camera, so each URL needs only to contain /uploads/.
        assertTrue(items.get("wheellchr_photo_url").getAsString().contains("/uploads/"));
        assertTrue(items.get("strt_trolley_cln_oprtn_condt_url").getAsString().contains("/uploads/"));
        assertEquals(SectionTabActivity.class.getName(), Screens.nextScreen(screen));

        Wheelchairs_StretchersActivity again = Screens.open("Wheelchairs and Stretchers");
        // Reopening the finished section and saving a new remark shows it can still be edited and
        // saved.
        AppDriver.idleUntil("the synced answers show", () -> ((RadioButton) again.findViewById(R.id.wheelchair_available_no)).isChecked());
        Screens.remark(again, R.id.remark_wheelchair_available, "straps worn");
        tap(again, R.id.btnSave_wheelchair);
        AppDriver.idleUntil("a remark on the first question alone is saved", () -> "straps worn".equals(stored().getWheellchr_remark()));
    }

    @Test
    public void syncNeedsTheAnswersThePhotosAndTheNetwork() throws Exception {
        // Only the wheelchair question answered: the question check fails.
        tap(screen, R.id.wheelchair_available_yes, R.id.btnSync_wheelchair);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());

        // Stretcher Yes as well, with no photos yet: the image check fails.
        tap(screen, R.id.stretcher_available_yes, R.id.btnSync_wheelchair);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());

        Screens.photo(screen, WHEELCHAIR_CAMERA);
        Screens.photo(screen, STRETCHER_CAMERA);
        tap(screen, R.id.btnSync_wheelchair);
        // Both cameras filled, yet with the stretcher at Yes the test still expects
        // Question_Missing.
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());

        // Stretcher No is what brings this sync to the network check.
        tap(screen, R.id.stretcher_available_no);
        AppDriver.offline(screen);
        tap(screen, R.id.btnSync_wheelchair);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), AppDriver.latestToast());
    }

    @Test
    public void syncWithARefusedTokenGoesToLogin() throws Exception {
        // Both questions No, and both cameras still get a photo before the sync is tried.
        tap(screen, R.id.wheelchair_available_no, R.id.stretcher_available_no);
        Screens.photo(screen, WHEELCHAIR_CAMERA);
        Screens.photo(screen, STRETCHER_CAMERA);
        Screens.syncRefused(screen, R.id.btnSync_wheelchair);
        // The refused upload also ends the sync, so the screen takes taps again.
        AppDriver.idleUntil("the sync ends", () -> !screen.isSaving());
    }

    @Test
    public void rotationKeepsTheAnswers() {
        tap(screen, R.id.stretcher_available_yes);
        Screens.remark(screen, R.id.remark_stretcher_available, "two trolleys");
        // Rotation recreates the activity; the new one must show the remark again, and the row
        // must hold Yes without a Save tap.
        Wheelchairs_StretchersActivity turned = Screens.rotate(screen);
        AppDriver.idleUntil("the remark shows again and the answer is stored", () -> icon(turned, R.id.remark_stretcher_available) == R.mipmap.remark_selected
                && stored() != null && "Yes".equals(stored().is_strt_avl_wt_strap_prt_facility()));
    }

    @Test
    public void backSavesAndReturnsToThisRow() {
        tap(screen, R.id.stretcher_available_no);
        screen.onBackPressed();
        // The started intent is there as soon as Back returns, while the stored row needs a wait.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SectionTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ROW, next.getIntExtra("position", -1));
        AppDriver.idleUntil("the answers are stored", () -> stored() != null);
        assertEquals("No", stored().is_strt_avl_wt_strap_prt_facility());
    }
}

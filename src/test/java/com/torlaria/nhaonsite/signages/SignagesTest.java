/*
 * Drives the Signages screen under Robolectric through answering, dependent questions, photos,
 * remarks, saving as a draft, syncing, rotation and Back. Each test gets a fresh screen from
 * open() and reads the saved row through stored(). Taps are followed by AppDriver.idleUntil waits
 * wherever a save, load or sync runs in the background, so no assertion reads the database or
 * server too early. Results are checked in four places: the views, the database row, the list
 * status at ROW, and the JSON the server kept for tab 6.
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
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.SignagesActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Signages section (tab 6), row 8 of hospital 501's section list. */
@RunWith(RobolectricTestRunner.class)
public class SignagesTest {
    /**
     * Position of this section in the section list, as sent in the "position" extra and as read by
     * Screens.status; it is 7 while the title reads "8: Signages", so positions count from 0.
     */
    private static final int ROW = 7;
    /**
     * The question the photo, remark and sync tests share: the sync test expects Image_Missing
     * when it is Yes and DOCTORS_CAMERA has no photo.
     */
    private static final int DOCTORS_YES = R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_yes;
    private static final int DOCTORS_CAMERA = R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt;
    private static final int DOCTORS_REMARK = R.id.remark_hosp_dsply_lst_of_doct_alng_wt_dpt;
    /** The No of the twelve questions sync needs answered. */
    private static final int[] ALL_NO = {R.id.hosp_dspl_lst_dpt_insd_its_prms_no, R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_no,
            R.id.no_smkng_sign_dspl_within_hosp_prmss_no, R.id.hosp_clrly_dsply_lst_of_emerg_numb_no, R.id.prsnc_of_fire_ext_sign_no,
            R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_no, R.id.is_scope_serv_dspl_strtg_loc_of_hosp_no,
            R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_no, R.id.chk_whthr_dsply_iec_mat_outdt_no,
            R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_no, R.id.drctnl_sign_plcd_at_all_rqrd_plc_no,
            R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_no};

    /**
     * A new screen for each test, set by open() before the test runs.
     */
    private SignagesActivity screen;

    @Before
    public void open() throws Exception {
        screen = Screens.open("Signages");
    }

    /**
     * Reads the saved Signages row through Screens.db; it is null until a first save, which is why
     * the waits below test stored() != null.
     */
    private static Signages_Model stored() {
        return Screens.db(() -> AppDriver.database().Signages_DAO().getSignagesData());
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        // The title carries the list number, one more than ROW.
        assertEquals("8: Signages", screen.getTitle().toString());
        tap(screen, DOCTORS_YES);
        Screens.photo(screen, DOCTORS_CAMERA);
        Screens.remark(screen, DOCTORS_REMARK, "faded");
        tap(screen, R.id.btnSave_Signages);
        // The save runs in the background, so the reopen waits for the row instead of following
        // the tap at once.
        AppDriver.idleUntil("the answers are stored", () -> stored() != null);

        // A second screen built from the stored row must bring back the answer, the camera with
        // its photo, and the remark.
        SignagesActivity again = Screens.open("Signages");
        // Loading is also in the background, so the Yes must show before the icons are read.
        AppDriver.idleUntil("the answer shows", () -> ((RadioButton) again.findViewById(DOCTORS_YES)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(DOCTORS_CAMERA).getVisibility());
        // camera_selected and remark_selected mark a question that has a photo or a remark.
        assertEquals(R.mipmap.camera_selected, icon(again, DOCTORS_CAMERA));
        assertEquals(R.mipmap.remark_selected, icon(again, DOCTORS_REMARK));
    }

    @Test
    public void answerNoLocksAndClearsTheDependentQuestion() {
        // Yes on the first question enables the dependent bilingual question and shows the first
        // question's image view.
        tap(screen, R.id.hosp_dspl_lst_dpt_insd_its_prms_yes, R.id.lst_dpt_disp_bilingually_yes);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).getVisibility());

        // No on the first question unchecks and disables that dependent Yes and hides the image
        // view again.
        tap(screen, R.id.hosp_dspl_lst_dpt_insd_its_prms_no);
        RadioButton bilingual = screen.findViewById(R.id.lst_dpt_disp_bilingually_yes);
        assertFalse(bilingual.isChecked());
        assertFalse(bilingual.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).getVisibility());

        tap(screen, R.id.hosp_dspl_lst_dpt_insd_its_prms_yes);
        assertTrue(bilingual.isEnabled());
    }

    @Test
    public void photosAreTakenListedAndDeleted() throws Exception {
        tap(screen, DOCTORS_YES);
        Screens.photo(screen, DOCTORS_CAMERA);
        // One photo gives camera_selected and a second gives camera; deleting one of the two
        // brings back camera_selected, so the icon follows the photo count.
        assertEquals(R.mipmap.camera_selected, icon(screen, DOCTORS_CAMERA));
        Screens.photo(screen, DOCTORS_CAMERA);
        assertEquals(R.mipmap.camera, icon(screen, DOCTORS_CAMERA));

        Screens.deleteFirstPhoto(screen, DOCTORS_CAMERA);
        assertEquals(R.mipmap.camera_selected, icon(screen, DOCTORS_CAMERA));
    }

    @Test
    public void remarkMarksItsIcon() {
        // Remarks on the first and last questions each mark their own icon.
        Screens.remark(screen, R.id.remark_hosp_dspl_lst_dpt_insd_its_prms, "list in the lobby only");
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_hosp_dspl_lst_dpt_insd_its_prms));
        Screens.remark(screen, R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara, "none");
        assertEquals(R.mipmap.remark_selected, icon(screen, R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() throws Exception {
        tap(screen, DOCTORS_YES);
        Screens.remark(screen, R.id.remark_prsnc_of_fire_ext_sign, "one sign missing");
        tap(screen, R.id.btnSave_Signages);
        // All three must hold: the save has ended, the row exists and the saved dialog is up.
        // Reading the row sooner could race the background write.
        AppDriver.idleUntil("the save ends with the row stored and the saved dialog", () -> !screen.isSaving() && stored() != null
                && ShadowAlertDialog.getLatestAlertDialog() != null);

        Signages_Model row = stored();
        assertEquals("Yes", row.getHosp_dsply_lst_of_doct_alng_wt_dpt());
        assertEquals("one sign missing", row.getPrsnc_of_fire_ext_sign_remark());
        // A plain save leaves the section's list status at Draft; the sync test expects finish
        // instead.
        assertEquals("Draft", Screens.status(ROW));

        // A second save of the same visit updates that row.
        tap(screen, R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_no, R.id.btnSave_Signages);
        // This waits for the value No rather than a non-null row, because the row from the first
        // save already exists.
        AppDriver.idleUntil("the change is stored", () -> "No".equals(stored().getHosp_dsply_lst_of_doct_alng_wt_dpt()));
    }

    @Test
    public void syncUploadsThePhotosAndPostsTheSection() throws Exception {
        // ALL_NO answers every question No, which needs no photos; DOCTORS_YES then turns one
        // question to Yes so that two photos are uploaded.
        tap(screen, ALL_NO);
        tap(screen, DOCTORS_YES);
        Screens.photo(screen, DOCTORS_CAMERA);
        Screens.photo(screen, DOCTORS_CAMERA);
        tap(screen, R.id.btnSync_signages);
        // The sync has ended once the list status at ROW reads finish; the server's copy is read
        // after that.
        AppDriver.idleUntil("the section is marked finish", () -> "finish".equals(Screens.status(ROW)));

        // Tab 6 is this section's id on the server, which keeps the answers under signasesitems.
        JsonObject items = AppDriver.start().section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, 6).getAsJsonObject("signasesitems");
        assertEquals("Yes", items.get("hosp_dsply_lst_of_doct_alng_wt_dpt").getAsString());
        assertEquals("No", items.get("prsnc_of_fire_ext_sign").getAsString());
        // Counts the uploaded URLs: two photos give a value with /uploads/ twice, which splits
        // into 3 pieces, and 3 - 1 = 2.
        assertEquals(2, items.get("hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url").getAsString().split("/uploads/").length - 1);
        // A sync that succeeds moves on to the section list.
        assertEquals(SectionTabActivity.class.getName(), Screens.nextScreen(screen));

        // Reopening the finished section and saving a remark on the first question shows it can
        // still be edited and saved.
        SignagesActivity again = Screens.open("Signages");
        AppDriver.idleUntil("the synced answers show", () -> ((RadioButton) again.findViewById(R.id.hosp_dspl_lst_dpt_insd_its_prms_no)).isChecked());
        Screens.remark(again, R.id.remark_hosp_dspl_lst_dpt_insd_its_prms, "list by the lift");
        tap(again, R.id.btnSave_Signages);
        AppDriver.idleUntil("a remark on the first question alone is saved",
                () -> "list by the lift".equals(stored().getHosp_dspl_lst_dpt_insd_its_prms_remark()));
    }

    @Test
    public void syncNeedsEveryAnswerThePhotosAndTheNetwork() {
        tap(screen, R.id.btnSync_signages);
        // With nothing answered the question check fails first, before photos or network.
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());

        tap(screen, ALL_NO);
        // Every question answered, but a Yes without a photo fails on images.
        tap(screen, DOCTORS_YES, R.id.btnSync_signages);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), AppDriver.latestToast());

        // With the doctors question back to No and the scope question at Yes, the test expects the
        // question check to fail again.
        tap(screen, R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_no, R.id.is_scope_serv_dspl_strtg_loc_of_hosp_yes, R.id.btnSync_signages);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), AppDriver.latestToast());

        tap(screen, R.id.is_scope_serv_dspl_strtg_loc_of_hosp_no);
        // The network check is reached only after answers and photos pass, so going offline is the
        // last step.
        AppDriver.offline(screen);
        tap(screen, R.id.btnSync_signages);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), AppDriver.latestToast());
    }

    @Test
    public void syncWithARefusedTokenGoesToLogin() {
        // Answering every question No lets the sync pass the answer and photo checks without any
        // photo.
        tap(screen, ALL_NO);
        Screens.syncRefused(screen, R.id.btnSync_signages);
    }

    @Test
    public void rotationKeepsTheAnswers() {
        tap(screen, DOCTORS_YES);
        Screens.remark(screen, DOCTORS_REMARK, "faded");
        // Rotation recreates the activity; the new one must show the remark again, and the row
        // must hold the Yes without a Save tap.
        SignagesActivity turned = Screens.rotate(screen);
        AppDriver.idleUntil("the remark shows again and the answer is stored", () -> icon(turned, DOCTORS_REMARK) == R.mipmap.remark_selected
                && stored() != null && "Yes".equals(stored().getHosp_dsply_lst_of_doct_alng_wt_dpt()));
    }

    @Test
    public void backSavesAndReturnsToThisRow() throws Exception {
        tap(screen, DOCTORS_YES);
        screen.onBackPressed();
        // The started intent is there as soon as Back returns, while the stored row needs a wait.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SectionTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ROW, next.getIntExtra("position", -1));
        AppDriver.idleUntil("the answers are stored", () -> stored() != null);
        assertEquals("Yes", stored().getHosp_dsply_lst_of_doct_alng_wt_dpt());
    }
}

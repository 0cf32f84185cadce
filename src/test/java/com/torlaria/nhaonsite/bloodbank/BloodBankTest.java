/*
 * Drives the Blood Bank screen, whose first answer (In-house, Outsourced or Not Available) decides
 * which later questions are open. It checks photos, remarks, the Room row, the posted
 * blood_bankitems and the status row. The equipment question is a set of check boxes plus a
 * notapplicable box that clears and locks the rest. Its photo count is checked against how many
 * items are ticked. Refused syncs are read back through the toast they leave.
 */
package com.torlaria.nhaonsite.bloodbank;

import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.BloodBankActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the Blood Bank screen (tab 9), run from the section list against the stand-in. */
public class BloodBankTest extends SectionScreen<BloodBankActivity> {
    /**
     * The five item boxes without notapplicable; the equipment test asserts each of these is
     * unticked and disabled while notapplicable is on.
     */
    static final int[] EQUIPMENT = {R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags, R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice,
            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks, R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine, R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer};

    @Override
    String section() {
        return "Blood Bank";
    }

    @Override
    int tab() {
        return 9;
    }

    BloodBank_Model stored() {
        return db(() -> db().BloodBank_DAO().getBloodBankData());
    }

    /** In-house with every other answer No and two photos of the blood bank. */
    void inHouse() throws Exception {
        // The three No answers need no photos: the sync test passes with these, two blood-bank
        // photos and one equipment photo for one ticked item.
        click(R.id.blood_bank_inhouse, R.id.bld_bnk_hs_safe_faclty_clct_bld_no, R.id.ddct_samp_coll_room_no, R.id.hosp_dsply_iec_mat_exhbt_info_no);
        photos(2, R.id.image_blood_bank);
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        AppDriver.start();
        db(() -> {
            // Equipment is seeded as a uniqueArrays list of item labels, and "Blood bags" and
            // "Deep freezer" come back as the bags and freezer boxes.
            db().BloodBank_DAO().insertBloodBankData(new BloodBank_Model(0, "In-house", "{\"uniqueArrays\":[\"/a.jpg\",\"/b.jpg\"]}", "Near OT",
                    "No", "", "", "Yes", "{\"uniqueArrays\":[\"/c.jpg\"]}", "", "yes", "", "",
                    "{\"uniqueArrays\":[\"Blood bags\",\"Deep freezer\"]}", "{\"uniqueArrays\":[\"/d.jpg\"]}", ""));
            return null;
        });
        open();
        assertEquals((position() + 1) + ": Blood Bank", screen.getTitle().toString());
        idleUntil("the row shows", () -> checked(R.id.blood_bank_inhouse));
        // The seeded answers are "No", "Yes" and a lower-case "yes", and all three buttons
        // asserted here are ticked, so the lower-case value still ticks a Yes.
        assertTrue(checked(R.id.ddct_samp_coll_room_no) && checked(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes)
                && checked(R.id.hosp_dsply_iec_mat_exhbt_info_yes));
        assertTrue(checked(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags) && checked(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer));
        // Two blood-bank photos reach the limit and show plain camera, while the one-photo cameras
        // show camera_selected.
        assertEquals(R.mipmap.camera, icon(R.id.image_blood_bank));
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_bld_bnk_hs_safe_faclty_clct_bld));
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt));
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_blood_bank));
    }

    @Test
    public void outsourcedClearsTheInHouseQuestions() throws Exception {
        open();
        click(R.id.blood_bank_inhouse, R.id.bld_bnk_hs_safe_faclty_clct_bld_yes, R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags);
        assertTrue(view(R.id.bld_bnk_hs_safe_faclty_clct_bld_no).isEnabled());
        click(R.id.blood_bank_outsourced);
        // Switching to Outsourced unticks and disables the in-house question and sets its status
        // getter to an empty string.
        assertFalse(checked(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes) || view(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes).isEnabled());
        assertFalse(checked(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags) || view(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isEnabled());
        // The blood-bank camera is hidden, so no blood-bank photo can be asked for.
        assertEquals(View.GONE, view(R.id.image_blood_bank).getVisibility());
        assertEquals("", get("getBld_bnk_hs_safe_faclty_clct_bld_status"));
    }

    @Test
    public void equipmentNeedsOnePhotoPerTickedItemUnlessNotApplicable() throws Exception {
        open();
        inHouse();
        click(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags, R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer);
        photo(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt);
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt));
        // Two boxes are ticked but only one photo is taken, so the sync is refused with
        // Image_Missing.
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), syncRefused(R.id.btnSync_bloodBank));
        photo(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt);
        // Two photos for two ticked items turn the icon back to plain camera.
        assertEquals(R.mipmap.camera, icon(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt));

        click(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable);
        // Notapplicable also hides the camera and empties the photo list; tapping it again
        // re-enables the boxes.
        for (int box : EQUIPMENT) assertFalse(checked(box) || view(box).isEnabled());
        assertEquals(View.GONE, view(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).getVisibility());
        assertEquals(0, ((java.util.List<?>) get("getChk_bld_bnk_has_adeqt_fun_eqpmt_list")).size());
        click(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable);
        for (int box : EQUIPMENT) assertTrue(view(box).isEnabled());
    }

    @Test
    public void takesShowsAndDeletesPhotos() throws Exception {
        open();
        click(R.id.hosp_dsply_iec_mat_exhbt_info_yes);
        photo(R.id.image_hosp_dsply_iec_mat_exhbt_info);
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_hosp_dsply_iec_mat_exhbt_info));
        photo(R.id.image_hosp_dsply_iec_mat_exhbt_info);
        assertEquals(R.mipmap.camera, icon(R.id.image_hosp_dsply_iec_mat_exhbt_info));
        deleteFirstPhoto(R.id.image_hosp_dsply_iec_mat_exhbt_info);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((java.util.List<?>) get("getHosp_dsply_iec_mat_exhbt_info_list")).size());
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_hosp_dsply_iec_mat_exhbt_info));
    }

    @Test
    public void remarkMarksItsIcon() throws Exception {
        open();
        remark(R.id.remark_ddct_samp_coll_room, "Shared with the lab");
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_ddct_samp_coll_room));
        // The sample-collection-room remark is held in getRemark2.
        assertEquals("Shared with the lab", get("getRemark2"));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() throws Exception {
        open();
        click(R.id.blood_bank_outsourced, R.id.ddct_samp_coll_room_no);
        remark(R.id.remark_blood_bank, "Tie-up with the district bank");
        save(R.id.btnSave_bloodBank);
        idleUntil("the row is stored", () -> stored() != null);
        BloodBank_Model row = stored();
        assertEquals("Outsourced", row.getBlood_bank());
        assertEquals("Tie-up with the district bank", row.getBlood_bank_remark());
        assertEquals("No", row.getDdct_samp_coll_room());
        // Save marks the status row Draft; only a sync leads to finish.
        assertEquals("Draft", status());
    }

    @Test
    public void syncUploadsThePhotosPostsTheSectionAndMarksItFinished() throws Exception {
        open();
        inHouse();
        click(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags);
        photo(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt);
        JsonObject items = sync(R.id.btnSync_bloodBank).getAsJsonObject("blood_bankitems");
        assertEquals("In-house", items.get("blood_bank").getAsString());
        // Two blood-bank photos: splitting on "/uploads/" gives three pieces, and 3 - 1 = 2.
        assertEquals(2, items.get("blood_bank_photo_url").getAsString().split("/uploads/").length - 1);
        // The one ticked item goes out as its plain label, with its single photo counted below.
        assertEquals("Blood bags", items.get("chk_bld_bnk_has_adeqt_fun_eqpmt").getAsString());
        assertEquals(1, items.get("bld_bnk_has_adeqt_fun_eqpmt_photo_url").getAsString().split("/uploads/").length - 1);
        idleUntil("the section is marked finished", () -> "finish".equals(status()));
        assertNotNull(started(com.torlaria.nhaonsite.activity.SectionTabActivity.class));
    }

    @Test
    public void syncSaysWhatIsMissingOrThatTheDeviceIsOffline() throws Exception {
        open();
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), syncRefused(R.id.btnSync_bloodBank));
        click(R.id.blood_bank_inhouse, R.id.bld_bnk_hs_safe_faclty_clct_bld_no, R.id.ddct_samp_coll_room_no, R.id.hosp_dsply_iec_mat_exhbt_info_no);
        // Every question is answered but no blood-bank photo is taken, so the sync is refused with
        // Image_Missing.
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), syncRefused(R.id.btnSync_bloodBank));
        // Outsourced locks the in-house question and hides the blood-bank camera, so the answers
        // left pass both checks and the refusal now comes from being offline.
        click(R.id.blood_bank_outsourced);
        offline();
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), syncRefused(R.id.btnSync_bloodBank));
    }

    @Test
    public void syncWithARefusedTokenSendsToLogin() throws Exception {
        open();
        click(R.id.blood_bank_outsourced, R.id.ddct_samp_coll_room_no, R.id.hosp_dsply_iec_mat_exhbt_info_no);
        assertTrue(syncSendsToLogin(R.id.btnSync_bloodBank));
    }

    @Test
    public void aRefusedSyncLeavesTheScreenUsable() throws Exception {
        open();
        click(R.id.blood_bank_outsourced, R.id.ddct_samp_coll_room_no, R.id.hosp_dsply_iec_mat_exhbt_info_no);
        // Changes the stored hospital id before syncing, so the request goes out for another
        // hospital than the one the screen opened.
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getHospital_Id(), "999").commit();
        click(R.id.btnSync_bloodBank);
        // isSaving is read by reflection. Once it is false the reply has been handled, and
        // touchable() then shows that the screen takes input again.
        idleUntil("the server answers", () -> !(Boolean) get("isSaving"));
        assertTrue(touchable());
        save(R.id.btnSave_bloodBank);
    }

    @Test
    public void backSavesAndReturnsToTheRow() throws Exception {
        open();
        click(R.id.blood_bank_outsourced);
        save(R.id.btnSave_bloodBank);
        // Not Available is chosen after the last Save, so only the Back save can put it in Room.
        click(R.id.blood_bank_notavailable);
        // The intent from Back carries the row's position.
        assertEquals(position(), back(() -> "Not Available".equals(stored().getBlood_bank())).getIntExtra("position", -1));
    }
}

/*
 * Drives the Radiology screen with the shared SectionScreen helpers, the same way as the other
 * section tests, and adds the rule that an outsourced department clears and disables five
 * department questions. Tests also cover a sync refused for a stale token or by the server, back
 * navigation, and rotation with or without an earlier save. Stored rows are read through stored(),
 * and posted JSON through sync() under tab 8.
 */
package com.torlaria.nhaonsite.bloodbank;

import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.RadiologyActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the Radiology screen (tab 8), run from the section list against the stand-in. */
public class RadiologyTest extends SectionScreen<RadiologyActivity> {
    /**
     * The "no" answers of the five questions that choosing Outsourced unchecks and disables, while
     * In-house or Both leaves them answerable.
     */
    static final int[] DEPENDENT = {R.id.whthr_statry_ntc_pc_pndt_act_no, R.id.chk_aerb_radtn_hzrd_sign_dsply_no,
            R.id.is_bio_hzrd_sign_dsply_no, R.id.has_hosp_prvd_tld_bdg_no, R.id.are_stff_prvd_lead_prtctn_dvc_no};

    @Override
    String section() {
        return "Radiology";
    }

    @Override
    int tab() {
        // sync() reads the posted section from the stub under this tab id.
        return 8;
    }

    Radiology_Model stored() {
        return db(() -> db().Radiology_DAO().getRadiologyData());
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        AppDriver.start();
        db(() -> {
            // After the id come seven triplets of answer, photo list and remark: the department
            // question with two photo paths and the remark "X-ray only", then six "No" answers
            // with nothing else.
            db().Radiology_DAO().insertRadiologyData(new Radiology_Model(0, "In-house", "{\"uniqueArrays\":[\"/a.jpg\",\"/b.jpg\"]}", "X-ray only",
                    "No", "", "", "No", "", "", "No", "", "", "No", "", "", "No", "", "", "No", "", ""));
            return null;
        });
        open();
        idleUntil("the row shows", () -> checked(R.id.rad_serv_dept_in_house));
        assertTrue(checked(R.id.does_hos_hs_prv_ecg_srvc_No) && checked(R.id.is_bio_hzrd_sign_dsply_no));
        // Two stored photos give the plain camera icon, as the photo test also expects after two
        // photos.
        assertEquals(R.mipmap.camera, icon(R.id.iv_rad_serv_dept));
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_rad_serv_dept));
    }

    @Test
    public void outsourcedClearsTheDepartmentQuestions() throws Exception {
        open();
        click(R.id.rad_serv_dept_in_house, R.id.whthr_statry_ntc_pc_pndt_act_yes);
        click(R.id.rad_serv_dept_outsourced);
        // Outsourced must both uncheck and disable a dependent answer and empty its value;
        // choosing Both enables it again.
        assertFalse(checked(R.id.whthr_statry_ntc_pc_pndt_act_yes) || view(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled());
        assertEquals("", get("getWhthr_statry_ntc_pc_pndt_act_status"));
        click(R.id.rad_serv_dept_both);
        assertTrue(view(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled());
    }

    @Test
    public void takesShowsAndDeletesPhotos() throws Exception {
        open();
        click(R.id.does_hos_hs_prv_ecg_srvc_yes);
        photos(2, R.id.image_does_hos_hs_prv_ecg_srvc);
        assertEquals(R.mipmap.camera, icon(R.id.image_does_hos_hs_prv_ecg_srvc));
        deleteFirstPhoto(R.id.image_does_hos_hs_prv_ecg_srvc);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // One photo is left in the list after the delete.
        assertEquals(1, ((java.util.List<?>) get("getDoes_hos_hs_prv_ecg_srvc_list")).size());
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_does_hos_hs_prv_ecg_srvc));
    }

    @Test
    public void remarkMarksItsIcon() throws Exception {
        open();
        remark(R.id.remark_is_bio_hzrd_sign_dsply, "Faded sign");
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_is_bio_hzrd_sign_dsply));
        // The bio-hazard question is the fourth, so its remark is read through getRemark4.
        assertEquals("Faded sign", get("getRemark4"));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() throws Exception {
        open();
        // The stored values below differ in case from these view ids: "Outsourced" and "Not
        // Applicable".
        click(R.id.rad_serv_dept_outsourced, R.id.does_hos_hs_prv_ecg_srvc_Not_applicable);
        save(R.id.btnSave_Radiology);
        // save() only waits for the dialog, and the row may be written after it shows, so the test
        // also waits for the row.
        idleUntil("the row is stored", () -> stored() != null);
        assertEquals("Outsourced", stored().getRad_serv_dept());
        assertEquals("Not Applicable", stored().getDoes_hos_hs_prv_ecg_srvc());
        assertEquals("Draft", status());
    }

    @Test
    public void syncUploadsThePhotosPostsTheSectionAndMarksItFinished() throws Exception {
        open();
        click(R.id.rad_serv_dept_in_house, R.id.does_hos_hs_prv_ecg_srvc_No);
        click(DEPENDENT);
        // Only the department question gets photos here, and that is enough for the sync to go
        // through with these answers.
        photos(2, R.id.iv_rad_serv_dept);
        JsonObject items = sync(R.id.btnSync_Radiology).getAsJsonObject("radiologyitems");
        assertEquals("In-house", items.get("rad_serv_dept").getAsString());
        // Counting "/uploads/" occurrences: n of them split into n + 1 pieces, so two photos give
        // 2.
        assertEquals(2, items.get("rad_serv_dept_photo_url").getAsString().split("/uploads/").length - 1);
        assertEquals("No", items.get("does_hos_hs_prv_ecg_srvc").getAsString());
        idleUntil("the section is marked finished", () -> "finish".equals(status()));
        assertNotNull(started(SectionTabActivity.class));
    }

    @Test
    public void syncSaysWhatIsMissingOrThatTheDeviceIsOffline() throws Exception {
        open();
        click(R.id.rad_serv_dept_in_house);
        // With In-house chosen, the ECG and dependent questions are still unanswered.
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), syncRefused(R.id.btnSync_Radiology));
        click(R.id.does_hos_hs_prv_ecg_srvc_No);
        click(DEPENDENT);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), syncRefused(R.id.btnSync_Radiology));
        // Switching to Outsourced drops the photo demand, so the next refusal is the offline one.
        click(R.id.rad_serv_dept_outsourced);
        offline();
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), syncRefused(R.id.btnSync_Radiology));
    }

    @Test
    public void syncWithARefusedTokenSendsToLogin() throws Exception {
        open();
        click(R.id.rad_serv_dept_outsourced);
        // Outsourced alone passes the screen's own checks, so the request reaches the server with
        // the stale token.
        assertTrue(syncSendsToLogin(R.id.btnSync_Radiology));
    }

    @Test
    public void aRefusedSyncLeavesTheScreenUsable() throws Exception {
        open();
        click(R.id.rad_serv_dept_outsourced);
        // The stored hospital id no longer matches the assessment the screen opened, so the server
        // refuses this sync.
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getHospital_Id(), "999").commit();
        click(R.id.btnSync_Radiology);
        // isSaving stays true while the request is in flight, and the test waits until it is
        // false.
        idleUntil("the server answers", () -> !(Boolean) get("isSaving"));
        // The sync overlay must be lifted after the refusal; a following save then needs a new
        // saved dialog to show.
        assertTrue(touchable());
        save(R.id.btnSave_Radiology);
    }

    @Test
    public void backSavesAndReturnsToTheRow() throws Exception {
        open();
        click(R.id.rad_serv_dept_both);
        // Back must store "Both" before the section list is started at this row.
        assertEquals(position(), back(() -> stored() != null && "Both".equals(stored().getRad_serv_dept())).getIntExtra("position", -1));
    }

    @Test
    public void rotationKeepsTheAnswers() throws Exception {
        open();
        click(R.id.rad_serv_dept_outsourced);
        save(R.id.btnSave_Radiology);
        ActivityController<RadiologyActivity> held = reopenHeld();
        idleUntil("the row shows", () -> checked(R.id.rad_serv_dept_outsourced));
        click(R.id.rad_serv_dept_not_available);
        rotate(held);
        // A tap made after reopening, and never saved, must come back after recreation and also be
        // stored.
        idleUntil("the answer shows again and is stored", () -> checked(R.id.rad_serv_dept_not_available) && "Not Available".equals(stored().getRad_serv_dept()));
    }

    @Test
    public void rotationBeforeAnySaveStoresTheAnswers() throws Exception {
        open();
        ActivityController<RadiologyActivity> held = reopenHeld();
        click(R.id.rad_serv_dept_not_available);
        rotate(held);
        // No row exists before the rotation, so the wait first checks that one was written.
        idleUntil("the answer is stored", () -> stored() != null && "Not Available".equals(stored().getRad_serv_dept()));
    }
}

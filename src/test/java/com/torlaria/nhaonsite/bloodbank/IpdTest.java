/*
 * Drives the IPD screen, where the first answer, whether the hospital has an IPD, opens or locks
 * the ward questions, each with a camera and a remark icon. The tests check the Room row, the
 * posted ipditems, the status row and the screen's getters. A No on the first question alone is
 * the set the token, Back and rotation tests use. The ward questions are filled in full only where
 * photos or sync checks are under test.
 */
package com.torlaria.nhaonsite.bloodbank;

import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.IpdActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the IPD screen (tab 19), run from the section list against the stand-in. */
public class IpdTest extends SectionScreen<IpdActivity> {
    @Override
    String section() {
        return "IPD";
    }

    @Override
    int tab() {
        return 19;
    }

    Ipd_Model stored() {
        return db(() -> db().IPD_DAO().getIPDData());
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        AppDriver.start();
        db(() -> {
            // The screen-curtains answer is seeded as No with two photos and the remark "Open
            // ward", so its camera shows plain and its remark icon selected.
            db().IPD_DAO().insertIPDData(new Ipd_Model(0, "Yes", "", "", "No", "{\"uniqueArrays\":[\"/a.jpg\",\"/b.jpg\"]}", "Open ward",
                    "Yes", "", "", "No", "", "", "No", "", "", "No", "", "", "No", "", "", "Available", "", "", "No", "", ""));
            return null;
        });
        open();
        idleUntil("the row shows", () -> checked(R.id.ipd_yes));
        assertTrue(checked(R.id.ipd_screen_curtains_no) && checked(R.id.ipd_colour_coded_yes) && checked(R.id.ipd_washing_hands_yes));
        assertEquals(R.mipmap.camera, icon(R.id.image_ipd_screen_curtains));
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_ipd_screen_curtains));
    }

    @Test
    public void noIpdClearsTheWardQuestions() throws Exception {
        open();
        click(R.id.ipd_yes, R.id.ipd_colour_coded_yes);
        click(R.id.ipd_no);
        // No unticks and disables the ward questions and empties their status getter; Yes enables
        // them again.
        assertFalse(checked(R.id.ipd_colour_coded_yes) || view(R.id.ipd_colour_coded_yes).isEnabled());
        assertEquals("", get("getIpd_colour_coded_status"));
        click(R.id.ipd_yes);
        assertTrue(view(R.id.ipd_colour_coded_yes).isEnabled());
    }

    @Test
    public void takesShowsAndDeletesPhotos() throws Exception {
        open();
        click(R.id.ipd_yes, R.id.ipd_well_lit_yes);
        photos(2, R.id.image_ipd_well_lit);
        // Two photos reach the limit and the icon turns plain; after one is deleted, the list
        // holds one and the icon shows camera_selected.
        assertEquals(R.mipmap.camera, icon(R.id.image_ipd_well_lit));
        deleteFirstPhoto(R.id.image_ipd_well_lit);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((java.util.List<?>) get("getIpd_well_lit_list")).size());
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_ipd_well_lit));
    }

    @Test
    public void remarkMarksItsIcon() throws Exception {
        open();
        remark(R.id.remark_ipd_wash_basin, "One basin per ward");
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_ipd_wash_basin));
        // The wash-basin remark is held in getRemark6.
        assertEquals("One basin per ward", get("getRemark6"));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() throws Exception {
        open();
        click(R.id.ipd_no);
        save(R.id.btnSave_ipd);
        // Null until the save's write ends, so it is polled first.
        idleUntil("the row is stored", () -> stored() != null);
        assertEquals("No", stored().getDoes_hosp_hs_fac_ipd());
        assertEquals("Draft", status());
    }

    @Test
    public void syncUploadsThePhotosPostsTheSectionAndMarksItFinished() throws Exception {
        open();
        click(R.id.ipd_yes, R.id.ipd_screen_curtains_no, R.id.ipd_colour_coded_no, R.id.ipd_biomedical_waste_no, R.id.ipd_well_lit_no,
                R.id.ipd_wash_basin_yes, R.id.ipd_alcohol_based_yes, R.id.ipd_washing_hands_no, R.id.ipd_washing_instructions_no);
        // Photos are taken for five of the eight ward questions, some of them answered No, and the
        // sync passes with that set.
        photos(2, R.id.image_ipd_screen_curtains, R.id.image_ipd_colour_coded, R.id.image_ipd_wash_basin,
                R.id.image_ipd_alcohol_based, R.id.image_ipd_washing_instructions);
        JsonObject items = sync(R.id.btnSync_ipd).getAsJsonObject("ipditems");
        assertEquals("Yes", items.get("is_thr_wash_bas_avl_nr_use").getAsString());
        // Two photos: splitting on "/uploads/" gives three pieces, and 3 - 1 = 2.
        assertEquals(2, items.get("is_thr_wash_bas_avl_nr_use_photo_url").getAsString().split("/uploads/").length - 1);
        assertEquals(2, items.get("is_alcohol_bsd_hnd_rub_avl_photo_url").getAsString().split("/uploads/").length - 1);
        idleUntil("the section is marked finished", () -> "finish".equals(status()));
        assertNotNull(started(SectionTabActivity.class));
    }

    @Test
    public void syncSaysWhatIsMissingOrThatTheDeviceIsOffline() throws Exception {
        open();
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), syncRefused(R.id.btnSync_ipd));
        click(R.id.ipd_yes, R.id.ipd_screen_curtains_no, R.id.ipd_colour_coded_no, R.id.ipd_biomedical_waste_no, R.id.ipd_well_lit_no,
                R.id.ipd_wash_basin_no, R.id.ipd_alcohol_based_no, R.id.ipd_washing_hands_no, R.id.ipd_washing_instructions_no);
        // Every question is answered but no photo is taken, so the sync is refused with
        // Image_Missing.
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), syncRefused(R.id.btnSync_ipd));
        // No locks the ward questions, so the answers left pass both checks and the refusal now
        // comes from being offline.
        click(R.id.ipd_no);
        offline();
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), syncRefused(R.id.btnSync_ipd));
    }

    @Test
    public void syncWithARefusedTokenSendsToLogin() throws Exception {
        open();
        click(R.id.ipd_no);
        // ipd_no alone passes the sync's checks, so the request goes out and the refused token is
        // what sends the assessor to login.
        assertTrue(syncSendsToLogin(R.id.btnSync_ipd));
    }

    @Test
    public void backSavesAndReturnsToTheRow() throws Exception {
        open();
        click(R.id.ipd_no);
        // Back must store the No in Room, and its intent carries the row's position.
        assertEquals(position(), back(() -> stored() != null && "No".equals(stored().getDoes_hosp_hs_fac_ipd())).getIntExtra("position", -1));
    }

    @Test
    public void rotationKeepsTheAnswers() throws Exception {
        open();
        click(R.id.ipd_no);
        save(R.id.btnSave_ipd);
        // The saved No is opened again on a held controller so that rotate() can rebuild this
        // instance.
        ActivityController<IpdActivity> held = reopenHeld();
        idleUntil("the row shows", () -> checked(R.id.ipd_no));
        click(R.id.ipd_yes);
        rotate(held);
        // No Save follows the Yes, so the wait needs both the restored button and the Yes reaching
        // Room.
        idleUntil("the answer shows again and is stored", () -> checked(R.id.ipd_yes) && "Yes".equals(stored().getDoes_hosp_hs_fac_ipd()));
    }
}

/*
 * Drives the Medicine Storage screen through the shared SectionScreen helpers: each test opens it
 * from the section list, taps answers, takes photos or writes remarks, then checks the screen's
 * reflected getters, the rows in Room, or the JSON the server stub received. section() and tab()
 * tell those helpers which status row and which server tab belong to this screen. The first test
 * inserts a saved row before open(), so the screen shows it on its first read. The rotation test
 * reopens the screen with a held controller so that it can recreate it.
 */
package com.torlaria.nhaonsite.bloodbank;

import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.MedicineStrorageActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the Medicine Storage screen (tab 14), run from the section list against the stand-in. */
public class MedicineStorageTest extends SectionScreen<MedicineStrorageActivity> {
    /**
     * The "no" or "not used" answer of each of the six questions, so one click(NO) answers them
     * all; the refused-sync test shows these answers still need photos.
     */
    static final int[] NO = {R.id.drugs_stored_no, R.id.laws_and_regulations_no, R.id.strength_and_frequency_no,
            R.id.inventory_management_no, R.id.narcotic_medicines_not_used, R.id.high_risk_drugs_no};
    /**
     * One camera icon per question, in the same question order as NO; photos(2, CAMERAS) takes
     * twelve photos in all.
     */
    static final int[] CAMERAS = {R.id.image_drugs_stored, R.id.image_laws_and_regulations, R.id.image_strength_and_frequency,
            R.id.image_inventory_management, R.id.image_narcotic_medicines, R.id.image_high_risk_drugs};

    @Override
    String section() {
        // Must match the status row's name, ignoring case, because status() and position() find
        // the row with equalsIgnoreCase.
        return "Medicine Storage";
    }

    @Override
    int tab() {
        // The tab id under which sync() looks up the posted section in the stub.
        return 14;
    }

    MedicineStorage_Model stored() {
        return db(() -> db().MedicineStorage_DAO().getMedicineData());
    }

    /** Save here ends with a "Saved" toast instead of a dialog. */
    void saved() {
        click(R.id.btnSave_medicine_storage);
        idleUntil("the saved toast shows", () -> "Saved".equals(AppDriver.latestToast()));
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        AppDriver.start();
        db(() -> {
            // After the id come six triplets of answer, photo list and remark, one per question:
            // the first has one photo path and the remark "Shelf B", the fifth is "Not Used".
            db().MedicineStorage_DAO().insertMedicineData(new MedicineStorage_Model(0, "Yes", "{\"uniqueArrays\":[\"/a.jpg\"]}", "Shelf B",
                    "No", "", "", "No", "", "", "No", "", "", "Not Used", "", "", "No", "", ""));
            return null;
        });
        open();
        // The row is read in the background, so the test waits for its first answer to show before
        // checking the rest.
        idleUntil("the row shows", () -> checked(R.id.drugs_stored_yes));
        assertTrue(checked(R.id.narcotic_medicines_not_used) && checked(R.id.high_risk_drugs_no));
        // One stored photo gives the selected camera icon, and the non-empty remark gives the
        // selected remark icon below.
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_drugs_stored));
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_drugs_stored));
    }

    @Test
    public void answersAreKeptAsTapped() throws Exception {
        open();
        // Both options belong to one group, so the later tap wins: the getter reads "Not Used" and
        // "yes" is unchecked.
        click(R.id.narcotic_medicines_yes, R.id.narcotic_medicines_not_used);
        assertEquals("Not Used", get("getNarcotic_medicines_status"));
        assertFalse(checked(R.id.narcotic_medicines_yes));
    }

    @Test
    public void takesShowsAndDeletesPhotos() throws Exception {
        open();
        click(R.id.inventory_management_yes);
        // On the second photo the icon opens the photo list, and photo() taps Add more there.
        photos(2, R.id.image_inventory_management);
        // With two photos the test expects the plain camera icon; after one is deleted it expects
        // the selected one.
        assertEquals(R.mipmap.camera, icon(R.id.image_inventory_management));
        deleteFirstPhoto(R.id.image_inventory_management);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((java.util.List<?>) get("getInventory_management_list")).size());
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_inventory_management));
    }

    @Test
    public void remarkMarksItsIcon() throws Exception {
        open();
        // Remarks are numbered by question order, so the sixth question's remark is read back
        // through getRemark6.
        remark(R.id.remark_high_risk_drugs, "List is old");
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_high_risk_drugs));
        assertEquals("List is old", get("getRemark6"));
    }

    @Test
    public void saveStoresTheAnswersAsDraft() throws Exception {
        open();
        click(R.id.drugs_stored_yes);
        saved();
        // The first question's answer is stored under this getter, whose name differs from the
        // view id.
        assertEquals("Yes", stored().getR_look_alike_drgs_stored_sep());
        assertEquals("Draft", status());
    }

    @Test
    public void syncUploadsThePhotosPostsTheSectionAndMarksItFinished() throws Exception {
        open();
        click(NO);
        photos(2, CAMERAS);
        // sync() waits until the screen finishes, then reads what the stub received for this
        // hospital, assessment and tab 14.
        JsonObject items = sync(R.id.btnSync_medicine_storage).getAsJsonObject("medicine_storageitems");
        assertEquals("Not Used", items.get("r_narcotic_drgs_kept_safely").getAsString());
        // Counts uploaded URLs by splitting on "/uploads/": "x/uploads/a,x/uploads/b" splits into
        // 3 pieces, so 3 - 1 = 2 photos of the high-risk question.
        assertEquals(2, items.get("does_pharmacy_hs_list_hg_risk_photo_url").getAsString().split("/uploads/").length - 1);
        // The status row turns "finish" separately from the screen closing, so the test waits for
        // it.
        idleUntil("the section is marked finished", () -> "finish".equals(status()));
        assertNotNull(started(SectionTabActivity.class));
    }

    @Test
    public void syncSaysWhatIsMissingOrThatTheDeviceIsOffline() throws Exception {
        open();
        // The checks come in order: nothing answered gives Question_Missing, answers without
        // photos give Image_Missing, and only with every photo taken does being offline give the
        // connection message.
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), syncRefused(R.id.btnSync_medicine_storage));
        click(NO);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), syncRefused(R.id.btnSync_medicine_storage));
        photos(2, CAMERAS);
        offline();
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), syncRefused(R.id.btnSync_medicine_storage));
    }

    @Test
    public void backSavesAndReturnsToTheRow() throws Exception {
        open();
        click(R.id.laws_and_regulations_yes);
        // Back saves first; the wait ends once the laws-and-regulations answer is stored under
        // is_mdcn_stror_fac_clean. The intent must then carry this section's index in the status
        // list, with -1 used when the extra is absent.
        assertEquals(position(), back(() -> stored() != null && "Yes".equals(stored().is_mdcn_stror_fac_clean())).getIntExtra("position", -1));
    }

    @Test
    public void rotationKeepsTheAnswers() throws Exception {
        open();
        click(R.id.drugs_stored_no);
        saved();
        // The earlier save is what lets the reopened screen show "no" before the new tap.
        ActivityController<MedicineStrorageActivity> held = reopenHeld();
        idleUntil("the row shows", () -> checked(R.id.drugs_stored_no));
        click(R.id.drugs_stored_yes);
        // The "yes" tap is never saved by the test, so it must survive recreation and also be
        // written to Room by the screen itself.
        rotate(held);
        idleUntil("the answer shows again and is stored", () -> checked(R.id.drugs_stored_yes) && "Yes".equals(stored().getR_look_alike_drgs_stored_sep()));
    }
}

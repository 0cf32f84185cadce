/*
 * Drives the AB PMJAY assessment screen through ScreenTest's helpers. Each test opens the screen,
 * answers radio questions, takes photos and remarks, and edits five row lists. It then checks what
 * the screen holds, what Room stores or what the sync posts for tab 7. ROWS describes each row
 * list as a positional array, so a single loop can put all five lists through the same steps. Row
 * cells are reached through their RecyclerView's view holders, and each tap() is followed by
 * idle() before the next check.
 */
package com.torlaria.nhaonsite.abpmjay;

import static com.torlaria.nhaonsite.AppDriver.idle;
import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_Model;
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The jobs of the AB PMJAY screen (tab 7) and of its staff and patient rows, against the stand-in. */
public class AbpmjayTest extends ScreenTest {
    /** A row list: its RecyclerView, Add button, list getter, name and mobile fields (0: none), an answer and what it stores, and the row's camera, remark and delete icons. */
    static final Object[][] ROWS = {
            {R.id.is_hosp_stff_awr_scop_serv_recycler, R.id.btn_hospStaff, "getHospStaffList", R.id.name_staff, 0,
                    R.id.Water_coolers_available_yes, "awr_scop_serv", "yes", R.id.image_Water_coolers_available,
                    R.id.remark_Water_coolers_available, R.id.iv_cross_hospStaff},
            {R.id.is_stff_trnd_fr_hemport, R.id.btn_hemStaff, "getHemStaffList", R.id.hem_staffName, R.id.hem_mobileNo,
                    R.id.is_fee_fr_hosp_empan_yes, "is_fee_fr_hosp_empan", "yes", R.id.image_wht_cn_updtd_by_hosp_wtout_aprv,
                    R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv, R.id.iv_cross_hemNewStaff},
            {R.id.is_stff_trnd_fr_tmsport_recyclerview, R.id.btn_is_stff_trnd_fr_tmsport, "getTmsStaffList", R.id.tms_staffName,
                    R.id.tms_mobileNo, R.id.wt_is_tru_abt_enhnc_med_trtmnt_both, "wt_is_tru_abt_enhnc_med_trtmnt", "Both are true",
                    R.id.image_wt_is_tru_abt_enhnc_med_trtmnt, R.id.remark_wt_is_tru_abt_enhnc_med_trtmnt, R.id.iv_cross_tmsNewStaff},
            {R.id.is_stff_trnd_fr_bisport_recyclerview, R.id.btn_is_stff_trnd_fr_bisport, "getBisStaffList", R.id.bigStaff_staffName,
                    R.id.bigStaff_mobileNo, R.id.abpmj_benf_cn_idnt_by_RationCard, "abpmj_benf_cn_idnt_by", "Ration Card",
                    R.id.image_abpmj_benf_cn_idnt_by, R.id.remark_abpmj_benf_cn_idnt_by, R.id.iv_cross_BigStaff},
            {R.id.abpmjaj_patient_recyclerview, R.id.btn_abpmjaj_patient, "getAbpmjajPatientList", R.id.patient_name, 0,
                    R.id.did_rcv_cshlss_trtmnt_yes, "did_rcv_cshlss_trtmnt", "yes", R.id.image_did_rcv_cshlss_trtmnt,
                    R.id.remark_did_rcv_cshlss_trtmnt, R.id.iv_cross_abpjmStaff},
    };

    @Override
    String section() {
        return "AB PMJAY";
    }

    @Override
    void open() throws Exception {
        super.open();
        // Opening can settle in either of two ways: with the row lists' adapter set, or with saved
        // answers loaded (getSql_status true). Waiting for only one of these could miss the other
        // path.
        idleUntil("the rows or the saved answers show", () -> get("getAdapter_abpmjaj") != null || (Boolean) get("getSql_status"));
        idle();
    }

    Abpmjay_Model stored() throws Exception {
        // Reads the saved section back through db(...). It stays null until a save has happened,
        // which savesToRoom polls on.
        return db(() -> AppDriver.database().Abpmjay_DAO().getAbpmjayData());
    }

    /**
     * Looks up a view inside one row of the list in rows[0]. A holder exists only once its row is
     * laid out, so the lookup first waits for it. It then searches only that row's view tree,
     * which keeps ids shared by every row unambiguous.
     */
    View cell(Object[] rows, int row, int id) {
        RecyclerView rv = view((Integer) rows[0]);
        idleUntil("row " + row + " shows", () -> rv.findViewHolderForAdapterPosition(row) != null);
        return rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    void tap(Object[] rows, int row, int id) {
        cell(rows, row, id).performClick();
        idle();
    }

    /** The rows of a list as the screen holds them. */
    /** A row field's name: the staff rows' or the patient rows' one. */
    static String field(Object[] rows, String staff, String patient) {
        // Of the five getter names, only getAbpmjajPatientList contains "Patient". So ROWS[4] gets
        // the patient names (e.g. "patient_name"), and the other four lists get the staff ones.
        return rows[2].toString().contains("Patient") ? patient : staff;
    }

    List<JsonObject> shown(Object[] rows) {
        List<JsonObject> out = new ArrayList<>();
        // Each row object becomes a Gson JSON tree, so the tests can read fields by their
        // serialized names, such as "staff_name", without knowing each list's model class.
        for (Object r : (List<?>) get((String) rows[2])) out.add(new Gson().toJsonTree(r).getAsJsonObject());
        return out;
    }

    /** Types into a row's field as the keyboard does (into the text the row's views carry as tags). */
    void type(Object[] rows, int row, int id, String text) {
        ((EditText) cell(rows, row, id)).getText().append(text);
    }

    /** Types a name (and a mobile number where the row has one) into the row and answers its question. */
    void fillRow(Object[] rows, int row, String mobile) {
        // rows[3] is the name field. rows[4] is the mobile field, which is 0 for the
        // hospital-staff and patient lists, so those skip the number.
        type(rows, row, (Integer) rows[3], "Ravi");
        if ((Integer) rows[4] != 0) type(rows, row, (Integer) rows[4], mobile);
        // The name goes in before the answer. Answering first is refused with the staff-name
        // toast, as answersAddsAndDeletesTheRowsOfEachList checks.
        tap(rows, row, (Integer) rows[5]);
    }

    /** Answers so that the section syncs: no staff asked for, two photos where they are needed, no patient row. */
    void answerForSync() throws Exception {
        answer(R.id.is_sgnge_fr_no_usr_chrg_no, R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_yes, R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes,
                R.id.is_hosp_stff_awr_scop_serv_no, R.id.hs_abpmj_spec_iec_nr_hosp_ent_yes, R.id.is_ded_kiosk_fr_abpmj_no,
                R.id.is_stff_trnd_frhemport_no, R.id.is_stff_trnd_fr_tmsport_no, R.id.is_stff_trnd_fr_bisport_no);
        // Takes two shots each for the display question and the IEC question.
        // syncsTheSectionWithItsStaff later counts two uploads in the IEC photo field.
        for (int camera : new int[]{R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc, R.id.image_hs_abpmj_spec_iec_nr_hosp_ent}) {
            photo(camera);
            photo(camera);
        }
        // Deletes the blank patient row present after open(), so the posted abpmjaj_patient array
        // is empty.
        tap(ROWS[4], 0, R.id.iv_cross_abpjmStaff);
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        AppDriver.start();
        ArrayList<Hem_staff_List_Model> hem = new ArrayList<>();
        hem.add(new Hem_staff_List_Model(1, "yes", "Human Resource", "", "", "", false, "Ravi", "9876543210", "", "Trained", true));
        // The stored answers include a JSON photo list and one hem staff row. The assertions below
        // expect these back as checked radios, icons and row cells.
        Abpmjay_Model saved = new Abpmjay_Model(0, "Yes", "{\"uniqueArrays\":[\"/a.jpg\",\"/b.jpg\"]}", "Board at gate",
                "", "", "", "", "", "", "", "", new ArrayList<>(), "", "", "", "", "", "", "No", "", "", "", "", "",
                "yes", "", hem, "", "", new ArrayList<>(), "", "", new ArrayList<>(), new ArrayList<>());
        db(() -> {
            AppDriver.database().Abpmjay_DAO().insertAbpmjayData(saved);
            return null;
        });
        // The row is inserted before open(), so the screen's first load finds it.
        open();
        idleUntil("the saved answers show", () -> checked(R.id.is_sgnge_fr_no_usr_chrg_yes) && checked(R.id.is_ded_kiosk_fr_abpmj_no) && checked(R.id.is_stff_trnd_frhemport_yes));
        // With the kiosk question stored as "No", the dependent mandate question stays disabled.
        assertFalse(view(R.id.is_kiosk_mand_by_pmam_yes).isEnabled());
        assertEquals(R.mipmap.camera, icon(R.id.iv_is_sgnge_fr_no_usr_chrg));
        // A stored remark text shows the remark icon in its selected form.
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_is_sgnge_fr_no_usr_chrg));
        assertEquals("Ravi", ((EditText) cell(ROWS[1], 0, R.id.hem_staffName)).getText().toString());
        assertTrue(((RadioButton) cell(ROWS[1], 0, R.id.wht_cn_updtd_by_hosp_wtout_aprv_humanResource)).isChecked());
        assertEquals(R.mipmap.remark_selected, shadowOf(((ImageView) cell(ROWS[1], 0, R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dependentQuestionsEnableAndClear() throws Exception {
        open();
        // A "no" to the display question disables its billing follow-up, and a "yes" enables it
        // again.
        answer(R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_no);
        assertFalse(view(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).isEnabled());
        answer(R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_yes);
        assertTrue(view(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).isEnabled());
        answer(R.id.is_ded_kiosk_fr_abpmj_yes, R.id.ds_kiosk_hs_iec_pert_abpmj_yes, R.id.is_kiosk_mand_by_pmam_no);
        photo(R.id.image_ds_kiosk_hs_iec_pert_abpmj);
        // Turning the kiosk question to "no" after its follow-ups were answered and photographed
        // must clear both answers, their status strings and the photo list, not just disable the
        // follow-ups.
        answer(R.id.is_ded_kiosk_fr_abpmj_no);
        assertFalse(checked(R.id.ds_kiosk_hs_iec_pert_abpmj_yes) || checked(R.id.is_kiosk_mand_by_pmam_no));
        assertFalse(view(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).isEnabled());
        assertEquals("", get("getDs_kiosk_hs_iec_pert_abpmj_status"));
        assertEquals("", get("is_kiosk_mand_by_pmam_status"));
        assertTrue(((List<?>) get("getDs_kiosk_hs_iec_pert_abpmj_list")).isEmpty());
        // Answering yes and then no hides the awareness row list. The bis training question shows
        // and hides its own list the same way.
        answer(R.id.is_hosp_stff_awr_scop_serv_yes, R.id.is_hosp_stff_awr_scop_serv_no);
        assertEquals(View.GONE, view(R.id.is_hosp_stff_awr_scop_serv_ll).getVisibility());
        answer(R.id.is_stff_trnd_fr_bisport_no);
        assertEquals(View.GONE, view(R.id.is_stff_trnd_fr_bisport_ll).getVisibility());
        answer(R.id.is_stff_trnd_fr_bisport_yes);
        assertEquals(View.VISIBLE, view(R.id.is_stff_trnd_fr_bisport_ll).getVisibility());
    }

    @Test
    public void takesShowsAndDeletesPhotos() throws Exception {
        open();
        answer(R.id.hs_abpmj_spec_iec_nr_hosp_ent_yes);
        // One photo marks the camera icon selected. Three more reach the limit of four, so Add
        // more in the preview dialog is refused.
        photo(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent);
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent));
        for (int i = 0; i < 3; i++) photo(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent);
        click(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_more).performClick();
        assertEquals("You cannot upload more than 4 images.", toast());
        // Deleting one photo from the preview closes the dialog and leaves three. The test expects
        // the plain camera icon back.
        deleteFirstPhoto(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, ((List<?>) get("getHs_abpmj_spec_iec_nr_hosp_ent_list")).size());
        assertEquals(R.mipmap.camera, icon(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent));
    }

    @Test
    public void remarksAQuestion() throws Exception {
        open();
        // The remark on the kiosk-mandate question is read back through getRemark8.
        remark(view(R.id.remark_is_kiosk_mand_by_pmam), "Kiosk is shut");
        assertEquals("Kiosk is shut", get("getRemark8"));
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_is_kiosk_mand_by_pmam));
    }

    @Test
    public void answersAddsAndDeletesTheRowsOfEachList() throws Exception {
        open();
        // Each pass works one list. For example, with ROWS[2]: Add on an unanswered row is
        // refused, then answering before the name is refused. fillRow then stores "Both are true"
        // under wt_is_tru_abt_enhnc_med_trtmnt and "Ravi" as the name. A second Add makes two
        // rows. Deleting row 0 leaves the new blank row, whose answer reads "".
        for (Object[] rows : ROWS) {
            click((Integer) rows[1]);
            assertEquals(AppConstant.INSTANCE.getCheckBox_status(), toast());
            tap(rows, 0, (Integer) rows[5]);
            assertEquals(AppConstant.INSTANCE.getStaff_name_error(), toast());
            fillRow(rows, 0, "9876543210");
            assertEquals(rows[7], shown(rows).get(0).get((String) rows[6]).getAsString());
            assertEquals("Ravi", shown(rows).get(0).get(field(rows, "staff_name", "patient_name")).getAsString());
            click((Integer) rows[1]);
            assertEquals(2, shown(rows).size());
            tap(rows, 0, (Integer) rows[10]);
            assertEquals(1, shown(rows).size());
            assertEquals("", shown(rows).get(0).get((String) rows[6]).getAsString());
        }
    }

    @Test
    public void photographsAndRemarksTheRowsOfEachList() throws Exception {
        open();
        for (Object[] rows : ROWS) {
            // Staff lists keep photo and remark under staff_ keys, while the patient list uses
            // pat_photo_local_image and patient_remark.
            String photoField = field(rows, "staff_photo_local_image", "pat_photo_local_image");
            String remarkField = field(rows, "staff_remark", "patient_remark");
            // A row holds one photo. Once it has one, Add more in its dialog is refused with a
            // limit of 1, and deleting the photo from the dialog empties the row's photo field.
            tap(rows, 0, (Integer) rows[8]);
            AppDriver.takePhoto(screen);
            assertTrue(shown(rows).get(0).get(photoField).getAsString().contains("compressed_JPEG_"));
            tap(rows, 0, (Integer) rows[8]);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_more).performClick();
            assertEquals("You cannot upload more than 1 images.", toast());
            RecyclerView photos = ShadowDialog.getLatestDialog().findViewById(R.id.image_recycler_view);
            idleUntil("the photo shows", () -> photos.findViewHolderForAdapterPosition(0) != null);
            photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
            idle();
            assertEquals("", shown(rows).get(0).get(photoField).getAsString());
            // The remark text must reach the row's model and also switch that row's remark icon to
            // selected.
            remark(cell(rows, 0, (Integer) rows[9]), "Row remark");
            assertEquals("Row remark", shown(rows).get(0).get(remarkField).getAsString());
            assertEquals(R.mipmap.remark_selected, shadowOf(((ImageView) cell(rows, 0, (Integer) rows[9])).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void savesToRoom() throws Exception {
        open();
        answer(R.id.is_sgnge_fr_no_usr_chrg_yes, R.id.is_hosp_stff_awr_scop_serv_yes);
        photo(R.id.iv_is_sgnge_fr_no_usr_chrg);
        remark(view(R.id.remark_is_sgnge_fr_no_usr_chrg), "Board at gate");
        // ROWS[0] has no mobile field, so the empty number is never typed.
        fillRow(ROWS[0], 0, "");
        click(R.id.btnSave_Abpmjay);
        // The save is asynchronous, so stored() is polled until the row exists.
        idleUntil("the section is saved", () -> call(() -> stored() != null));
        Abpmjay_Model saved = stored();
        assertEquals("Yes", saved.is_sgnge_fr_no_usr_chrg());
        assertTrue(saved.is_sgnge_fr_no_usr_chrg_photo_url().contains("compressed_JPEG_"));
        assertEquals("Board at gate", saved.is_sgnge_fr_no_usr_chrg_remark());
        assertEquals("Ravi", saved.getHosp_staff().get(0).getStaff_name());
        assertEquals("Draft", status());
        // Waits for the saved dialog to show before changing an answer, so the second save starts
        // after the first has finished.
        idleUntil("the saved dialog shows", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        answer(R.id.is_sgnge_fr_no_usr_chrg_no);
        click(R.id.btnSave_Abpmjay);
        // stored() must come to read "No", so the second save replaces what the first wrote.
        idleUntil("the second save replaces the first", () -> call(() -> "No".equals(stored().is_sgnge_fr_no_usr_chrg())));
    }

    @Test
    public void syncsTheSectionWithItsStaff() throws Exception {
        open();
        answerForSync();
        // answerForSync set hem training to no. Setting it back to yes means exactly one filled
        // hem row must be posted.
        answer(R.id.is_stff_trnd_frhemport_yes);
        fillRow(ROWS[1], 0, "9876543210");
        // The bed-strength choice is posted as its label, "Bed Strength of Hospital".
        tap(ROWS[1], 0, R.id.wht_cn_updtd_by_hosp_wtout_aprv_bed_strength);
        tap(ROWS[1], 0, R.id.image_wht_cn_updtd_by_hosp_wtout_aprv);
        AppDriver.takePhoto(screen);
        click(R.id.btnSync_Abpmjay);
        // A successful sync finishes this screen and starts the section list.
        idleUntil("the section list opens", () -> screen.isFinishing());
        // posted(7) is the body the stub received for tab 7, and the answers sit under
        // "abpmjayitems".
        JsonObject items = posted(7).getAsJsonObject("abpmjayitems");
        assertEquals("No", items.get("is_ded_kiosk_fr_abpmj").getAsString());
        // Counts uploads by splitting on the separator. For example, "x/uploads/a,y/uploads/b"
        // splits into three pieces, so 3 - 1 = 2 photos.
        assertEquals(2, items.get("abpmj_spec_iec_nr_hosp_ent_photo_url").getAsString().split("/uploads/").length - 1);
        JsonObject staff = items.getAsJsonArray("hem_staff").get(0).getAsJsonObject();
        assertEquals("Bed Strength of Hospital", staff.get("wht_cn_updtd_by_hosp_wtout_aprv").getAsString());
        assertTrue(staff.get("staff_photo_url").getAsString().contains("/uploads/"));
        assertEquals(0, items.getAsJsonArray("abpmjaj_patient").size());
        assertTrue(started(SectionTabActivity.class));
        // The section's status reaches "finish" only after the post completes, so it is polled.
        idleUntil("the section is finished", () -> call(() -> "finish".equals(status())));
    }

    @Test
    public void theKioskQuestionsNeedOnlyTheirOwnPhotos() throws Exception {
        open();
        answerForSync();
        // With the kiosk question and both follow-ups answered yes, two photos for each follow-up
        // are enough for the sync to go through.
        answer(R.id.is_ded_kiosk_fr_abpmj_yes, R.id.ds_kiosk_hs_iec_pert_abpmj_yes, R.id.is_kiosk_mand_by_pmam_yes);
        for (int camera : new int[]{R.id.image_ds_kiosk_hs_iec_pert_abpmj, R.id.image_is_kiosk_mand_by_pmam}) {
            photo(camera);
            photo(camera);
        }
        click(R.id.btnSync_Abpmjay);
        idleUntil("the section list opens", () -> screen.isFinishing());
        assertEquals("Yes", posted(7).getAsJsonObject("abpmjayitems").get("is_kiosk_mand_by_pmam").getAsString());
    }

    @Test
    public void refusesToSyncWhatIsMissing() throws Exception {
        open();
        // The last body posted for tab 7 is kept, so the final assertion can show that no refused
        // sync reached the stub.
        JsonObject before = posted(7);
        click(R.id.btnSync_Abpmjay);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), toast());
        // Yes is answered, answerForSync resets this question to no along with the rest, and then
        // yes is answered again. The only gap left is this question's photo.
        answer(R.id.is_sgnge_fr_no_usr_chrg_yes);
        answerForSync();
        answer(R.id.is_sgnge_fr_no_usr_chrg_yes);
        click(R.id.btnSync_Abpmjay);
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), toast());
        // Dropping the photo need, turning tms training on and deleting its only row leaves a
        // required list empty.
        answer(R.id.is_sgnge_fr_no_usr_chrg_no, R.id.is_stff_trnd_fr_tmsport_yes);
        tap(ROWS[2], 0, R.id.iv_cross_tmsNewStaff);
        click(R.id.btnSync_Abpmjay);
        assertEquals(AppConstant.INSTANCE.getStaff_Missing(), toast());
        click(R.id.btn_is_stff_trnd_fr_tmsport);
        // A nine-digit mobile, 987654321, fails the row check and gives the generic fill-properly
        // toast.
        fillRow(ROWS[2], 0, "987654321");
        tap(ROWS[2], 0, R.id.whr_cn_pckg_mst_found_underclaims);
        tap(ROWS[2], 0, R.id.wt_to_do_bis_tem_hem_fc_tech_glch_wait);
        tap(ROWS[2], 0, R.id.image_wt_is_tru_abt_enhnc_med_trtmnt);
        AppDriver.takePhoto(screen);
        click(R.id.btnSync_Abpmjay);
        assertEquals("Please fill proper information", toast());
        // With tms back to no, everything else passes, so only the missing connection stops the
        // sync.
        answer(R.id.is_stff_trnd_fr_tmsport_no);
        offline();
        click(R.id.btnSync_Abpmjay);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), toast());
        // assertSame requires the very same object, so no new body was recorded in between.
        assertSame(before, posted(7));
    }

    @Test
    public void sendsTheAssessorToLoginWhenTheTokenIsRefused() throws Exception {
        open();
        answerForSync();
        // With the token refused, the sync must clear the stored access token to "" and open
        // login.
        staleToken();
        click(R.id.btnSync_Abpmjay);
        idleUntil("login opens", () -> started(LoginActivity.class));
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    @Test
    public void backSavesAndTheAnswersShowAgain() throws Exception {
        open();
        answer(R.id.is_sgnge_fr_no_usr_chrg_no, R.id.is_stff_trnd_fr_tmsport_yes);
        // Back must start the section list with this screen's position in the "position" extra.
        screen.onBackPressed();
        assertEquals(position(), shadowOf(screen).peekNextStartedActivity().getIntExtra("position", -1));
        // Reopening waits until the back press has stored the tms answer, then checks that both
        // answers are restored as checked radios.
        reopen(() -> stored() != null && "Yes".equals(stored().is_stff_trnd_fr_tmsport()));
        idleUntil("the answers show", () -> checked(R.id.is_sgnge_fr_no_usr_chrg_no) && checked(R.id.is_stff_trnd_fr_tmsport_yes));
    }
}

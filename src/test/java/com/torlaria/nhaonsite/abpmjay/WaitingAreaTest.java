/*
 * Drives the Waiting Area screen through its three questions, each answered by a radio button with
 * a camera and a remark icon. It checks what reaches Room, the API stub, the status row and the
 * screen's own getters. Only opensWithWhatWasSaved seeds a Room row, and it does so before open()
 * so the screen reads it on start. answerAll and photos build a complete section for the save and
 * sync tests. The refusal test builds the section step by step instead, so each missing piece
 * gives its own toast.
 */
package com.torlaria.nhaonsite.abpmjay;

import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.WaitingAreaActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the Waiting Area screen (tab 5), run from the section list against the stand-in. */
public class WaitingAreaTest extends ScreenTest {
    @Override
    String section() {
        // The name must equal the row's KEY_ASSESSEMENT_NAME, since status() and position() find
        // the row by that equality.
        return "Waiting Area";
    }

    /**
     * Null until the first save's background write ends, which is why the save tests poll it with
     * idleUntil before reading fields.
     */
    WaitingArea_Model stored() throws Exception {
        return db(() -> AppDriver.database().WaitingArea_DAO().getWaitingAreaData());
    }

    /**
     * One answer per question, including notapplicable for the reception area; this passes the
     * Question_Missing check and leaves only photos missing.
     */
    void answerAll() {
        answer(R.id.reception_inside_yes, R.id.reception_area_notapplicable, R.id.waiting_area_no);
    }

    /**
     * Two photos per camera, the most a question takes: at two the icon turns back to plain
     * camera, and a further Add more is refused with a toast.
     */
    void photos() throws Exception {
        for (int camera : new int[]{R.id.iv_reception_inside, R.id.image_reception_area, R.id.image_waiting_area}) {
            photo(camera);
            photo(camera);
        }
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        AppDriver.start();
        String two = "{\"uniqueArrays\":[\"/a.jpg\",\"/b.jpg\"]}";
        db(() -> {
            // The values run as answer, photos and remark for each question in turn, as the
            // asserts below bear out. Two photos show as plain camera and one as camera_selected,
            // and only the first remark is non-empty.
            AppDriver.database().WaitingArea_DAO().insertWaitingAreaData(new WaitingArea_Model(0, "Yes", two, "At the gate",
                    "Not Available", "{\"uniqueArrays\":[\"/c.jpg\"]}", "", "No", "", ""));
            return null;
        });
        open();
        // position() is the zero-based index of the status row and the title counts from one, so a
        // row at index 4 gives "5: Waiting Area".
        assertEquals((position() + 1) + ": Waiting Area", screen.getTitle().toString());
        // The stored "Not Available" ticks the notapplicable button.
        idleUntil("the saved answers show", () -> checked(R.id.reception_inside_yes) && checked(R.id.reception_area_notapplicable) && checked(R.id.waiting_area_no));
        assertEquals(R.mipmap.camera, icon(R.id.iv_reception_inside));
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_reception_area));
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_reception_inside));
        assertEquals(R.mipmap.remark, icon(R.id.remark_reception_area));
    }

    @Test
    public void takesShowsAndDeletesPhotos() throws Exception {
        open();
        answer(R.id.waiting_area_yes);
        photo(R.id.image_waiting_area);
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_waiting_area));
        photo(R.id.image_waiting_area);
        assertEquals(R.mipmap.camera, icon(R.id.image_waiting_area));
        click(R.id.image_waiting_area);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_more).performClick();
        assertEquals("You cannot upload more than 2 images.", toast());
        deleteFirstPhoto(R.id.image_waiting_area);
        // Deleting closes the photo dialog and drops the list from two to one, so the icon returns
        // to camera_selected.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((java.util.List<?>) get("getWaiting_area_list")).size());
        assertEquals(R.mipmap.camera_selected, icon(R.id.image_waiting_area));
    }

    @Test
    public void remarksAQuestion() throws Exception {
        open();
        remark(view(R.id.remark_reception_area), "Chart is faded");
        assertEquals("Chart is faded", get("getRemark2"));
        assertEquals(R.mipmap.remark_selected, icon(R.id.remark_reception_area));
    }

    @Test
    public void savesToRoom() throws Exception {
        open();
        answerAll();
        photo(R.id.iv_reception_inside);
        remark(view(R.id.remark_waiting_area), "Benches");
        click(R.id.btnSave_WatingArea);
        idleUntil("the section is saved", () -> call(() -> stored() != null));
        WaitingArea_Model saved = stored();
        assertEquals("Yes", saved.is_ddct_enqry_area_rcptn_insd_fclty_prmsis());
        assertEquals("Not Available", saved.getHas_hosp_dsply_list_usr_chrgs_rcptn_ara());
        assertEquals("No", saved.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara());
        // The stored path is the compressed copy's.
        assertTrue(saved.getDdct_enqry_area_rcptn_photo_url().contains("compressed_JPEG_"));
        assertEquals("Benches", saved.getArrngmt_for_ptnt_crtkr_remark());
        assertEquals("Draft", status());
        // Waiting for the saved dialog makes the second Save start only after the first has
        // finished.
        idleUntil("the saved dialog shows", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        answer(R.id.waiting_area_yes);
        click(R.id.btnSave_WatingArea);
        idleUntil("the second save replaces the first", () -> call(() -> "Yes".equals(stored().is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara())));
    }

    @Test
    public void syncsTheSection() throws Exception {
        open();
        answerAll();
        photos();
        remark(view(R.id.remark_reception_area), "Synced remark");
        click(R.id.btnSync_WatingArea);
        // The screen finishes only once the post is done, so finishing is the cue to read
        // posted(5).
        idleUntil("the section list opens", () -> screen.isFinishing());
        JsonObject items = posted(5).getAsJsonObject("waiting_areasitems");
        assertEquals("Synced remark", items.get("hosp_dsply_list_usr_chrgs_remark").getAsString());
        assertEquals("Not Available", items.get("has_hosp_dsply_list_usr_chrgs_rcptn_ara").getAsString());
        // A value holding two "/uploads/" paths splits into three pieces, and 3 - 1 = 2, one per
        // waiting-area photo.
        assertEquals(2, items.get("arrngmt_for_ptnt_crtkr_photo_url").getAsString().split("/uploads/").length - 1);
        assertTrue(started(SectionTabActivity.class));
        idleUntil("the section is finished", () -> call(() -> "finish".equals(status())));
    }

    @Test
    public void refusesToSyncWhatIsMissing() throws Exception {
        open();
        // Whatever tab 5 held before any attempt; assertSame at the end shows that none of the
        // three refused syncs posted.
        JsonObject before = posted(5);
        click(R.id.btnSync_WatingArea);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), toast());
        answerAll();
        photo(R.id.iv_reception_inside);
        click(R.id.btnSync_WatingArea);
        // All answers are set, yet a single photo on one question is refused. The five photos that
        // follow bring every camera to two.
        assertEquals(AppConstant.INSTANCE.getImage_Missing(), toast());
        photo(R.id.iv_reception_inside);
        photo(R.id.image_reception_area);
        photo(R.id.image_reception_area);
        photo(R.id.image_waiting_area);
        photo(R.id.image_waiting_area);
        offline();
        click(R.id.btnSync_WatingArea);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), toast());
        assertSame(before, posted(5));
    }

    @Test
    public void sendsTheAssessorToLoginWhenTheTokenIsRefused() throws Exception {
        open();
        answerAll();
        photos();
        staleToken();
        click(R.id.btnSync_WatingArea);
        idleUntil("login opens", () -> started(LoginActivity.class));
        // As login opens, the stored token is replaced by an empty string.
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    @Test
    public void backSavesAndTheAnswersShowAgain() throws Exception {
        open();
        answer(R.id.reception_inside_no, R.id.waiting_area_yes);
        screen.onBackPressed();
        // Back starts the list with the row's position as "position"; peeking leaves the intent in
        // place for reopen.
        assertEquals(position(), org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity().getIntExtra("position", -1));
        reopen(() -> stored() != null && "Yes".equals(stored().is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara()));
        idleUntil("the answers show", () -> checked(R.id.reception_inside_no) && checked(R.id.waiting_area_yes));
    }

    @Test
    public void rotationKeepsTheAnswers() throws Exception {
        open();
        // A fresh screen built from the same intent, on a controller the test owns so recreate()
        // can be called.
        ActivityController<WaitingAreaActivity> controller =
                Robolectric.buildActivity(WaitingAreaActivity.class, screen.getIntent()).setup();
        screen = controller.get();
        answer(R.id.reception_inside_yes, R.id.reception_area_no);
        photo(R.id.iv_reception_inside);
        photo(R.id.image_reception_area);
        controller.recreate();
        // Without a new instance the check below would pass on the old views and test no restore.
        assertNotSame(screen, controller.get());
        screen = controller.get();
        idleUntil("the answer and the photo show again", () -> checked(R.id.reception_area_no) && icon(R.id.image_reception_area) == R.mipmap.camera_selected
                && icon(R.id.iv_reception_inside) == R.mipmap.camera_selected);
    }
}

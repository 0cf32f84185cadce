/*
 * Exercises the Basic Information screen (tab 20): marking the location from stored coordinates,
 * seven photo slots with preview and retake, saving to Room, and syncing to the stub server. It
 * also covers the refusals when answers, a valid mobile number or the connection are missing.
 * fill() and requiredPhotos() together meet everything a sync checks. A save already goes through
 * with one photo and a five-digit number that the sync rejects. Screen state is read through
 * ScreenTest's get() by getter name, and Room through stored().
 */
package com.torlaria.nhaonsite.abpmjay;

import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.GeneralDataBase.General_Model;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.GeneralActivity;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the Basic Information screen (tab 20), run from the section list against the stand-in. */
public class GeneralTest extends ScreenTest {
    @Override
    String section() {
        return "Basic Information";
    }

    General_Model stored() throws Exception {
        // Returns null until a save has written the section, which the save and back tests poll
        // on.
        return db(() -> AppDriver.database().General_DAO().getgeneralData());
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** Marks the location and fills every text the sync needs. */
    void fill(String number) {
        // commit() writes synchronously, so the coordinates are in place before the mark-location
        // click. The screen then shows them as "12.97 , 77.59".
        AppDriver.prefs().edit().putString("Latitude", "12.97").putString("Longitude", "77.59").commit();
        click(R.id.image_mark_location);
        type(R.id.name_assesser, "Asha Rao");
        type(R.id.name_hosp, "City Hospital");
        type(R.id.address_hosp, "MG Road");
        type(R.id.name_auth_person, "Dr Iyer");
        type(R.id.desig_auth_person, "Superintendent");
        // The number decides the sync check. "98765" is saved but refused by sync as an invalid
        // mobile number, while "9876543210" passes both.
        type(R.id.con_number, number);
    }

    void requiredPhotos() throws Exception {
        // The three slots a sync needs. syncsTheSection goes through without the other four.
        for (int slot : new int[]{R.id.img_selfie_front_hosp, R.id.img_auth_person, R.id.img_front_face_hosp}) photo(slot);
    }

    @Test
    public void opensWithWhatWasSaved() throws Exception {
        AppDriver.start();
        // The row is inserted before open(), so the first load shows the stored location text and
        // texts as they were saved.
        db(() -> {
            AppDriver.database().General_DAO().insertGeneralData(new General_Model(0, "1.0 , 2.0", "Asha Rao", "", "/selfie.jpg",
                    "City Hospital", "MG Road", "Dr Iyer", "Superintendent", "9876543210", "", "", "", ""));
            return null;
        });
        open();
        idleUntil("the saved texts show", () -> "City Hospital".equals(((EditText) view(R.id.name_hosp)).getText().toString()));
        assertEquals("1.0 , 2.0", ((TextView) view(R.id.tv_latLong)).getText().toString());
        assertEquals("9876543210", ((EditText) view(R.id.con_number)).getText().toString());
        // A slot that already holds a path, here the stored selfie, opens a preview with a retry
        // button.
        click(R.id.img_selfie_front_hosp);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_retry) != null);
    }

    @Test
    public void marksTheLocationFromTheStoredFix() throws Exception {
        open();
        fill("9876543210");
        assertEquals("12.97 , 77.59", ((TextView) view(R.id.tv_latLong)).getText().toString());
        assertEquals("12.97 , 77.59", get("getMark_location"));
    }

    @Test
    public void takesViewsAndRetakesEachPhoto() throws Exception {
        open();
        int[] slots = {R.id.img_selfie_front_hosp, R.id.img_hosp_board, R.id.img_auth_person, R.id.img_front_face_hosp,
                R.id.img_back_view_hosp, R.id.img_side_face_hosp, R.id.img_side_face_hosp_2nd};
        String[] fields = {"getSelfie_front_hosp", "getHosp_board", "getAuth_person", "getFront_face_hosp",
                "getBack_view_hosp", "getSide_face_hosp", "getSide_face_hosp_2nd"};
        // Slots and getters pair by index. Each shot fills its own getter with a compressed JPEG
        // path.
        for (int i = 0; i < slots.length; i++) {
            photo(slots[i]);
            assertTrue(((String) get(fields[i])).contains("compressed_JPEG_"));
        }
        String first = (String) get("getHosp_board");
        click(R.id.img_hosp_board);
        Dialog preview = ShadowDialog.getLatestDialog();
        // Retry closes the preview and reopens the camera. The new shot must replace the previous
        // path.
        preview.findViewById(R.id.btn_yes_retry).performClick();
        assertFalse(preview.isShowing());
        AppDriver.takePhoto(screen);
        assertNotEquals(first, get("getHosp_board"));
        click(R.id.img_hosp_board);
        // The OK button only closes the preview and leaves the photo in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_video_ok).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savesToRoom() throws Exception {
        open();
        // A five-digit number that sync would refuse is enough for a save.
        fill("98765");
        photo(R.id.img_auth_person);
        click(R.id.btnSave_General);
        idleUntil("the section is saved", () -> call(() -> stored() != null));
        General_Model saved = stored();
        assertEquals("12.97 , 77.59", saved.getMark_location());
        assertEquals("City Hospital", saved.getName_of_hosp());
        assertEquals("98765", saved.getCnt_numb());
        assertTrue(saved.getPhoto_auth_prsn_local().contains("compressed_JPEG_"));
        // A save leaves the section in "Draft". Only a completed sync moves it to "finish".
        assertEquals("Draft", status());
        idleUntil("the saved dialog shows", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        type(R.id.con_number, "9876543210");
        click(R.id.btnSave_General);
        // The corrected number must replace the saved one, so stored() is polled until it reads
        // "9876543210".
        idleUntil("the second save replaces the first", () -> call(() -> "9876543210".equals(stored().getCnt_numb())));
    }

    @Test
    public void syncsTheSection() throws Exception {
        open();
        fill("9876543210");
        type(R.id.name_hosp, "Synced Hospital");
        requiredPhotos();
        click(R.id.btnSync_General);
        idleUntil("the section list opens", () -> screen.isFinishing());
        // The post for tab 20 carries the texts under "genralitems". The photo fields hold upload
        // paths, not local files.
        JsonObject items = posted(20).getAsJsonObject("genralitems");
        assertEquals("Synced Hospital", items.get("name_of_hosp").getAsString());
        assertEquals("12.97 , 77.59", items.get("mark_location").getAsString());
        assertTrue(items.get("selfie_assr_frn_hosp").getAsString().contains("/uploads/"));
        assertTrue(items.get("photo_frnt_fc_hosp_bldng").getAsString().contains("/uploads/"));
        assertTrue(started(SectionTabActivity.class));
        idleUntil("the section is finished", () -> call(() -> "finish".equals(status())));
    }

    @Test
    public void refusesToSyncWhatIsMissing() throws Exception {
        open();
        // The last tab-20 body is kept, so the final check shows that none of the refused syncs
        // posted.
        JsonObject before = posted(20);
        click(R.id.btnSync_General);
        assertEquals(AppConstant.INSTANCE.getQuestion_Missing(), toast());
        fill("98765");
        requiredPhotos();
        click(R.id.btnSync_General);
        // With everything else filled, only the five-digit number is left to fail.
        assertEquals("Please enter valid mobile number", toast());
        type(R.id.con_number, "9876543210");
        offline();
        click(R.id.btnSync_General);
        // The offline refusal arrives after the other checks, so the toast is polled rather than
        // read once.
        idleUntil("offline is told", () -> AppConstant.INSTANCE.getNO_INTERNET_CONNECTED().equals(toast()));
        assertEquals(before, posted(20));
        // After the offline refusal, the screen's saving flag must be false again.
        assertFalse((Boolean) get("isSaving"));
    }

    @Test
    public void sendsTheAssessorToLoginWhenTheTokenIsRefused() throws Exception {
        open();
        fill("9876543210");
        requiredPhotos();
        staleToken();
        click(R.id.btnSync_General);
        idleUntil("login opens", () -> started(LoginActivity.class));
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    @Test
    public void backSavesAndTheTextsShowAgain() throws Exception {
        open();
        type(R.id.name_auth_person, "Dr Menon");
        screen.onBackPressed();
        assertEquals(position(), shadowOf(screen).peekNextStartedActivity().getIntExtra("position", -1));
        reopen(() -> stored() != null && "Dr Menon".equals(stored().getName_of_auth_persn()));
        idleUntil("the text shows", () -> "Dr Menon".equals(((EditText) view(R.id.name_auth_person)).getText().toString()));
    }

    @Test
    public void rotationKeepsThePhotosAndLocation() throws Exception {
        open();
        // Builds a second GeneralActivity from the same intent and makes it the screen, so that
        // recreate() below acts on an activity this test's controller owns.
        ActivityController<GeneralActivity> controller =
                Robolectric.buildActivity(GeneralActivity.class, screen.getIntent()).setup();
        screen = controller.get();
        fill("9876543210");
        photo(R.id.img_auth_person);
        String photo = (String) get("getAuth_person");
        // recreate() destroys and rebuilds the activity. The photo path and the marked location
        // must both come back in the new instance.
        controller.recreate();
        screen = controller.get();
        idleUntil("the photo comes back", () -> photo.equals(get("getAuth_person")));
        assertEquals("12.97 , 77.59", get("getMark_location"));
    }
}

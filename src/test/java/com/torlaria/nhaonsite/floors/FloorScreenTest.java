/*
 * Drives a floor screen through its whole life: open() starts the section list, the OnsiteApiStub
 * and the screen, and the helpers tap views inside RecyclerView rows found by resource name.
 * shown() and saved() turn the adapter's list and Room's list into Gson trees, so the two can be
 * compared field by field. save() and sync() wait on that equality or on a toast, and posted()
 * reads what the stub received under this screen's tab. Each test starts with open(), and settle()
 * ends the app's background work after it.
 */
package com.torlaria.nhaonsite.floors;

import static com.torlaria.nhaonsite.AppDriver.idle;
import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static com.torlaria.nhaonsite.AppDriver.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import onsite.OnsiteApiStub;

/**
 * The jobs of a floor screen (Drinking Water, Toilets, Fire Extinguishers), run from the section
 * list against the stand-in. A subclass names its screen's views and fields.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FloorScreenTest {
    /** The section's row name; its tab_id; the card ids' prefix; the floor list's id. */
    abstract String section();

    abstract int tab();

    abstract String card();

    abstract int listId();

    /** Each question's yes/no id stem (stem + "_yes" / "_no"). */
    abstract String[] questions();

    /** The first question's camera and remark ids, and its answer, local photos, photo URLs and remark fields. */
    abstract String[] first();

    /** Photos a "Yes" needs before the floor syncs. */
    abstract int photos();

    /** The floors stored in Room (run off the main thread). */
    abstract List<?> stored();

    /**
     * The floor screen under test; tests that recreate or reopen it assign a new activity here.
     */
    Activity screen;
    SectionTabActivity list;
    /**
     * Returned by AppDriver.start(); posted() reads the floors it has received.
     */
    OnsiteApiStub stub;

    /**
     * The stub is started after the section list exists and before the section opens. The wait
     * ends only once the floor list has an adapter, because every helper reads rv().getAdapter().
     */
    void open() throws Exception {
        list = AppDriver.openSectionList();
        stub = AppDriver.start();
        screen = AppDriver.openSection(list, section());
        idleUntil("the floors show", () -> rv().getAdapter() != null);
    }

    RecyclerView rv() {
        return screen.findViewById(listId());
    }

    /**
     * Resolves a view id by its name in the app package; getIdentifier gives 0 for an unknown
     * name, so a misspelt id in a subclass surfaces when the view is used.
     */
    int id(String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    /**
     * Scrolls first because a RecyclerView binds holders only for laid-out rows;
     * findViewHolderForAdapterPosition is null until that row is bound.
     */
    View view(int row, String name) {
        rv().scrollToPosition(row);
        idleUntil("row " + row + " shows", () -> rv().findViewHolderForAdapterPosition(row) != null);
        return rv().findViewHolderForAdapterPosition(row).itemView.findViewById(id(name));
    }

    /**
     * idle() lets the click's posted work, such as dialogs and adapter updates, run before the
     * caller checks anything.
     */
    void click(int row, String name) {
        view(row, name).performClick();
        idle();
    }

    /** The floors as the screen holds them, and as Room holds them. */
    List<JsonObject> shown() {
        // The adapter classes differ per screen, so getList is called by reflection; any lookup or
        // invoke failure becomes an AssertionError and fails the test.
        try {
            return json((List<?>) rv().getAdapter().getClass().getMethod("getList").invoke(rv().getAdapter()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    List<JsonObject> saved() {
        try {
            // stored() is read through AppDriver.db, keeping the Room query off the main thread.
            return json(AppDriver.db(this::stored));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static List<JsonObject> json(List<?> floors) {
        List<JsonObject> out = new ArrayList<>();
        // Gson maps each floor to its fields by name, so two lists are equal only when every field
        // of every floor matches; a null list gives an empty one.
        if (floors != null) for (Object f : floors) out.add(new Gson().toJsonTree(f).getAsJsonObject());
        return out;
    }

    /**
     * Returns the status of the row whose name equals section(), or null when no row has that
     * name.
     */
    String status() throws Exception {
        for (AssessmentModel m : AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus())) {
            if (m.getKEY_ASSESSEMENT_NAME().equals(section())) return m.getKEY_ASSESSEMENT_STATUS();
        }
        return null;
    }

    /** Taps Add floor and types the new floor's number. */
    void addFloor(String number) throws Exception {
        // The row count is taken before the tap: the new floor appears at that index, e.g. 0 on an
        // empty screen, which is where the number is typed.
        int rows = rv().getAdapter().getItemCount();
        screen.findViewById(R.id.btn_add_floor).performClick();
        idleUntil("the floor is added", () -> rv().getAdapter().getItemCount() == rows + 1);
        ((EditText) view(rows, card() + "textFloorNumber")).setText(number);
    }

    /** Answers every question of the row: the first one {@code first}, the others "No". */
    void answer(int row, String first) {
        // The first stem gets "_yes" or "_no" from the argument and every other stem gets "_no";
        // for Toilets, "yes" clicks is_sep_toilet_fr_men_yes and then six "_no" buttons.
        for (String q : questions()) click(row, q + (q.equals(questions()[0]) ? "_" + first : "_no"));
    }

    /** Taps the first question's camera (and the photo list's Add more, once it has photos) and plays the camera. */
    void takePhoto(int row) throws Exception {
        // Checked before tapping: once the local photos field holds a JPEG, the camera icon opens
        // the photo list, so Add more is needed to reach the camera again.
        boolean more = shown().get(row).get(first()[3]).getAsString().contains("JPEG");
        click(row, first()[0]);
        if (more) ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_more).performClick();
        AppDriver.takePhoto(screen);
    }

    /** Taps the row's Save and waits until Room holds what the screen shows. */
    void save(int row) {
        click(row, card() + "saveFloorData");
        // Saving is asynchronous, so the wait ends only when Room's floors serialize exactly like
        // the adapter's.
        idleUntil("the floors are saved", () -> saved().equals(shown()));
    }

    /** Answers the row (its first question Yes, with the photos that needs) and syncs it. */
    void sync(int row) throws Exception {
        answer(row, "yes");
        for (int i = 0; i < photos(); i++) takePhoto(row);
        // The number is read before the sync so the success toast can be matched, e.g. "1 Floor
        // synced successfully" for floor 1.
        String number = shown().get(row).get("floor_number").getAsString();
        click(row, card() + "syncFloorData");
        idleUntil("the floor syncs", () -> (number + " Floor synced successfully").equals(latestToast()));
    }

    /** The floor the stand-in keeps under that floor_unique_id, or null. */
    JsonObject posted(int unique) {
        // The stub keeps floors per hospital, assessment and tab; the first floor with a matching
        // floor_unique_id is returned.
        for (JsonObject f : stub.floors(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, tab())) {
            if (f.get("floor_unique_id").getAsInt() == unique) return f;
        }
        return null;
    }

    boolean started(Class<?> type) {
        // Drains Robolectric's started-activity queue: every intent read here, matching or not, is
        // consumed, so a later call sees only newer starts.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    void complete() {
        screen.findViewById(R.id.btn_complete).performClick();
        idle();
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void addsAnswersAndSavesAFloor() throws Exception {
        open();
        addFloor("2");
        answer(0, "yes");
        save(0);
        // The floor is read back from Room, not from the screen, so this checks what save()
        // stored.
        JsonObject floor = saved().get(0);
        assertEquals("2", floor.get("floor_number").getAsString());
        assertEquals("Yes", floor.get(first()[2]).getAsString());
        // Counts the primitive fields equal to "No": with the first answer Yes and the rest No,
        // that is questions().length - 1, e.g. 6 for the seven Toilets questions.
        assertEquals(questions().length - 1, floor.entrySet().stream()
                .filter(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals("No")).count());
        assertEquals("Draft", status());
        // A dialog is still showing after the save.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void remarksAQuestion() throws Exception {
        open();
        addFloor("1");
        click(0, first()[1]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty remark is refused with a toast and the dialog stays open; the same dialog is
        // then filled in and accepted.
        dialog.findViewById(R.id.btn_yes_exit).performClick();
        assertEquals("Please capture Remark details", latestToast());
        ((EditText) dialog.findViewById(R.id.text_exit)).setText("Seen at noon");
        dialog.findViewById(R.id.btn_yes_exit).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Seen at noon", shown().get(0).get(first()[4]).getAsString());
        // The remark icon changes to the remark_selected resource once a remark is kept.
        assertEquals(R.mipmap.remark_selected, shadowOf(((ImageView) view(0, first()[1])).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void takesShowsAndDeletesPhotos() throws Exception {
        open();
        addFloor("1");
        answer(0, "yes");
        takePhoto(0);
        assertTrue(shown().get(0).get(first()[3]).getAsString().contains("compressed_JPEG_"));
        click(0, first()[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView photos = dialog.findViewById(R.id.image_recycler_view);
        idleUntil("the photo shows", () -> photos.findViewHolderForAdapterPosition(0) != null);
        // Deleting the only photo closes the photo dialog and removes the JPEG from the local
        // photos field.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(shown().get(0).get(first()[3]).getAsString().contains("JPEG"));
    }

    @Test
    public void keepsAPhotoWhoseResultComesBeforeTheRecreatedScreenShowsItsFloors() throws Exception {
        open();
        addFloor("1");
        answer(0, "yes");
        save(0);
        click(0, first()[0]);
        ShadowActivity.IntentForResult request = AppDriver.shootPhoto(screen);
        // Saves the screen's state and builds a new activity from it, as a rotation would.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        ActivityController<? extends Activity> turned = Robolectric.buildActivity(screen.getClass(), screen.getIntent()).create(state);
        // The camera result reaches the new activity after create but before start and resume, so
        // it arrives before that screen shows its floors.
        shadowOf(turned.get()).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        screen = turned.start().resume().visible().get();
        idleUntil("the photo is on the floor", () -> rv().getAdapter() != null && shown().get(0).get(first()[3]).getAsString().contains("JPEG"));
    }

    @Test
    public void syncsOneFloor() throws Exception {
        open();
        addFloor("1");
        sync(0);
        JsonObject kept = saved().get(0);
        // sync_status becomes true in Room, and the stub holds the floor under the same
        // floor_unique_id.
        assertTrue(kept.get("sync_status").getAsBoolean());
        JsonObject posted = posted(kept.get("floor_unique_id").getAsInt());
        assertEquals("1", posted.get("floor_number").getAsString());
        assertTrue(posted.get(first()[5]).getAsString().contains("uploads"));
        // A synced floor's Save is disabled until Edit again.
        assertFalse(view(0, card() + "saveFloorData").isEnabled());
    }

    @Test
    public void refusesToSyncAnIncompleteFloor() throws Exception {
        open();
        addFloor("");
        // The checks run in order: floor number, then every question, then the photos a Yes needs,
        // then the connection.
        click(0, card() + "syncFloorData");
        assertEquals("Please mention a floor number", latestToast());
        ((EditText) view(0, card() + "textFloorNumber")).setText("1");
        click(0, card() + "syncFloorData");
        assertEquals("Please fill all the questions", latestToast());
        answer(0, "yes");
        click(0, card() + "syncFloorData");
        idleUntil("a photo is asked for", () -> AppConstant.INSTANCE.getImage_Missing().equals(latestToast()));
        AppDriver.offline(screen);
        // Answering No needs no photo, so the check after it is the offline one.
        answer(0, "no");
        click(0, card() + "syncFloorData");
        idleUntil("offline is told", () -> AppConstant.INSTANCE.getNO_INTERNET_CONNECTED().equals(latestToast()));
        addFloor("1");
        click(1, card() + "syncFloorData");
        assertEquals("Floor number already exist", latestToast());
        // After a duplicate number is refused, the first floor's floor_unique_id is still 0, since
        // none of its syncs went through.
        assertEquals(0, shown().get(0).get("floor_unique_id").getAsInt());
    }

    @Test
    public void sendsTheAssessorToLoginWhenTheTokenIsRefused() throws Exception {
        open();
        // The stub refuses the token "stale"; the sync then opens LoginActivity and the stored
        // token is set to "".
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "stale").commit();
        addFloor("1");
        answer(0, "no");
        click(0, card() + "syncFloorData");
        idleUntil("login opens", () -> started(LoginActivity.class));
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    @Test
    public void deletesFloors() throws Exception {
        open();
        addFloor("1");
        sync(0);
        int unique = saved().get(0).get("floor_unique_id").getAsInt();
        addFloor("2");
        save(1);
        // The synced floor gets Edit again before its delete is tapped.
        click(0, card() + "editAgain");
        click(0, card() + "delete_floor");
        idleUntil("the synced floor is deleted", () -> "Deleted successfully".equals(latestToast()));
        // Deleting the synced floor also removes it from the stub, and floor 2 moves up to row 0.
        assertEquals(null, posted(unique));
        assertEquals("2", saved().get(0).get("floor_number").getAsString());
        // The remaining floor was only saved, so its delete is checked in the adapter and in Room.
        click(0, card() + "delete_floor");
        idleUntil("the deletion is stored", () -> rv().getAdapter().getItemCount() == 0 && saved().isEmpty());
    }

    @Test
    public void completesTheSectionOnceEveryFloorIsSynced() throws Exception {
        open();
        // Complete refuses an empty screen, then a floor that is not synced, and only then
        // finishes and opens the section list.
        complete();
        assertEquals("Please add at least one floor", latestToast());
        addFloor("1");
        complete();
        assertEquals("Please sync all floors data first", latestToast());
        sync(0);
        complete();
        idleUntil("the section list opens", () -> screen.isFinishing());
        assertTrue(started(SectionTabActivity.class));
        // Completing marks the section's status "finish".
        assertEquals("finish", status());
    }

    @Test
    public void keepsEditsMadeAfterEditAgain() throws Exception {
        open();
        addFloor("1");
        sync(0);
        complete();
        idleUntil("the section list opens", () -> screen.isFinishing());
        // The section is reopened from the list that complete() started.
        screen = AppDriver.openSection(AppDriver.nextStarted(screen), section());
        click(0, card() + "editAgain");
        assertTrue(view(0, card() + "saveFloorData").isEnabled());
        click(0, questions()[0] + "_no");
        save(0);
        assertEquals("No", saved().get(0).get(first()[2]).getAsString());
        // Changing a completed section's answer and saving puts its status back to "Draft".
        assertEquals("Draft", status());
    }

    @Test
    public void backSavesAndTheFloorsShowAgain() throws Exception {
        open();
        addFloor("3");
        answer(0, "no");
        screen.onBackPressed();
        // Back starts the section list with this section's index in the status rows as "position".
        assertEquals(positionOf(section()), shadowOf(screen).peekNextStartedActivity().getIntExtra("position", -1));
        list = AppDriver.nextStarted(screen);
        idleUntil("the floor is stored", () -> !saved().isEmpty() && "No".equals(saved().get(0).get(first()[2]).getAsString()));
        screen = AppDriver.openSection(list, section());
        // The title is that position plus one, then the name, e.g. position 5 gives "6: Manifold
        // Room".
        assertEquals((positionOf(section()) + 1) + ": " + section(), screen.getTitle().toString());
        assertEquals("3", ((EditText) view(0, card() + "textFloorNumber")).getText().toString());
        assertTrue(((RadioButton) view(0, questions()[0] + "_no")).isChecked());
    }

    /**
     * Index of the named row in the assessment status list, or -1 when no row has that name.
     */
    int positionOf(String name) throws Exception {
        List<AssessmentModel> rows = AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus());
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getKEY_ASSESSEMENT_NAME().equals(name)) return i;
        return -1;
    }
}

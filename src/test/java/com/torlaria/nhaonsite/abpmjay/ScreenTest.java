package com.torlaria.nhaonsite.abpmjay;

import static com.torlaria.nhaonsite.AppDriver.idle;
import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import onsite.OnsiteApiStub;

/** What the tests of the AB PMJAY, Basic Information and Waiting Area screens share. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    Activity screen;
    SectionTabActivity list;
    OnsiteApiStub stub;

    /** The section's row name in the section list. */
    abstract String section();

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    /** Opens the section list, taps this section's row and waits until the screen has its status list. */
    void open() throws Exception {
        list = AppDriver.openSectionList();
        stub = AppDriver.start();
        screen = AppDriver.openSection(list, section());
        idleUntil("the status list is read", () -> get("getArrayList") != null);
        idle();
    }

    /** Leaves the screen by Back, waits until the save leaves {@code done} true and taps the row again. */
    void reopen(java.util.concurrent.Callable<Boolean> done) throws Exception {
        screen.onBackPressed();
        list = AppDriver.nextStarted(screen);
        idleUntil("the back save is stored", () -> call(done));
        screen = AppDriver.openSection(list, section());
        idleUntil("the status list is read", () -> get("getArrayList") != null);
    }

    Object get(String getter) {
        try {
            return screen.getClass().getMethod(getter).invoke(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static boolean call(java.util.concurrent.Callable<Boolean> c) {
        try {
            return c.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Checks a radio button as a tap does (its android:onClick handler runs). */
    void answer(int... ids) {
        for (int id : ids) click(id);
    }

    boolean checked(int id) {
        return AppDriver.checked(screen, id);
    }

    int icon(int id) {
        return AppDriver.icon(screen, id);
    }

    /** Taps a camera icon that opens the camera (no photo yet, or Add more) and plays the camera app. */
    void photo(int camera) throws Exception {
        click(camera);
        Dialog list = ShadowDialog.getLatestDialog();
        if (list != null && list.isShowing() && list.findViewById(R.id.btn_add_more) != null) {
            list.findViewById(R.id.btn_add_more).performClick();
        }
        idleUntil("the camera is asked", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        AppDriver.takePhoto(screen);
    }

    /** Deletes the first photo of the list that tapping the camera icon shows. */
    void deleteFirstPhoto(int camera) {
        click(camera);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView photos = dialog.findViewById(R.id.image_recycler_view);
        idleUntil("the photos show", () -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
    }

    /** Taps a remark icon, types the remark into the dialog and confirms it. */
    static void remark(View icon, String text) {
        icon.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_exit)).setText(text);
        dialog.findViewById(R.id.btn_yes_exit).performClick();
        idle();
    }

    /** The section's status in Room. */
    String status() throws Exception {
        for (AssessmentModel m : AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus())) {
            if (m.getKEY_ASSESSEMENT_NAME().equals(section())) return m.getKEY_ASSESSEMENT_STATUS();
        }
        return null;
    }

    /** The section the stand-in last received for this tab, or null. */
    JsonObject posted(int tab) {
        return stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, tab);
    }

    void offline() {
        AppDriver.offline(screen);
    }

    /** Makes the stored token stale, as a login on another device does. */
    static void staleToken() {
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "stale").commit();
    }

    /** Whether the screen started an activity of that type (consumes the started intents). */
    boolean started(Class<?> type) {
        for (String name; (name = AppDriver.startedName(screen)) != null; ) {
            if (name.equals(type.getName())) return true;
        }
        return false;
    }

    static <T> T db(java.util.concurrent.Callable<T> work) throws Exception {
        return AppDriver.db(work);
    }

    static String toast() {
        return AppDriver.latestToast();
    }

    int position() throws Exception {
        List<AssessmentModel> rows = db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus());
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getKEY_ASSESSEMENT_NAME().equals(section())) return i;
        return -1;
    }
}

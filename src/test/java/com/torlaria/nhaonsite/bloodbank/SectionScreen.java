package com.torlaria.nhaonsite.bloodbank;

import static com.torlaria.nhaonsite.AppDriver.idle;
import static com.torlaria.nhaonsite.AppDriver.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AppDatabase;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import onsite.OnsiteApiStub;

/** What the tests of the Blood Bank, Radiology, IPD and Medicine Storage screens share. */
@RunWith(RobolectricTestRunner.class)
public abstract class SectionScreen<A extends Activity> {
    A screen;
    SectionTabActivity list;
    OnsiteApiStub stub;

    /** The section's row name in the section list, and its tab id at the server. */
    abstract String section();

    abstract int tab();

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    /** Opens the section list, taps this section's row and waits until the screen has read the status list. */
    void open() throws Exception {
        list = AppDriver.openSectionList();
        stub = AppDriver.start();
        screen = AppDriver.openSection(list, section());
        idleUntil("the status list is read", () -> get("getArrayList") != null);
    }

    static AppDatabase db() {
        return AppDriver.database();
    }

    static <T> T db(Callable<T> work) {
        return AppDriver.db(work);
    }

    Object get(String getter) {
        try {
            return screen.getClass().getMethod(getter).invoke(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    /** Taps views as the assessor does (radio buttons and check boxes run their android:onClick). */
    void click(int... ids) {
        for (int id : ids) {
            view(id).performClick();
            idle();
        }
    }

    boolean checked(int id) {
        return AppDriver.checked(screen, id);
    }

    int icon(int id) {
        return AppDriver.icon(screen, id);
    }

    /** Taps a camera icon (or the photo list's Add more) and plays the camera app. */
    void photo(int camera) throws Exception {
        click(camera);
        Dialog photos = ShadowDialog.getLatestDialog();
        if (photos != null && photos.isShowing() && photos.findViewById(R.id.btn_add_more) != null) {
            photos.findViewById(R.id.btn_add_more).performClick();
        }
        idleUntil("the camera is asked", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        AppDriver.takePhoto(screen);
    }

    void photos(int count, int... cameras) throws Exception {
        for (int camera : cameras) for (int i = 0; i < count; i++) photo(camera);
    }

    /** Deletes the first photo of the list that tapping the camera icon shows. */
    void deleteFirstPhoto(int camera) {
        click(camera);
        RecyclerView photos = ShadowDialog.getLatestDialog().findViewById(R.id.image_recycler_view);
        idleUntil("the photos show", () -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
    }

    /** Taps a remark icon, types the remark and confirms it. */
    void remark(int icon, String text) {
        click(icon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_exit)).setText(text);
        dialog.findViewById(R.id.btn_yes_exit).performClick();
        idle();
    }

    /** The section's status in Room. */
    String status() {
        for (AssessmentModel m : db(() -> db().AssessmentStatus_DAO().getAssessmentStatus())) {
            if (m.getKEY_ASSESSEMENT_NAME().equalsIgnoreCase(section())) return m.getKEY_ASSESSEMENT_STATUS();
        }
        return null;
    }

    int position() {
        List<AssessmentModel> rows = db(() -> db().AssessmentStatus_DAO().getAssessmentStatus());
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getKEY_ASSESSEMENT_NAME().equalsIgnoreCase(section())) return i;
        return -1;
    }

    /** Taps Save and waits for the "saved" dialog. */
    void save(int button) {
        Object before = ShadowAlertDialog.getLatestAlertDialog();
        click(button);
        idleUntil("the saved dialog shows", () -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Taps Sync and waits until the screen has gone back to the section list. */
    JsonObject sync(int button) {
        click(button);
        idleUntil("the sync ends", () -> screen.isFinishing());
        return stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, tab());
    }

    /** The message a Sync tap shows without syncing. */
    String syncRefused(int button) {
        click(button);
        return AppDriver.latestToast();
    }

    void offline() {
        AppDriver.offline(screen);
    }

    /** Makes the stored token stale, as a login on another device does. */
    static void staleToken() {
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "stale").commit();
    }

    /** Whether the screen started an activity of that type (consumes the started intents). */
    Intent started(Class<?> type) {
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    /** Sync with a refused token sends the assessor to login. */
    boolean syncSendsToLogin(int button) {
        staleToken();
        click(button);
        idleUntil("the screen closes", () -> screen.isFinishing());
        return started(LoginActivity.class) != null;
    }

    /** Whether the window takes touches again (the sync overlay sets FLAG_NOT_TOUCHABLE). */
    boolean touchable() {
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    /** Opens the screen again with the intent the row gave it, holding its controller (to rotate it). */
    @SuppressWarnings("unchecked")
    ActivityController<A> reopenHeld() {
        ActivityController<A> controller = Robolectric.buildActivity((Class<A>) screen.getClass(), screen.getIntent()).setup();
        screen = controller.get();
        idleUntil("the status list is read", () -> get("getArrayList") != null);
        return controller;
    }

    /** Rotates the screen: Android recreates it from the state it saved. */
    void rotate(ActivityController<A> controller) {
        controller.recreate();
        screen = controller.get();
        idleUntil("the status list is read", () -> get("getArrayList") != null);
    }

    /** Back: the screen saves (done tells when) and opens the section list at this row. */
    Intent back(Callable<Boolean> done) {
        screen.onBackPressed();
        idleUntil("the back save is stored", () -> {
            try {
                return done.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return started(SectionTabActivity.class);
    }
}

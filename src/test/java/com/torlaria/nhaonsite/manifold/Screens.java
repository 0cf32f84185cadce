package com.torlaria.nhaonsite.manifold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import onsite.OnsiteApiStub;

/** What the Manifold Room, OPD and OT tests share: opening a screen and acting on it as an assessor. */
final class Screens {
    static SectionTabActivity list;

    private Screens() {
    }

    /** Opens the section list, then that section's screen once it has read the section statuses. */
    static <T extends Activity> T open(String section) throws Exception {
        list = AppDriver.openSectionList();
        return reopen(section);
    }

    /** Taps the section's row of the list again. */
    static <T extends Activity> T reopen(String section) throws Exception {
        T screen = AppDriver.openSection(list, section);
        AppDriver.idleUntil("the screen read the section statuses", () -> field(screen, "arrayList") != null);
        return screen;
    }

    static Object field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppDriver.idle();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppDriver.idle();
    }

    /** Taps a camera icon of a question without photos and plays the camera app. */
    static void photo(Activity screen, int icon) throws Exception {
        click(screen, icon);
        AppDriver.takePhoto(screen);
    }

    /** Taps the photo icon of a question with photos and deletes the first one in the list shown. */
    static void deleteFirstPhoto(Activity screen, int icon) {
        click(screen, icon);
        RecyclerView photos = ShadowDialog.getLatestDialog().findViewById(R.id.image_recycler_view);
        AppDriver.idleUntil("the photo list shows", () -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        AppDriver.idle();
    }

    /** Taps a remark icon, writes the remark and confirms it. */
    static void remark(Activity screen, int icon, String text) {
        click(screen, icon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_exit)).setText(text);
        click(dialog, R.id.btn_yes_exit);
    }

    /** Taps Save and waits for the saved dialog. */
    static void save(Activity screen, int button) {
        Object before = ShadowAlertDialog.getLatestAlertDialog();
        click(screen, button);
        AppDriver.idleUntil("the saved dialog shows", () -> ShadowAlertDialog.getLatestAlertDialog() != before
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .equals(screen.getString(R.string.sucessfully_saved_data)));
    }

    /** Taps Sync and returns the section the stand-in received for that tab. */
    static JsonObject sync(Activity screen, int button, int tab) {
        OnsiteApiStub stub = AppDriver.start();
        JsonObject before = stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, tab);
        click(screen, button);
        AppDriver.idleUntil("the section is posted", () -> stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, tab) != before);
        return stub.section(AppDriver.HOSPITAL_ID, AppDriver.ASSESSMENT_ID, tab);
    }

    /** The next activity started of that class, passing over other intents started meanwhile (or null). */
    static Intent started(Activity screen, Class<?> type) {
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** After a sync: the section marked finish and the section list opened. */
    static void assertFinished(Activity screen, String section) throws Exception {
        AppDriver.idleUntil("the section is marked finish", () -> "finish".equals(status(section)));
        assertNotNull(started(screen, SectionTabActivity.class));
        assertEquals(true, screen.isFinishing());
    }

    static String status(String section) {
        try {
            for (AssessmentModel row : AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus())) {
                if (row.getKEY_ASSESSEMENT_NAME().equals(section)) return row.getKEY_ASSESSEMENT_STATUS();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return null;
    }

    /** Lets the stand-in refuse the stored token, taps Sync and checks the way back to login. */
    static void assertSyncWithStaleTokenGoesToLogin(Activity screen, int button) {
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "stale").commit();
        click(screen, button);
        AppDriver.idleUntil("login opens", () -> started(screen, LoginActivity.class) != null);
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    static void assertToast(String text) {
        assertNotNull("no toast", AppDriver.latestToast());
        assertEquals(text, AppDriver.latestToast());
    }
}

package com.torlaria.nhaonsite.signages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.robolectric.shadows.ShadowDialog;

/** What the Signages, Support Services and Wheelchairs tests do on a section screen, as an assessor does it. */
final class Screens {
    private Screens() {
    }

    /** Opens the section list of hospital 501, taps the section's row, and waits until the screen has its section list loaded. */
    static <T extends Activity> T open(String row) throws Exception {
        T screen = AppDriver.openSection(AppDriver.openSectionList(), row);
        AppDriver.idleUntil("the section statuses are loaded", () -> call(screen, "getArrayList") != null);
        return screen;
    }

    /** Taps a view of the screen (a radio button, camera or remark icon, a button). */
    static void tap(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
            AppDriver.idle();
        }
    }

    /** Taps the remark icon, types the remark and confirms it. */
    static void remark(Activity screen, int id, String text) {
        tap(screen, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_exit)).setText(text);
        dialog.findViewById(R.id.btn_yes_exit).performClick();
        AppDriver.idle();
    }

    /** Taps the camera icon (with photos: "add more" in the photo list) and plays the camera app. */
    static void photo(Activity screen, int camera) throws Exception {
        tap(screen, camera);
        Dialog list = ShadowDialog.getLatestDialog();
        if (list != null && list.isShowing() && list.findViewById(R.id.btn_add_more) != null) {
            list.findViewById(R.id.btn_add_more).performClick();
        }
        AppDriver.takePhoto(screen);
    }

    /** Opens the photo list of a camera icon and taps the delete mark of its first photo. */
    static void deleteFirstPhoto(Activity screen, int camera) {
        tap(screen, camera);
        RecyclerView photos = ShadowDialog.getLatestDialog().findViewById(R.id.image_recycler_view);
        AppDriver.idleUntil("the photo list shows", () -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        AppDriver.idle();
    }

    /** Turns the device: the screen's state is saved and a new instance of it is made from that state. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T rotate(T screen) {
        android.os.Bundle state = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        T turned = (T) org.robolectric.Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(state).get();
        AppDriver.idle();
        return turned;
    }

    /** Runs database work off the main thread (AppDriver.db) and returns its result; for use inside conditions. */
    static <T> T db(java.util.concurrent.Callable<T> work) {
        try {
            return AppDriver.db(work);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The status the section list keeps for the row at that position. */
    static String status(int position) {
        return db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus().get(position).getKEY_ASSESSEMENT_STATUS());
    }

    /** Taps Sync with a token the stand-in no longer accepts; the app must send the assessor to login. */
    static void syncRefused(Activity screen, int sync) {
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "stale").commit();
        tap(screen, sync);
        AppDriver.idleUntil("login opens", () -> {
            android.content.Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    /** The screen started next, by class name, without starting it. */
    static String nextScreen(Activity screen) {
        android.content.Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next.getComponent().getClassName();
    }

    private static Object call(Object target, String getter) {
        try {
            return target.getClass().getMethod(getter).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

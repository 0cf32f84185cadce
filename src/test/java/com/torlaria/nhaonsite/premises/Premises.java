package com.torlaria.nhaonsite.premises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the two premises screens' tests share: taps, the camera, the photo list, remarks, Room reads. */
final class Premises {
    private Premises() {
    }

    /** Opens the section list and taps the section's row. */
    static <T extends Activity> T open(String section) throws Exception {
        return AppDriver.openSection(AppDriver.openSectionList(), section);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppDriver.idle();
    }

    static boolean enabled(Activity screen, int id) {
        return screen.findViewById(id).isEnabled();
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Whether the "Saving"/"Syncing" progress dialog shows. */
    static boolean progressShows() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.message) != null) return true;
        }
        return false;
    }

    /** The item's photo list, if it shows. */
    static Dialog photoList() {
        Dialog dialog = shownDialog();
        return dialog != null && dialog.findViewById(R.id.image_recycler_view) != null ? dialog : null;
    }

    /** Takes one photo with the item's camera icon: straight to the camera, or "Add more" in its photo list. */
    static void photo(Activity screen, int cameraIcon) throws Exception {
        tap(screen, cameraIcon);
        Dialog list = photoList();
        if (list != null) {
            list.findViewById(R.id.btn_add_more).performClick();
            AppDriver.idle();
        }
        AppDriver.takePhoto(screen);
    }

    /** Opens the item's photo list and taps the delete mark of its first photo. */
    static void deleteFirstPhoto(Activity screen, int cameraIcon) {
        tap(screen, cameraIcon);
        Dialog list = photoList();
        assertNotNull("no photo list", list);
        RecyclerView rows = list.findViewById(R.id.image_recycler_view);
        AppDriver.idleUntil("the photos show", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        AppDriver.idle();
    }

    /** Writes a remark with the item's remark icon; returns what the dialog showed before. */
    static String remark(Activity screen, int remarkIcon, String text) {
        tap(screen, remarkIcon);
        Dialog dialog = shownDialog();
        EditText field = dialog.findViewById(R.id.text_exit);
        String before = field.getText().toString();
        field.setText(text);
        dialog.findViewById(R.id.btn_yes_exit).performClick();
        AppDriver.idle();
        return before;
    }

    /** Switches the device's network off (null) or back on (the info returned when it went off). */
    static NetworkInfo network(Activity screen, NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(info);
        return before;
    }

    /** The section-list status of the row at that position. */
    static String status(int position) throws Exception {
        List<AssessmentModel> rows = AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus());
        return rows.get(position).getKEY_ASSESSEMENT_STATUS();
    }

    static void waitForStatus(int position, String status) {
        AppDriver.idleUntil("the section is " + status, () -> {
            try {
                return status.equals(status(position));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The next activity the screen started with a component (camera and permission requests passed over), or null. */
    static Intent started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(screen).getNextStartedActivity();
        return next;
    }

    /** Checks the screen started the section list again at its own row, and opens that list. */
    static SectionTabActivity backAtRow(Activity screen, int position) {
        Intent next = started(screen);
        assertNotNull("nothing was started", next);
        assertEquals(SectionTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(position, next.getIntExtra("position", -1));
        SectionTabActivity list = Robolectric.buildActivity(SectionTabActivity.class, next).setup().get();
        AppDriver.idle();
        return list;
    }

    /** Waits until the screen has sent the assessor to login, and checks the token was forgotten. */
    static void waitForLogin(Activity screen) {
        AppDriver.idleUntil("login opens", () -> {
            Intent next = started(screen);
            return next != null && next.getComponent().getClassName().endsWith(".LoginActivity");
        });
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }
}

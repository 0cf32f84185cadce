package com.torlaria.nhaonsite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlaria.nhaonsite.Database.AppDatabase;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.adapter.SectionTabAdapter;
import com.torlaria.nhaonsite.util.AppConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import onsite.OnsiteApiStub;

/**
 * Drives the app under Robolectric against the onsite API stand-in, the way an assessor does.
 * Hosts Robolectric lacks are played here: the camera app ({@link #takePhoto}).
 */
public final class AppDriver {
    /** Hospital 501 (assessment 9001) of the stand-in's data has every section in its tablist. */
    public static final int HOSPITAL_ID = 501;
    public static final int ASSESSMENT_ID = 9001;
    public static final String EMAIL = "assessor@example.com";
    public static final String PASSWORD = "Assess@123";

    private AppDriver() {
    }

    /**
     * Starts the stand-in (once) and points the app at it, and drops the app's database instance of
     * an earlier test (Robolectric gives every test a new data folder). Call it first in each test.
     */
    public static OnsiteApiStub start() {
        OnsiteApiStub stub = StandIn.get();
        try {
            Field instance = AppDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // Not closed: a coroutine of the earlier test may still hold it.
            instance.set(null, null);
            // FileProvider keeps the folders of the first test's app; each test has new ones.
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return stub;
    }

    /** The app's preferences, as BaseActivity reads and writes them. */
    public static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppConstant.INSTANCE.getPREF_NAME(), Context.MODE_PRIVATE);
    }

    /** A token of the stand-in's assessor, fetched through the app's own APIService. */
    public static String login() throws Exception {
        return com.torlaria.nhaonsite.api.APIService.ApiUtils.INSTANCE.getApiService()
                .LoginCheck("application/json", new com.torlaria.nhaonsite.Database.LoginData.LoginRequest(EMAIL, PASSWORD, "password", ""))
                .execute().body().getAccessToken();
    }

    /**
     * Opens the section list of hospital 501 as HospitalListActivity leaves it once the assessor has
     * logged in, tapped the hospital and signed its declaration: the token and the hospital's prefs
     * stored, SectionTabActivity started with the hospital id and its tablist. Returns once the
     * rows show.
     */
    public static SectionTabActivity openSectionList() throws Exception {
        start();
        prefs().edit()
                .putString(AppConstant.INSTANCE.getACCESS_Token(), login())
                .putString(AppConstant.INSTANCE.getHospital_Id(), String.valueOf(HOSPITAL_ID))
                .putString(AppConstant.INSTANCE.getAssessment_Id(), String.valueOf(ASSESSMENT_ID))
                .putString(AppConstant.INSTANCE.getAssessorType(), "p")
                .putString(AppConstant.INSTANCE.getAssessment_Status() + HOSPITAL_ID, "Done")
                .putString("isEmpanelled", "Yes")
                .commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionTabActivity.class)
                .putExtra("Hospital_id", String.valueOf(HOSPITAL_ID))
                .putExtra("tablist", tablist());
        SectionTabActivity list = Robolectric.buildActivity(SectionTabActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.section_recyclerView);
        idleUntil("the section list shows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Opens hospital 501 the whole way an assessor does: logs in, opens the hospital list, taps the
     * hospital (which seeds its scope of service), signs the declaration and lands on its section
     * list. Returns once the rows show.
     */
    public static SectionTabActivity openHospital() throws Exception {
        start();
        android.location.LocationManager location = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), login()).commit();
        com.torlaria.nhaonsite.activity.HospitalListActivity hospitals =
                Robolectric.buildActivity(com.torlaria.nhaonsite.activity.HospitalListActivity.class).setup().get();
        RecyclerView rows = hospitals.findViewById(R.id.hospital_recyclerView);
        idleUntil("the hospitals show", () -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil("the scope of service is seeded", () -> db(() -> database().Sos_Dao().getSosData()) != null);
        android.app.Dialog declaration = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.ed_declaration_name, R.id.ed_declaration_cbName, R.id.editText_declaration_name}) {
            ((android.widget.EditText) declaration.findViewById(id)).setText("Asha Rao");
        }
        declaration.findViewById(R.id.btnSubmit).performClick();
        SectionTabActivity list = nextStarted(hospitals);
        RecyclerView sections = list.findViewById(R.id.section_recyclerView);
        idleUntil("the section list shows", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Hospital 501's tablist in the stand-in's data. */
    public static String tablist() throws Exception {
        String data = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/onsite/onsite-data.json")), "UTF-8");
        return com.google.gson.JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("hospitals").get(0).getAsJsonObject().get("tablist").getAsString();
    }

    /** Taps the section list's row of that section (its name as in the tablist) and returns the screen it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openSection(SectionTabActivity list, String section) {
        RecyclerView rows = list.findViewById(R.id.section_recyclerView);
        SectionTabAdapter adapter = (SectionTabAdapter) rows.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getList_tab().get(i).getKEY_ASSESSEMENT_NAME().equalsIgnoreCase(section)) position = i;
        }
        assertTrue("no row " + section, position >= 0);
        rows.scrollToPosition(position);
        int row = position;
        idleUntil("row " + section + " is laid out", () -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        return (T) nextStarted(list);
    }

    /**
     * The next intent of the app's own activities that {@code from} started, passing over the
     * permission requests and the camera requests Robolectric records too; or null.
     */
    public static Intent startedIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(from.getPackageName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** The class name of the next activity that {@code from} started (see startedIntent), or null. */
    public static String startedName(Activity from) {
        Intent intent = startedIntent(from);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The next activity that {@code from} started (see startedIntent), created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextStarted(Activity from) {
        Intent intent = startedIntent(from);
        assertNotNull("nothing was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T next = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main looper has due, letting a little time pass (frames, delayed posts). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Call after each test: idles the main looper until the app's background work has ended (or waits
     * on a latch that nothing counts down) and no call to the stand-in is in flight, so that nothing it
     * posts later runs in the next test. Gives up quietly after 10 s.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; ) {
            idle();
            quiet = Thread.getAllStackTraces().entrySet().stream()
                    .anyMatch(e -> e.getKey() != Thread.currentThread() && busy(e.getValue())) ? 0 : quiet + 1;
        }
        idle();
    }

    private static boolean busy(StackTraceElement[] stack) {
        boolean app = false;
        for (StackTraceElement frame : stack) {
            String name = frame.getClassName();
            if (name.equals("java.util.concurrent.CountDownLatch") && frame.getMethodName().equals("await")) return false;
            if (name.startsWith("okhttp3.RealCall$AsyncCall")) return true;
            app |= name.startsWith("com.torlaria.nhaonsite.");
        }
        return app;
    }

    /**
     * Idles the main looper until the condition holds: network answers (Retrofit posts them to the
     * main looper) and coroutines of GlobalScope run on real threads meanwhile. Fails after 30 s.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting until " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The resource that the ImageView shows (a question's camera or remark icon). */
    public static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /** Takes the device off the network. */
    public static void offline(Activity screen) {
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The text of the latest toast, or null. */
    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs database work off the main thread, where Room allows it, and returns its result. */
    public static <T> T db(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The app's database. */
    public static AppDatabase database() {
        return AppDatabase.Companion.invoke(RuntimeEnvironment.getApplication());
    }

    /**
     * Plays the camera app for the screen's latest ACTION_IMAGE_CAPTURE: writes a JPEG photo to the
     * EXTRA_OUTPUT uri the screen gave (its FileProvider file) and returns RESULT_OK to the screen.
     */
    public static void takePhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult request = shootPhoto(screen);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** Waits for the screen's camera request and writes a photo where it asks; the result is not yet given back. */
    public static ShadowActivity.IntentForResult shootPhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        idleUntil("the camera is asked", () -> {
            for (ShadowActivity.IntentForResult r; (r = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction())) asked[0] = r;
            }
            return asked[0] != null;
        });
        ShadowActivity.IntentForResult request = asked[0];
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(jpeg());
        }
        return request;
    }

    private static byte[] jpeg() throws Exception {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) image.setRGB(x, y, (x * 255 / 640) << 16 | (y * 255 / 480) << 8);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", bytes);
        return bytes.toByteArray();
    }
}

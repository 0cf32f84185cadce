/*
 * Exercises the hospital list screen for a logged-in assessor. Setup starts the server stub, turns
 * location on, stores a fresh login token and opens the list, waiting until at least two rows are
 * bound. Tests then read row text or tap rows, and follow the declaration dialog, the location
 * prompt, the refusal while another hospital is in progress, logout and data reset. Results are
 * checked through started activities, toasts, shared preferences, Room tables and what the stub
 * received.
 */
package com.torlaria.nhaonsite.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.HospitalListActivity;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import onsite.OnsiteApiStub;

@RunWith(RobolectricTestRunner.class)
public class HospitalListTest {
    /**
     * Holds what the server stub received, such as the posted declaration.
     */
    private OnsiteApiStub stub;
    private HospitalListActivity list;
    /**
     * The list's RecyclerView, from which row views are read and tapped.
     */
    private RecyclerView rows;

    @Before
    public void logInAndOpenTheList() throws Exception {
        stub = AppDriver.start();
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location is turned on with GPS enabled, because tapping a hospital with location off
        // shows an Enable Location prompt instead.
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Stores a token from a fresh login so the list request is accepted.
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), AppDriver.login()).commit();
        list = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        rows = list.findViewById(R.id.hospital_recyclerView);
        // Waits for the row at position 1 so that rows 0 and 1, the ones tests tap, are bound.
        AppDriver.idleUntil("the hospitals show", () -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null);
    }

    private String text(int row, int id) {
        // Only works for bound rows, since RecyclerView returns null for a position it has not
        // laid out.
        return ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private void tap(int row) {
        // Runs the tap, then idles so the work the tap posts has finished before the caller checks
        // it.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppDriver.idle();
    }

    private void confirm() {
        // Answers the latest alert dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void listsTheAllocatedHospitals() {
        // The stub allocates three hospitals, and the first two rows are checked by their text.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("City General Hospital", text(0, R.id.tv_hospital_main_name));
        assertEquals("Pune", text(0, R.id.tv_city));
        assertEquals("Maharashtra", text(0, R.id.tv_State));
        assertEquals("2026-12-18", text(0, R.id.tv_Assessment_Date));
        assertEquals("Riverside Care Centre", text(1, R.id.tv_hospital_main_name));
    }

    @Test
    public void aStaleTokenSendsTheAssessorBackToLogin() throws Exception {
        // A second login leaves the token stored in setup stale, as a login on another device
        // would.
        AppDriver.login();
        HospitalListActivity again = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        // A new list opened with the stale token must close itself and return to login.
        AppDriver.idleUntil("back at login", () -> again.isFinishing());
        assertEquals(LoginActivity.class.getName(), AppDriver.startedName(again));
        assertEquals(AppConstant.INSTANCE.getLogin_sttaus(), AppDriver.latestToast());
        // The stale token is cleared to an empty string rather than removed.
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
    }

    @Test
    public void aHospitalOpensItsDeclarationThenItsSections() throws Exception {
        tap(0);
        // Tapping a hospital first seeds its scope of service in Room, which is written in the
        // background.
        AppDriver.idleUntil("the scope of service is seeded", () -> AppDriver.db(() -> AppDriver.database().Sos_Dao().getSosData()) != null);
        assertEquals("General Surgery", AppDriver.db(() -> AppDriver.database().Sos_Dao().getSosData()).getSosData().get(0).getService_name());
        Dialog declaration = ShadowDialog.getLatestDialog();
        // The declaration dialog comes prefilled with the tapped hospital's name.
        assertEquals("City General Hospital", ((EditText) declaration.findViewById(R.id.ed_declaration_HospitalName)).getText().toString());
        declaration.findViewById(R.id.btnSubmit).performClick();
        // Submitting with only the prefilled name is refused with a toast, and no activity starts.
        assertEquals("Please fill all details", AppDriver.latestToast());
        assertNull(AppDriver.startedName(list));

        ((EditText) declaration.findViewById(R.id.ed_declaration_name)).setText("Asha Rao");
        ((EditText) declaration.findViewById(R.id.ed_declaration_cbName)).setText("Field Assessments");
        ((EditText) declaration.findViewById(R.id.editText_declaration_name)).setText("Asha Rao");
        // With the other fields filled, Submit starts the section list for hospital 501.
        declaration.findViewById(R.id.btnSubmit).performClick();
        Intent sections = AppDriver.startedIntent(list);
        assertEquals(SectionTabActivity.class.getName(), sections.getComponent().getClassName());
        assertEquals("501", sections.getStringExtra("Hospital_id"));
        // The declaration is posted in the background, to hospital 501, assessment 9001, tab 22,
        // so the test waits for it.
        AppDriver.idleUntil("the declaration is posted", () -> stub.section(501, 9001, 22) != null);
        assertEquals("Asha Rao", stub.section(501, 9001, 22).getAsJsonObject("declaration").get("ed_declaration_name").getAsString());
        // The hospital id is also kept in preferences for later screens.
        assertEquals("501", AppDriver.prefs().getString(AppConstant.INSTANCE.getHospital_Id(), null));

        tap(0);
        // Tapping the same hospital again starts the section list.
        assertEquals(SectionTabActivity.class.getName(), AppDriver.startedName(list));
    }

    @Test
    public void withLocationOffAHospitalAsksForItInstead() {
        LocationManager location = (LocationManager) list.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Both GPS and network providers are turned off, since setup enabled GPS.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tap(0);
        assertEquals("Enable Location", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(AppDriver.startedName(list));
    }

    @Test
    public void anotherHospitalInProgressIsRefused() {
        // Marks hospital 501, the first row's hospital, as the assessment in progress.
        AppDriver.prefs().edit().putString("Assessment_status", "501").commit();
        // Row 1 is another hospital, so the tap is refused with a toast.
        tap(1);
        assertTrue(AppDriver.latestToast().startsWith("Please complete and sync assessment which is currently 'In progress'"));
        assertNull(AppDriver.startedName(list));
    }

    @Test
    public void logoutForgetsTheTokenAndResetEmptiesEverything() throws Exception {
        NavigationView drawer = list.findViewById(R.id.nav_view);
        // The menu handler is called directly with the drawer's item rather than by opening the
        // drawer.
        list.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_Logout));
        confirm();
        // Logout empties the token and returns to login.
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), null));
        assertEquals(LoginActivity.class.getName(), AppDriver.startedName(list));

        AppDriver.db(() -> {
            // Seeds a status row and an in-progress marker so the reset has data to clear.
            AppDriver.database().AssessmentStatus_DAO().insertAssessmentStatus(Collections.singletonList(new AssessmentModel(0, "OPD", "Draft")));
            return null;
        });
        AppDriver.prefs().edit().putString("Assessment_status", "501").commit();
        list.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_data_reset));
        confirm();
        assertEquals(LoginActivity.class.getName(), AppDriver.startedName(list));
        // Reset empties every preference, not only the token.
        assertTrue(AppDriver.prefs().getAll().isEmpty());
        // The tables are emptied in the background, so the test waits for the status list to be
        // empty.
        AppDriver.idleUntil("the tables are emptied", () -> AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus()).isEmpty());
    }
}

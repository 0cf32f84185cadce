/*
 * Tests the section list screen, SectionTabActivity. It covers row count and labels against the
 * tablist, status icons read from the assessment-status table, and opening a section. It also
 * covers the empty-tablist fallback to a string-array resource, the final-submit flow and storing
 * a location fix. Rows are reached through helpers that scroll the RecyclerView and wait for the
 * view holder, and database work is passed as lambdas to AppDriver.db. Two tests seed preferences
 * and the intent themselves through open, while the others use AppDriver.openSectionList.
 */
package com.torlaria.nhaonsite.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.HospitalListActivity;
import com.torlaria.nhaonsite.activity.SectionTabActivity;
import com.torlaria.nhaonsite.activity.SosActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import onsite.OnsiteApiStub;

@RunWith(RobolectricTestRunner.class)
public class SectionListTest {
    /**
     * The adapter can still be null until the list has loaded, which is why open waits on it
     * before returning.
     */
    private static RecyclerView rows(SectionTabActivity list) {
        return list.findViewById(R.id.section_recyclerView);
    }

    private static View row(SectionTabActivity list, int position) {
        RecyclerView rows = rows(list);
        // Only laid-out positions have a view holder, so scrolling comes first; without it an
        // off-screen row would stay null and the wait condition could not be met.
        rows.scrollToPosition(position);
        AppDriver.idleUntil("row " + position + " shows", () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every status row is rewritten with the same status, keeping each id and section name, so one
     * update call changes all rows; an empty table gives an empty batch.
     */
    private static void setAllStatuses(String status) {
        AppDriver.db(() -> {
            List<AssessmentModel> rows = new ArrayList<>();
            for (AssessmentModel m : AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus()) {
                rows.add(new AssessmentModel(m.getId(), m.getKEY_ASSESSEMENT_NAME(), status));
            }
            AppDriver.database().AssessmentStatus_DAO().updateAssessmentStatus(rows);
            // Returns null only because AppDriver.db takes a lambda that yields a value.
            return null;
        });
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void listsEachSectionWithItsStatusAndARowOpensIt() throws Exception {
        SectionTabActivity list = AppDriver.openSectionList();
        // The row count must equal the number of comma-separated names in AppDriver.tablist; for
        // example, a tablist of "Basic Information,Waiting Area" gives 2 rows.
        assertEquals(AppDriver.tablist().split(",").length, rows(list).getAdapter().getItemCount());
        AppDriver.db(() -> {
            // Marks row id 2, Scope of Service, as Draft; the list is then opened again so the
            // rebuilt screen reflects the new status.
            AppDriver.database().AssessmentStatus_DAO().updateAssessmentStatus(Collections.singletonList(new AssessmentModel(2, "Scope of Service", "Draft")));
            return null;
        });
        list = AppDriver.openSectionList();
        // Row labels are numbered from 1, so position 0 reads "1: ..."; a row not marked Draft
        // shows the play icon, while the Draft row at position 1 shows the draft icon.
        assertEquals("1: Basic Information", ((TextView) row(list, 0).findViewById(R.id.tv_hospital_name)).getText().toString());
        assertEquals(R.drawable.play_icon, shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_assessment)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.draft, shadowOf(((ImageView) row(list, 1).findViewById(R.id.iv_assessment)).getDrawable()).getCreatedFromResId());

        SosActivity sos = AppDriver.openSection(list, "Scope of Service");
        assertEquals("2: Scope of Service", sos.getTitle().toString());
    }

    /** The section list of another hospital of the stand-in, opened as for hospital 501 (AppDriver.openSectionList). */
    private static SectionTabActivity open(String hospital, String assessment, String type, String tablist) throws Exception {
        // Token, hospital, assessment and assessor type are committed before the activity is
        // built, so they are in place when it is created; the intent carries the hospital id and
        // tablist as extras.
        AppDriver.prefs().edit()
                .putString(AppConstant.INSTANCE.getACCESS_Token(), AppDriver.login())
                .putString(AppConstant.INSTANCE.getHospital_Id(), hospital)
                .putString(AppConstant.INSTANCE.getAssessment_Id(), assessment)
                .putString(AppConstant.INSTANCE.getAssessorType(), type)
                .putString("isEmpanelled", "No").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionTabActivity.class)
                .putExtra("Hospital_id", hospital).putExtra("tablist", tablist);
        SectionTabActivity list = Robolectric.buildActivity(SectionTabActivity.class, intent).setup().get();
        // The adapter appears only after loading, so callers get an activity whose rows can
        // already be counted.
        AppDriver.idleUntil("the section list shows", () -> rows(list).getAdapter() != null);
        return list;
    }

    @Test
    public void anEmptyTablistListsTheSectionsOfTheResourceList() throws Exception {
        AppDriver.start();
        // Assessor type "s" with an empty tablist: rows come from the assessement_list array, are
        // labelled from 1 in the same way, and the final-submit view is gone.
        SectionTabActivity list = open("502", "9002", "s", "");
        String[] sections = list.getResources().getStringArray(R.array.assessement_list);
        assertEquals(sections.length, rows(list).getAdapter().getItemCount());
        assertEquals("1: " + sections[0], ((TextView) row(list, 0).findViewById(R.id.tv_hospital_name)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.tv_final_Submit).getVisibility());
    }

    @Test
    public void finalSubmitWaitsForEverySectionThenSubmitsTheAssessment() throws Exception {
        OnsiteApiStub stub = AppDriver.start();
        // Assessor type "p" shows final submit; clicking it while sections are not all finished
        // only gives the refusal toast.
        SectionTabActivity list = open("503", "9003", "p", "Basic Information,Waiting Area");
        View submit = list.findViewById(R.id.tv_final_Submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        assertEquals("Please fill and sync all the above sections before marking the assessment as complete", AppDriver.latestToast());

        // Once every status is set to finish, the list is opened again so it sees the new
        // statuses; the confirmation dialog's positive button then submits.
        setAllStatuses("finish");
        list = open("503", "9003", "p", "Basic Information,Waiting Area");
        list.findViewById(R.id.tv_final_Submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An effectively final copy is needed because list is reassigned and so cannot be captured
        // by the lambda below.
        SectionTabActivity submitted = list;
        AppDriver.idleUntil("the assessment is submitted", () -> submitted.isFinishing());
        // After submitting, OnsiteApiStub records hospital 503 with assessment 9003, the hospital
        // list opens, and the hospital id preference is emptied while the token stays; the status
        // table is emptied later, hence the final wait.
        assertTrue(stub.isSubmitted(503, 9003));
        assertEquals(HospitalListActivity.class.getName(), AppDriver.startedName(list));
        assertEquals("", AppDriver.prefs().getString(AppConstant.INSTANCE.getHospital_Id(), ""));
        assertTrue(AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), "").length() > 0);
        AppDriver.idleUntil("the data is cleared", () -> AppDriver.db(() -> AppDriver.database().AssessmentStatus_DAO().getAssessmentStatus()).isEmpty());
    }

    @Test
    public void aLocationFixIsStored() throws Exception {
        // Fine-location permission is granted before the list is opened, so the screen starts with
        // it already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SectionTabActivity list = AppDriver.openSectionList();
        Location fix = new Location("fused");
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        // Play services' part: the app asked for updates with this callback.
        list.getLocationCallback().onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        // The fix is stored as strings in the Latitude and Longitude preferences, digits exactly
        // as given.
        assertEquals("18.5204", AppDriver.prefs().getString("Latitude", ""));
        assertEquals("73.8567", AppDriver.prefs().getString("Longitude", ""));
    }
}

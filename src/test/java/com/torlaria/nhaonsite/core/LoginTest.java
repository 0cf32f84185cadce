/*
 * Drives the login screen under Robolectric. Before each test, AppDriver is started, the package's
 * launch intent is checked to resolve to LoginActivity, and that activity is built from it. Tests
 * then type into the username and password fields and click the login button. Outcomes are read
 * through AppDriver's preferences, its latest toast and the name of the activity that was started.
 * The asynchronous login is awaited on the token preference, and AppDriver.settle runs after every
 * test.
 */
package com.torlaria.nhaonsite.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.R;
import com.torlaria.nhaonsite.activity.HospitalListActivity;
import com.torlaria.nhaonsite.activity.LoginActivity;
import com.torlaria.nhaonsite.util.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Built fresh before every test from the launch intent; a test that needs a different starting
     * state builds its own LoginActivity instead.
     */
    private LoginActivity login;

    @Before
    public void launch() {
        AppDriver.start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Setup fails if the manifest's launcher is anything but LoginActivity, so every test
        // starts from the entry point the package declares.
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /**
     * Both fields are set before the click, so the button's handler sees this call's values; an
     * empty password is passed through exactly as typed.
     */
    private void logIn(String email, String password) {
        ((EditText) login.findViewById(R.id.edittext_username)).setText(email);
        ((EditText) login.findViewById(R.id.edittext_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Lets the app's background work of this test end before the next test. */
    @After
    public void settle() {
        AppDriver.settle();
    }

    @Test
    public void aSavedTokenGoesStraightToTheHospitalList() {
        // The token is committed before the second activity is built, because the saved-token
        // check is expected to run during setup; the login built in launch had no token and is
        // left untouched.
        AppDriver.prefs().edit().putString(AppConstant.INSTANCE.getACCESS_Token(), "saved").commit();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HospitalListActivity.class.getName(), AppDriver.startedName(again));
    }

    @Test
    public void goodCredentialsStoreTheTokenAndOpenTheHospitalList() {
        // Nothing has been started before the click, so the later assertion shows that the click
        // caused the navigation.
        assertEquals(null, AppDriver.startedName(login));
        logIn(AppDriver.EMAIL, AppDriver.PASSWORD);
        // Login completes off the main thread, so the test waits until the token preference is
        // non-empty (the empty default means not stored yet) before checking the toast and the
        // next screen.
        AppDriver.idleUntil("logged in", () -> !AppDriver.prefs().getString(AppConstant.INSTANCE.getACCESS_Token(), "").isEmpty());
        assertEquals("Login successful", AppDriver.latestToast());
        assertEquals(HospitalListActivity.class.getName(), AppDriver.startedName(login));
    }

    @Test
    public void refusesWithTheCodesMessages() {
        // The first two refusals are asserted right after the click with no wait, so they come
        // from checks made before any request; the wrong password needs a wait because its refusal
        // arrives later.
        logIn("not-an-email", "x");
        assertEquals("Please enter valid email", AppDriver.latestToast());
        logIn(AppDriver.EMAIL, "");
        assertEquals("Please enter password", AppDriver.latestToast());
        logIn(AppDriver.EMAIL, "wrong");
        AppDriver.idleUntil("refused", () -> "Please enter valid credentials".equals(AppDriver.latestToast()));
        // Once AppDriver.offline is applied, even good credentials get the no-connection message,
        // and afterwards no token key exists at all, not even an empty one.
        AppDriver.offline(login);
        logIn(AppDriver.EMAIL, AppDriver.PASSWORD);
        assertEquals(AppConstant.INSTANCE.getNO_INTERNET_CONNECTED(), AppDriver.latestToast());
        assertFalse(AppDriver.prefs().contains(AppConstant.INSTANCE.getACCESS_Token()));
    }
}

/*
 * Boots the app under Robolectric as a device launcher would, prints the visible text of the login
 * screen, signs in with AppDriver's credentials and prints the hospitals screen that follows. The
 * steps run strictly in order. The stub server is started before any activity is built. Each later
 * step polls until the previous one has visibly finished.
 */
package com.torlaria.nhaonsite;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the onsite API stand-in, launches the app from its manifest's
 * launcher intent under Robolectric and prints what the screen shows; then logs in as the
 * stand-in's assessor and prints the next screen. Not one of the tests (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The stub's base URL is printed so the output shows where the app's requests go.
        System.out.println("Onsite API stand-in at " + AppDriver.start().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent's component names the manifest's launcher activity. Loading that
        // class by name makes the launch follow the manifest rather than a fixed activity type.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its fields can
        // be found and filled straight away.
        Activity login = Robolectric.buildActivity(type, launcher).setup().get();
        print(login);

        ((EditText) login.findViewById(R.id.edittext_username)).setText(AppDriver.EMAIL);
        ((EditText) login.findViewById(R.id.edittext_password)).setText(AppDriver.PASSWORD);
        System.out.println("[logging in as " + AppDriver.EMAIL + "]");
        login.findViewById(R.id.btn_login).performClick();
        // Login completes asynchronously. A non-empty stored access token is the sign that it
        // succeeded, and only then is the next started activity looked up.
        AppDriver.idleUntil("logged in", () -> AppDriver.prefs().getString("access_Token", "").length() > 0);
        Activity hospitals = AppDriver.nextStarted(login);
        RecyclerView rows = hospitals.findViewById(R.id.hospital_recyclerView);
        // The list fills after a load, so printing waits until an adapter is set and at least one
        // row has been laid out.
        AppDriver.idleUntil("the hospitals show", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        print(hospitals);
    }

    private static void print(Activity screen) {
        System.out.println("=== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden parts of
        // the screen never print.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in parentheses instead. With no hint set, string
            // concatenation gives "(null)".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth-first in layout order, so the output follows the
            // on-screen nesting.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}

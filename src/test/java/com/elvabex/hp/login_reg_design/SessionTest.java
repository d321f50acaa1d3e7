/*
 * Robolectric tests of the session kept in SharedPreferences "data". A login stores the name and
 * email, My_Profile shows them, and a stored session makes MainActivity skip its layout. An empty
 * field blocks the login without writing anything. Logout asks first; confirming empties "data",
 * keeps "favlist", and returns to the login screen.
 */
package com.elvabex.hp.login_reg_design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Opens the same preference files the app uses: "data" for the session and "favlist" for the
     * favourites.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void loginStoresTheSessionAndTheProfileShowsIt() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText("Asha");
        ((EditText) login.findViewById(R.id.email)).setText("asha@example.com");
        login.findViewById(R.id.login).performClick();
        assertEquals(Dashboard.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // isFinishing is true because MainActivity calls finish() right after starting Dashboard.
        assertTrue(login.isFinishing());

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        shadowOf(dashboard).clickMenuItem(R.id.profile);
        My_Profile profile = Robolectric.buildActivity(My_Profile.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        assertEquals("Asha", ((TextView) profile.findViewById(R.id.name)).getText().toString());
        assertEquals("asha@example.com",
                ((TextView) profile.findViewById(R.id.email)).getText().toString());

        // With the session stored, the launcher goes straight on to Dashboard.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Dashboard.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertNull(again.findViewById(R.id.login));
    }

    @Test
    public void anEmptyFieldIsRefusedOnThatField() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText name = login.findViewById(R.id.name);
        EditText email = login.findViewById(R.id.email);
        // The first click fails on the empty name; after the name is set, the second click fails
        // on the empty email. No activity starts and "data" stays empty throughout.
        login.findViewById(R.id.login).performClick();
        assertNotNull(name.getError());
        name.setText("Asha");
        login.findViewById(R.id.login).performClick();
        assertNotNull(email.getError());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(prefs("data").getAll().isEmpty());
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndKeepsTheFavourites() {
        prefs("data").edit().putString("name", "Asha").putString("email", "a@b.c").commit();
        new AddToFav(RuntimeEnvironment.getApplication(), "img", "Book", "doc");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();

        // The back menu item shows an AlertDialog; the negative button only closes it, so the
        // session stays and Dashboard keeps running.
        shadowOf(dashboard).clickMenuItem(R.id.back);
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Asha", prefs("data").getString("name", null));
        assertFalse(dashboard.isFinishing());

        // The positive button clears every entry in "data" but leaves "favlist". It then starts
        // MainActivity and finishes Dashboard; with no session, the new MainActivity shows its
        // login button.
        shadowOf(dashboard).clickMenuItem(R.id.back);
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs("data").getAll().isEmpty());
        assertEquals("==img###Book###doc", prefs("favlist").getString("fav", ""));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        MainActivity login = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.login));
    }
}

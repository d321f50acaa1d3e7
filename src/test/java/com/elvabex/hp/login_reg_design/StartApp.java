/*
 * Starts MainActivity under Robolectric and prints every visible TextView in its window, walking
 * the view tree depth first. EditText and Button extend TextView, so the input fields and the
 * login button are listed too, each with its text and hint.
 */
package com.elvabex.hp.login_reg_design;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity under Robolectric and prints what its screen shows.
 * Not one of the tests: run it by name, as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * This is still a JUnit test and asserts nothing, so it passes whenever the launcher starts
     * without throwing.
     */
    @Test
    public void start() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + launcher.getClass().getSimpleName() + ":");
        print(launcher.getWindow().getDecorView());
    }

    static void print(View view) {
        // Only the view's own visibility is checked: a visible TextView inside a GONE or INVISIBLE
        // parent is still printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView text = (TextView) view;
            System.out.println("  " + text.getClass().getSimpleName() + " text=\"" + text.getText()
                    + "\" hint=\"" + (text.getHint() == null ? "" : text.getHint()) + "\"");
        }
        // Children are always walked, even when the group itself is hidden.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

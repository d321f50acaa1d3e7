/*
 * Reads the session from SharedPreferences "data", which MainActivity writes, and shows its "name"
 * and "email" in two text views.
 */
package com.elvabex.hp.login_reg_design;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the name and the email of the session stored in "data".
 */
public class My_Profile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__profile);
        // With no session stored, both defaults are empty strings, so the fields show blank rather
        // than failing.
        SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
        ((TextView) findViewById(R.id.name)).setText(sp.getString("name", ""));
        ((TextView) findViewById(R.id.email)).setText(sp.getString("email", ""));
    }
}

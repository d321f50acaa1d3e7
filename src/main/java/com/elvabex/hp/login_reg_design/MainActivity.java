/*
 * Launcher that either skips straight to Dashboard or shows a two-field login. When
 * SharedPreferences "data" already holds "name", it starts Dashboard and finishes without
 * inflating any layout. Otherwise the button checks both fields, writes them to "data" and then
 * starts Dashboard. My_Profile and the logout in Dashboard read and clear the same file.
 */
package com.elvabex.hp.login_reg_design;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * Launcher. It asks for a name and an email and keeps them in "data" as the session; with a
 * session already stored it opens Dashboard at once.
 */
public class MainActivity extends AppCompatActivity {
    EditText name;
    EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
        // Only "name" is checked; an "email" entry alone does not count as a session.
        if (sp.contains("name")) {
            openDashboard();
            // Returning before setContentView leaves the activity without a layout; SessionTest
            // relies on the login button being absent here.
            return;
        }
        setContentView(R.layout.activity_main);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String n = name.getText().toString().trim();
                String m = email.getText().toString().trim();
                // Input is trimmed first, so whitespace-only text is refused. The name is checked
                // before the email, so at most one error shows per click and nothing is saved.
                if (n.isEmpty()) {
                    name.setError("Enter your name");
                    return;
                }
                if (m.isEmpty()) {
                    email.setError("Enter your email");
                    return;
                }
                // commit writes synchronously, so the session is stored before Dashboard or
                // My_Profile can read it.
                sp.edit().putString("name", n).putString("email", m).commit();
                openDashboard();
            }
        });
    }

    void openDashboard() {
        startActivity(new Intent(this, Dashboard.class));
        // Finishing removes the launcher from the back stack, so Back from Dashboard does not
        // return to the login.
        finish();
    }
}

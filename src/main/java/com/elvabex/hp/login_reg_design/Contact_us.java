/*
 * Shows the contact screen layout with the action bar hidden and does nothing else.
 */
package com.elvabex.hp.login_reg_design;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Contact_us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        getSupportActionBar().hide();
    }
}

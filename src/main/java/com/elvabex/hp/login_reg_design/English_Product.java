/*
 * Shows the English product layout with the action bar hidden; Dashboard inflates the same layout
 * for its English tab.
 */
package com.elvabex.hp.login_reg_design;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class English_Product extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english__product);
        getSupportActionBar().hide();
    }

}

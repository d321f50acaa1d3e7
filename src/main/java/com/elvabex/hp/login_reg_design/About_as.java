/*
 * Shows a swipeable image slider: the layout's ViewPager gets an AndroidImageAdapter built with
 * this activity as context, which supplies one image page per drawable.
 */
package com.elvabex.hp.login_reg_design;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class About_as extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_as);
        ViewPager pager=findViewById(R.id.viewPageAndroid);
        pager.setAdapter(new AndroidImageAdapter(About_as.this));
    }
}

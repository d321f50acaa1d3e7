/*
 * Plain holder for the image and the name view of one favourite row.
 */
package com.elvabex.hp.login_reg_design;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one favourite row, as Custom fills them.
 */
class MyHolder1 {
    ImageView fimg1;
    TextView faname1;
}

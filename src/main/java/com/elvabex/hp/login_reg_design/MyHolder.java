/*
 * Plain holder for the four text views and the image of one book row, filled by Custome.
 */
package com.elvabex.hp.login_reg_design;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one book row, as Custome fills them.
 */
class MyHolder {
    TextView ptitle;
    TextView psubcat;
    TextView pLanguage;
    TextView readordowanload;
    ImageView pimg;
}

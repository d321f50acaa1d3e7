/*
 * Keeps a favourites list as one string under key "fav" in the private "favlist" preferences. The
 * four-argument constructor appends an entry, and getdata() returns the whole string.
 */
package com.elvabex.hp.login_reg_design;

import android.content.Context;
import android.content.SharedPreferences;

public class AddToFav {
    Context c;
    AddToFav(Context c){
        this.c=c;
    }
    AddToFav(Context c,String img,String name,String pdf){
        this.c=c;
        SharedPreferences sp=c.getSharedPreferences("favlist", Context.MODE_PRIVATE);
        SharedPreferences.Editor e= sp.edit();
        String data=sp.getString("fav","");
        String d= img+"###"+name+"###"+pdf;
        // Each entry is prefixed with "==", so adding "i", "n", "p" to an empty list stores
        // "==i###n###p".
        e.putString("fav",data+"=="+d);
        e.commit();
    }

    String getdata(){
        SharedPreferences sp=c.getSharedPreferences("favlist", Context.MODE_PRIVATE);
        return sp.getString("fav","");
    }
}

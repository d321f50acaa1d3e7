/*
 * Stand-in for the MDToast library (com.valdesekamdem.library.mdtoast), which no registry here
 * serves. It holds only what the app calls and shows a plain android.widget.Toast with the text;
 * the type, which picks MDToast's colour and icon, is not drawn.
 */
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

public class MDToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        return new MDToast(Toast.makeText(context, message, duration));
    }

    public void show() {
        toast.show();
    }
}

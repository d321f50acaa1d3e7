/*
 * Builds a sideways-scrolling row of cards from two arguments read by index: the string array
 * "title" and the drawable-id array "images". One card_book layout is inflated for each title,
 * filled with that title and the image at the same index, and added to a horizontal LinearLayout.
 * That layout sits inside a HorizontalScrollView, which is the view returned.
 */
package com.elvabex.hp.login_reg_design;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of cards that scrolls sideways: one card a title of the "title" argument, with the
 * drawable at the same place in "images".
 */
public class HorizontalListViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the fragment is shown, and "images" must hold at least as
        // many entries as "title", or images[i] throws.
        String[] titles = getArguments().getStringArray("title");
        int[] images = getArguments().getIntArray("images");
        HorizontalScrollView scroll = new HorizontalScrollView(getActivity());
        LinearLayout row = new LinearLayout(getActivity());
        // The row is the scroll view's single child; cards go into the row, not into the scroll
        // view. This is why the tests reach the cards through getChildAt(0).getChildAt(0).
        scroll.addView(row);
        for (int i = 0; i < titles.length; i++) {
            // attachToRoot is false so the card takes its layout params from the row but is not
            // added yet; the explicit addView below adds it once.
            View card = inflater.inflate(R.layout.card_book, row, false);
            ((TextView) card.findViewById(R.id.cardname)).setText(titles[i]);
            ((ImageView) card.findViewById(R.id.cardimage)).setImageResource(images[i]);
            row.addView(card);
        }
        return scroll;
    }
}

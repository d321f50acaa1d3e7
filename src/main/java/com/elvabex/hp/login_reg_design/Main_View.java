/*
 * Shows one book from three string extras: img is loaded by Picasso into the cover and
 * product_title becomes the heading. Read starts an ACTION_VIEW intent on the pdoc URI. Add to
 * favourite builds an AddToFav with img, title and pdoc, which stores the book, and then shows a
 * confirmation toast. Every value comes from the starting intent, and the listeners capture the
 * final locals.
 */
package com.elvabex.hp.login_reg_design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valdesekamdem.library.mdtoast.MDToast;

/**
 * One book, from the extras img, pdoc and product_title that Custome and Custom pass: Read opens
 * the document, Add to favourite stores the book.
 */
public class Main_View extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__view);
        final String img = getIntent().getStringExtra("img");
        final String pdoc = getIntent().getStringExtra("pdoc");
        final String title = getIntent().getStringExtra("product_title");
        ((TextView) findViewById(R.id.booktitle)).setText(title);
        // The placeholder shows while the image loads, and noimag replaces it if the load fails.
        Picasso.with(this).load(img).placeholder(R.drawable.source).error(R.drawable.noimag)
                .into((ImageView) findViewById(R.id.bookimage));
        findViewById(R.id.read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system picks the viewer for the URI; if no app can handle it, startActivity
                // throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdoc)));
            }
        });
        findViewById(R.id.addfav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Constructing the object is what stores the book. BooksTest reads it back as "=="
                // + img + "###" + title + "###" + pdoc.
                new AddToFav(Main_View.this, img, title, pdoc);
                // The toast is shown regardless of what AddToFav did.
                MDToast.makeText(Main_View.this, "Added to your Favorite List",
                        MDToast.LENGTH_SHORT, 1).show();
            }
        });
    }
}

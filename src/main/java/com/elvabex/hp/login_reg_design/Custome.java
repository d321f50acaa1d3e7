/*
 * Turns parallel arrays describing books into list rows showing title, subcategory, language,
 * document text and a cover loaded with Picasso. Tapping either the title or the cover opens
 * Main_View with that row's image, document and title as extras. Every array is indexed by the
 * same row position.
 */
package com.elvabex.hp.login_reg_design;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.util.Hashtable;

public class Custome extends BaseAdapter {

    Context c;
    String[] category_id;
    String[] subcategory_id;
    String[] product_title;
    String[] pdoc;
    String[] subcategory_name;
    String[] category_name;
    String[] pimg;
    MyHolder m;

    Hashtable cv=new Hashtable();

    /**
     * img comes first. language is stored as category_name, which fills the language label.
     */
    Custome(Context c, String[] img,String[] category_id,String[] subcategory_id,String[] product_title, String[] pdoc,String[] subcategory_name,String[] language){

        this.c=c;
        this.category_id=category_id;
        this.subcategory_id=subcategory_id;
        this.product_title=product_title;
        this.pdoc=pdoc;
        this.subcategory_name=subcategory_name;
        this.category_name=language;
        this.pimg=img;
    }

    @Override
    public int getCount() {
        // The row count comes from category_id, so every other array needs at least that many
        // entries, or getView throws ArrayIndexOutOfBoundsException.
        return category_id.length;
    }

    @Override
    public Object getItem(int i) {
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View v, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated each time instead of recycling v, so the holder m only describes
        // the row just built.
        v=inflater.inflate(R.layout.listbyallbooks,parent,false);

        m=new MyHolder();
        m.ptitle=v.findViewById(R.id.pname);
        m.psubcat=v.findViewById(R.id.psubcat);
        m.pLanguage=v.findViewById(R.id.planguage);
        m.readordowanload=v.findViewById(R.id.readordowanload);
        m.pimg=v.findViewById(R.id.pimage);

        m.ptitle.setText(product_title[i]);
        m.psubcat.setText( subcategory_name[i]);
        m.pLanguage.setText(category_name[i]);
        // The pdoc value is shown in the readordowanload view and is also sent as the pdoc extra.
        m.readordowanload.setText(pdoc[i]);
        // Picasso shows source while the cover loads and noimag if the load fails.
        Picasso.with(c).load(pimg[i]).placeholder(R.drawable.source).error(R.drawable.noimag).into(m.pimg);
        m.ptitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent=new Intent(c, Main_View.class);

                myIntent.putExtra("img",pimg[i]);
                myIntent.putExtra("pdoc",pdoc[i]);
                myIntent.putExtra("product_title",product_title[i]);
                c.startActivity(myIntent);

            }
        });

        // The cover repeats the title's click action, so both open the same detail screen.
        m.pimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent=new Intent(c, Main_View.class);
                myIntent.putExtra("img",pimg[i]);
                myIntent.putExtra("pdoc",pdoc[i]);
                myIntent.putExtra("product_title",product_title[i]);
                c.startActivity(myIntent);
            }
        });
        return v;
    }
}

/*
 * Turns three parallel arrays of favourite names, image URLs and document values into list rows.
 * Each row shows the name and an image loaded with Picasso, and tapping the name opens Main_View
 * with that entry's image, document and title.
 */
package com.elvabex.hp.login_reg_design;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

class Custom extends BaseAdapter {
    String[] faname;
    Context c;
    String[] fimg;
    String[] fpdf;
    MyHolder1 m1;

    Custom(Context c,String[] faname,String[] fimg,String[] fpdf){
        this.c=c;
        this.faname=faname;
        this.fimg=fimg;
        this.fpdf=fpdf;
    }

    @Override
    public int getCount() {
        // The row count comes from faname alone, so fimg and fpdf must be at least as long.
        return faname.length;
    }

    @Override
    public Object getItem(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call, and convertView is not reused.
        convertView =  inflater.inflate(R.layout.favlistbooks, parent, false);
        m1= new MyHolder1();
        m1.fimg1 = convertView.findViewById(R.id.favpimage);
        m1.faname1 = convertView.findViewById(R.id.favbknm);
        m1.faname1.setText(faname[position]);
        // Picasso shows R.drawable.source while the image loads and R.drawable.noimag if the load
        // fails.
        Picasso.with(c).load(fimg[position]).placeholder(R.drawable.source).error(R.drawable.noimag).into(m1.fimg1);
        m1.faname1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys img, pdoc and product_title match the ones Custome sends to
                // Main_View.
                Intent myIntent=new Intent(c, Main_View.class);
                myIntent.putExtra("img",fimg[position]);
                myIntent.putExtra("pdoc",fpdf[position]);
                myIntent.putExtra("product_title",faname[position]);
                c.startActivity(myIntent);
            }
        });
        return convertView;
    }
}

package com.elvabex.hp.login_reg_design;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valdesekamdem.library.mdtoast.MDToast;

public class Favorite_List extends AppCompatActivity {
    ListView lv1;
    Context c;
    TextView Tv1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite__list);
        getSupportActionBar().hide();
        c=this;
        lv1=findViewById(R.id.favlist);
        Tv1=findViewById(R.id.Clear);
        Tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp=c.getSharedPreferences("favlist", Context.MODE_PRIVATE);
                SharedPreferences.Editor e= sp.edit();
                e.clear();
                e.commit();
                MDToast.makeText(c, "Your Favorite List Is Cleaned",
                        MDToast.LENGTH_SHORT, 1).show();
                // Starts this activity again with its own intent, so the emptied list is redrawn,
                // and finishes this one, so Back does not return to the old list.
                Intent intent = getIntent();
                startActivity(intent);
                finish();
            }
        });

        AddToFav obj= new AddToFav(c);
        String data=obj.getdata();
        // Each entry was stored with a leading "==", which is dropped before the split. So
        // "==a###b###c==d###e###f" splits into "a###b###c" and "d###e###f", and "" into nothing.
        String[] temp=data.isEmpty() ? new String[0] : data.substring(2).split("==");
        String[] pname=new String[temp.length];
        String[] img=new String[temp.length];
        String[] pdoc=new String[temp.length];
        for(int i=0;i< temp.length;i++){
            String[] data1 = temp[i].split("###");
            // Any element with fewer than three parts leaves its slot null in all three arrays.
            if(data1.length>=3){
                pdoc[i]=data1[2];
                img[i]=data1[0];
                pname[i]=data1[1];
            }
        }
        // All three arrays have temp.length entries, which Custom uses as its row count.
        Custom c1=new Custom(this,pname,img,pdoc);
        lv1.setAdapter(c1);


    }
}

/*
 * Feeds a ViewPager a fixed set of three drawables, one ImageView stretched with FIT_XY per page.
 * The pager asks instantiateItem for each page, keeps the returned view as that page's key, and
 * hands it back to destroyItem for removal.
 */
package com.elvabex.hp.login_reg_design;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AndroidImageAdapter extends PagerAdapter {

    private int [] sliderImagesId=new int []{
            R.drawable.abf,R.drawable.abs,R.drawable.abt
    };

    Context mContext;
    AndroidImageAdapter(Context context)
    {
        mContext=context;
    }

    @Override
    public int getCount() {
        return sliderImagesId.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own ImageView, so an identity comparison is enough.
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView=new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(sliderImagesId[position]);
        container.addView(imageView,0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}

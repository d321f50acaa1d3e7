/*
 * Main screen after login, with a toolbar menu and three tabbed pages. A FragmentPagerAdapter
 * creates PlaceholderFragment pages numbered 1 to 3, and the TabLayout and ViewPager listen to
 * each other, so a swipe moves the tab and a tab tap moves the page. Each page inflates its
 * language layout and fills its containers with child fragments. Menu items open other activities,
 * share a recommendation, open the store listing, or log out by clearing the "data" preferences
 * and returning to MainActivity.
 */
package com.elvabex.hp.login_reg_design;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Dashboard extends AppCompatActivity {
    /**
     * Holds this activity and is set in onCreate; the review handler reads the package name
     * through it.
     */
    Context c;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The adapter gets the activity's fragment manager, which owns the page fragments.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        c=this;
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The two listeners link the widgets both ways: page swipes update the selected tab, and
        // tab selections set the pager's current item.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Profile, about, contact, share and review are handled by these if blocks and return
        // before the switch, while fav and back are handled only in the switch.
        if(item.getItemId()==R.id.profile)
        {
            Intent obj=new Intent(Dashboard.this, My_Profile.class);
            startActivity(obj);
            return true;
        }
        if(item.getItemId()==R.id.aboutbook){
            Intent obj=new Intent(Dashboard.this, About_as.class);
            startActivity(obj);
            return true;
        }
        if(item.getItemId()==R.id.contactbook){
            Intent obj=new Intent(Dashboard.this, Contact_us.class);
            startActivity(obj);
            return true;
        }
        if(item.getItemId()==R.id.shared){
            // ACTION_SEND with text/plain lets any text-sharing app receive the subject and
            // message, and the chooser makes the user pick one each time.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "My application name";
            intent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            intent.putExtra(Intent.EXTRA_TEXT,"\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id="+"Orion.Soft"+" \n\n");
            startActivity(Intent.createChooser(intent, "Please Select Any One"));
            return true;
        }

        if(item.getItemId()==R.id.review){
            Uri uri = Uri.parse("market://details?id="+c.getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen out of the history stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="+c.getPackageName())));
            }
            return true;
        }

        switch (item.getItemId()) {

            case R.id.aboutbook:
                return true;
            case R.id.fav:{
                Intent obj=new Intent(Dashboard.this, Favorite_List.class);
                startActivity(obj);
                return true;
            }
            case R.id.profile:
                return true;
            case R.id.contactbook:
                return true;

            case R.id.shared:
                return true;
            case R.id.review:
                return true;
            case R.id.back: {
                // Logout asks for confirmation first, and only Yes clears anything.
                new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Logout").setMessage("Are You Sure Logout in Bookworld ")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This is the "data" preferences file, separate from "favlist", so
                                // logging out leaves the favourites in place.
                                SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                // clear() removes every key in the "data" file, and commit()
                                // writes the change synchronously before the screen changes.
                                e.clear();
                                e.commit();
                                Intent obj = new Intent(Dashboard.this, MainActivity.class);
                                startActivity(obj);
                                // finish() closes the dashboard, so Back from the login screen
                                // does not return to it.
                                finish();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel() only closes the dialog and leaves the preferences untouched.
                        dialog.cancel();
                    }
                }).show();
                return true;
            }

        }
        // Items that none of the checks match fall through to AppCompatActivity's default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the three pages; FragmentPagerAdapter keeps the created fragments in the fragment
     * manager and reuses them by position.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {

            // Positions 0 to 2 become section numbers 1 to 3, so position 0 is the Gujarati page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {

            // This must stay at 3 to match the three section cases in onCreateView.
            return 3;
        }
    }

    /**
     * The class is static with a public no-argument constructor so the system can recreate it, and
     * its settings travel only in the arguments bundle.
     */
    public static class PlaceholderFragment extends android.support.v4.app.Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }
        /**
         * The section number goes into arguments instead of a field because arguments survive
         * recreation.
         */
        public static android.support.v4.app.Fragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // This default layout is returned only if the section number falls outside 1 to 3.
            View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
            // Example: pager position 1 gives section 2, so the English layout is inflated and
            // english() fills it.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    rootView= inflater.inflate(R.layout.activity_gujarati__product, container, false);
                    gujarati(rootView);
                    break;
                case 2:
                    rootView = inflater.inflate(R.layout.activity_english__product, container, false);
                    english(rootView);
                    break;
                case 3:
                    rootView = inflater.inflate(R.layout.activity_hindi__product, container, false);
                    hindi(rootView);
                    break;
            }

            return rootView;
        }

        /**
         * Builds the Hindi page: one HorizontalListviewFragment1 with id 3 in a button container,
         * then three HorizontalListViewFragment rows that share the same titles and images.
         */
        void hindi(View rootview){
            // name and img are parallel arrays of five entries each, passed together as each row's
            // titles and images.
            String[] name={"It","Maths","Story","Comics","Presentations"};
            int[] img={R.drawable.p11,R.drawable.p12,R.drawable.p17,R.drawable.p11,R.drawable.p12};
            String[]  list = new String[]{
                    "Library",
                    "Comics",
                    "Devotion",
                    "Education",
                    "History",
                    "Kids",
                    "Maharshi Dayanand Sangrah",
                    "Poetry"
            };

            // This is the page's own fragment manager, so the added fragments belong to the page.
            // replace() drops what a container already holds when the page's view is made again
            // (back from the third tab, or restored after a rotation). commit() runs after rootView
            // has been returned and attached, which is when these container ids can be found.
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment someFragment = new HorizontalListviewFragment1();
            Bundle bundle1 = new Bundle();
            // The id value 3 is the only setting this fragment receives; english uses 5 and
            // gujarati uses 4.
            bundle1.putInt("id",3);
            someFragment.setArguments(bundle1);
            fragmentManager.beginTransaction().replace(R.id.btnfragmentContainer3, someFragment ).commit();

            Fragment someFragment1 = new HorizontalListViewFragment();
            Bundle bundle2 = new Bundle();
            // Each of the three rows gets its own fragment and Bundle holding the same name and
            // img arrays.
            bundle2.putStringArray("title",name);
            bundle2.putIntArray("images",img );
            someFragment1.setArguments(bundle2);
            fragmentManager.beginTransaction().replace(R.id.hinfragmentContainer1, someFragment1 ).commit();

            Fragment someFragment2 = new HorizontalListViewFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putStringArray("title",name);
            bundle3.putIntArray("images",img );
            someFragment2.setArguments(bundle3);
            fragmentManager.beginTransaction().replace(R.id.hinfragmentContainer2, someFragment2 ).commit();

            Fragment someFragment3 = new HorizontalListViewFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putStringArray("title",name);
            bundle4.putIntArray("images",img );
            someFragment3.setArguments(bundle4);
            fragmentManager.beginTransaction().replace(R.id.hinfragmentContainer3, someFragment3 ).commit();

        }
        /**
         * Same structure as hindi(): a button fragment with id 5 in btnfragmentContainer1, then
         * the three eng containers filled with the shared titles and images.
         */
        void english(View rootview){
            String[] name={"It","Maths","Story","Comics","Presentations"};
            String[]  list = new String[]{
                    "Library",
                    "Carear And Study",
                    "It Programming",
                    "Languages",
                    "Love Story",
                    "Marketing",
                    "Mathemetics",
                    "Library",
                    "Comics",
                    "Devotion"
            };
            int[] img={R.drawable.p11,R.drawable.p12,R.drawable.p17,R.drawable.p11,R.drawable.p12};

            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment someFragment = new HorizontalListviewFragment1();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("id",5);
            someFragment.setArguments(bundle1);
            fragmentManager.beginTransaction().replace(R.id.btnfragmentContainer1, someFragment ).commit();

            Fragment someFragment1 = new HorizontalListViewFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putStringArray("title",name);
            bundle2.putIntArray("images",img );
            someFragment1.setArguments(bundle2);
            fragmentManager.beginTransaction().replace(R.id.engfragmentContainer1, someFragment1 ).commit();

            Fragment someFragment2 = new HorizontalListViewFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putStringArray("title",name);
            bundle3.putIntArray("images",img );
            someFragment2.setArguments(bundle3);
            fragmentManager.beginTransaction().replace(R.id.engfragmentContainer2, someFragment2 ).commit();

            Fragment someFragment3 = new HorizontalListViewFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putStringArray("title",name);
            bundle4.putIntArray("images",img );
            someFragment3.setArguments(bundle4);
            fragmentManager.beginTransaction().replace(R.id.engfragmentContainer3, someFragment3 ).commit();

        }
        /**
         * Gujarati page, shown first: a button fragment with id 4 in btnfragmentContainer2, then
         * the three guj containers.
         */
        void gujarati(View rootview){
            String[] name={"It","Maths","Story","Comics","Presentations"};
            int[] img={R.drawable.p11,R.drawable.p12,R.drawable.p17,R.drawable.p11,R.drawable.p12};

            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment someFragment = new HorizontalListviewFragment1();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("id",4);
            someFragment.setArguments(bundle1);
            // Each layout has its own btnfragmentContainer number, 2 here, 1 for English and 3 for
            // Hindi, because replace() needs an id present in this page's layout.
            fragmentManager.beginTransaction().replace(R.id.btnfragmentContainer2, someFragment ).commit();

            Fragment someFragment1 = new HorizontalListViewFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putStringArray("title",name);
            bundle2.putIntArray("images",img );
            someFragment1.setArguments(bundle2);
            fragmentManager.beginTransaction().replace(R.id.gujfragmentContainer1, someFragment1 ).commit();

            Fragment someFragment2 = new HorizontalListViewFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putStringArray("title",name);
            bundle3.putIntArray("images",img );
            someFragment2.setArguments(bundle3);
            fragmentManager.beginTransaction().replace(R.id.gujfragmentContainer2, someFragment2 ).commit();

            Fragment someFragment3 = new HorizontalListViewFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putStringArray("title",name);
            bundle4.putIntArray("images",img );
            someFragment3.setArguments(bundle4);
            fragmentManager.beginTransaction().replace(R.id.gujfragmentContainer3, someFragment3 ).commit();

        }
    }
}

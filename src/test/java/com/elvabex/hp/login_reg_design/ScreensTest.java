/*
 * Robolectric tests of the remaining screens and Dashboard's menu. They cover tab and pager sync,
 * About_as's three slider images, the hidden action bars, the share chooser, and the review link.
 * The review test first expects a market: URI, then expects the web store link once no app
 * resolves that URI.
 */
package com.elvabex.hp.login_reg_design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Selection must follow in both directions: selecting tab 2 moves the pager to page 2, and
     * moving the pager to page 1 selects tab 1.
     */
    @Test
    public void tabsAndPagerKeepInStep() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        TabLayout tabs = dashboard.findViewById(R.id.tabs);
        ViewPager pager = dashboard.findViewById(R.id.container);
        assertEquals("Gujarati", tabs.getTabAt(0).getText());
        assertEquals("Hindi", tabs.getTabAt(2).getText());
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void aboutShowsThreeSliderImages() {
        About_as about = Robolectric.buildActivity(About_as.class).setup().get();
        ViewPager pager = about.findViewById(R.id.viewPageAndroid);
        int[] slides = {R.drawable.abf, R.drawable.abs, R.drawable.abt};
        assertEquals(3, pager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            // instantiateItem must return the ImageView it adds; getCreatedFromResId identifies
            // which drawable that image was loaded from.
            ImageView image = (ImageView) pager.getAdapter().instantiateItem(pager, page);
            assertEquals(slides[page], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void contactAndEnglishProductHideTheirActionBar() {
        // Both screens must start with their support action bar hidden, and English_Product must
        // hold the container for the English section.
        assertFalse(Robolectric.buildActivity(Contact_us.class).setup().get()
                .getSupportActionBar().isShowing());
        English_Product english = Robolectric.buildActivity(English_Product.class).setup().get();
        assertFalse(english.getSupportActionBar().isShowing());
        assertNotNull(english.findViewById(R.id.btnfragmentContainer1));
    }

    @Test
    public void shareOffersTheStoreLink() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        shadowOf(dashboard).clickMenuItem(R.id.shared);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its text must contain
        // the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void reviewOpensTheStoreOrElseTheWebPage() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        shadowOf(dashboard).clickMenuItem(R.id.review);
        // By default Robolectric starts any intent without checking that an app can take it, so
        // the market URI is recorded as started.
        assertEquals(Uri.parse("market://details?id=com.elvabex.hp.login_reg_design"),
                shadowOf(dashboard).getNextStartedActivity().getData());

        // No store app: only a browser answers, so the web link is opened instead.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.elvabex.hp.login_reg_design");
        // Only a browser is registered, and only for the web URI, so the market intent has nothing
        // to resolve to.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. That makes Dashboard's market attempt fail and its web
        // fallback the next recorded start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(dashboard).clickMenuItem(R.id.review);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web, shadowOf(dashboard).getNextStartedActivity().getData());
    }
}

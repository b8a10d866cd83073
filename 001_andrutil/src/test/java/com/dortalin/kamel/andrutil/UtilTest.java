/*
 * Robolectric tests that drive each andrutil helper and check the outcome through Android shadows
 * or real views: input method, keyguard, locale resources, media player, package manager, started
 * services, toasts, window flags and RecyclerView decoration offsets. Before every test the
 * Robolectric application is registered with Andrutil, so helpers called without a Context
 * argument run after that registration. System services are fetched from that same application so
 * their shadows can be read back after a helper runs.
 */
package com.dortalin.kamel.andrutil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dortalin.kamel.andrutil.init.Andrutil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private Application app;

    @Before
    public void init() {
        // Andrutil.init must come before any helper call in a test, since Andrutil.instance()
        // returns null until it runs.
        app = RuntimeEnvironment.getApplication();
        Andrutil.init(app);
    }

    @Test
    public void rootViewIsTheContentView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // assertSame checks identity: the helper must return the very view found under
        // android.R.id.content in the decor view, not an equal copy or an ancestor.
        assertSame(activity.getWindow().getDecorView().findViewById(android.R.id.content), ActivityUtil.rootView(activity));
    }

    @Test
    public void clearBackStackPopsEveryFragment() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        // Fragment commits are queued, so the two entries exist only after
        // executePendingTransactions; the count of 2 shows that the later zero comes from
        // clearing.
        fm.beginTransaction().add(new Fragment(), "a").addToBackStack(null).commit();
        fm.beginTransaction().add(new Fragment(), "b").addToBackStack(null).commit();
        fm.executePendingTransactions();
        assertEquals(2, fm.getBackStackEntryCount());

        BackStackUtil.clearBackStackOfFragments(fm);
        // Runs queued work again so any pops the helper scheduled take effect before the back
        // stack count is read.
        fm.executePendingTransactions();

        assertEquals(0, fm.getBackStackEntryCount());
    }

    @Test
    public void textFromHtmlDropsMarkup() {
        // Tags are removed and the &amp; entity is decoded, so the markup reduces to plain text
        // with one literal ampersand.
        assertEquals("Tom & Jerry", HtmlUtil.textFromHtml("<b>Tom</b> &amp; <i>Jerry</i>"));
    }

    @Test
    public void keyboardIsShownThenHidden() {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();

        // The one-argument form shows and hides the soft input without naming a view.
        KeyboardUtil.toggle(true);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        KeyboardUtil.toggle(false);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Hiding with a null view leaves the keyboard shown, as the next assertion requires;
        // hiding takes effect only once a real view, here the decor view, is passed.
        KeyboardUtil.toggle(true, view);
        KeyboardUtil.toggle(false, null);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        KeyboardUtil.toggle(false, view);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void screenIsLockedWhileKeyguardRestrictsInput() {
        KeyguardManager kgm = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);

        assertFalse(KeyguardManagerUtil.isScreenLocked());
        // Setting the shadow's restricted-input flag flips the helper's answer from false to true,
        // so the helper follows that flag.
        shadowOf(kgm).setinRestrictedInputMode(true);
        assertTrue(KeyguardManagerUtil.isScreenLocked());
    }

    @Test
    public void setLocaleChangesLanguageAndDirection() {
        // Reads the English label first so later asserts can detect a locale change by the
        // resource text.
        String cancel = app.getString(android.R.string.cancel);
        LocaleUtil.setLocale(LocaleUtil.ARABIC);
        // Under Arabic the same framework string resolves to different text, and the
        // configuration's layout direction becomes RTL.
        assertNotEquals(cancel, app.getString(android.R.string.cancel));
        assertEquals("ar", LocaleUtil.getCurrentLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.getResources().getConfiguration().getLayoutDirection());

        // Switching back must restore language "en", LTR direction and the original cancel label,
        // so the change is reversible on the same application.
        LocaleUtil.setLocale(LocaleUtil.ENGLISH);
        assertEquals("en", LocaleUtil.getCurrentLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, app.getResources().getConfiguration().getLayoutDirection());
        assertEquals(cancel, app.getString(android.R.string.cancel));
    }

    @Test
    public void defaultRingtonePlaysUntilStopped() {
        // Registers media info for the default ringtone URI, a 1000 ms duration and no preparation
        // delay, so the shadow player can load and play it.
        DataSource ringtone = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        ShadowMediaPlayer.addMediaInfo(ringtone, new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayerUtil util = new MediaPlayerUtil();

        // A second call leaves the first player in END while the new one plays.
        MediaPlayer first = util.sefaultRingtone();
        MediaPlayer mp = util.sefaultRingtone();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(mp.isPlaying());
        // stop ends the player returned by the latest call.
        util.stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());

        // Once loading the ringtone throws IOException, the helper returns null rather than
        // propagating the exception.
        ShadowMediaPlayer.addException(ringtone, new IOException());
        assertNull(util.sefaultRingtone());
    }

    @Test
    public void packageInfoOfTheRunningPackage() {
        // Edits the shadow package manager's stored info for this package, so the helper must read
        // version code 7 and name "1.2" back through the package manager.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = 7;
        info.versionName = "1.2";

        assertEquals(app.getPackageName(), PackageInfoUtil.packageName());
        assertEquals(7, PackageInfoUtil.versionCode());
        assertEquals("1.2", PackageInfoUtil.versionName());
    }

    @Test
    public void serviceIsStartedAndStopped() {
        // Each helper call must produce an intent whose component class is the given service; the
        // shadow records started and stopped intents separately.
        ServiceUtil.start(Service.class);
        assertEquals(Service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        ServiceUtil.stop(Service.class);
        assertEquals(Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void spaceAroundItems() {
        // Each array is left, top, right, bottom of item 0, then of item 1. By default every side
        // gets 8 except the second item's top, so the gap between items is 8 + 0 = 8, not 16.
        // vertical() keeps only the first top and each bottom, and horizontal() keeps only left
        // and right on every item.
        assertArrayEquals(new int[]{8, 8, 8, 8, 8, 0, 8, 8}, offsets(new SpaceItemDecoration(8)));
        assertArrayEquals(new int[]{0, 8, 0, 8, 0, 0, 0, 8}, offsets(new SpaceItemDecoration(8).vertical()));
        assertArrayEquals(new int[]{8, 0, 8, 0, 8, 0, 8, 0}, offsets(new SpaceItemDecoration(8).horizontal()));
    }

    /**
     * Left, top, right and bottom offsets of the first and the second item.
     */
    private int[] offsets(SpaceItemDecoration decoration) {
        // Three 100x10 items in a 100x100 exact layout all fit, so the second child is a middle
        // item, neither first nor last.
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        rv.addItemDecoration(decoration);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(app);
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(v) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out with exact sizes makes the layout manager attach children and
        // ask the decoration for their offsets; without it getChildAt returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 100, 100);

        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        int[] result = new int[8];
        // Item i's four offsets occupy slots i*4 to i*4+3; for example, item 1's top goes in slot
        // 5.
        for (int i = 0; i < 2; i++) {
            View child = rv.getChildAt(i);
            result[i * 4] = lm.getLeftDecorationWidth(child);
            result[i * 4 + 1] = lm.getTopDecorationHeight(child);
            result[i * 4 + 2] = lm.getRightDecorationWidth(child);
            result[i * 4 + 3] = lm.getBottomDecorationHeight(child);
        }
        return result;
    }

    @Test
    public void toastsCarryTextAndDuration() {
        // The shadow records the last toast shown, so text and duration are checked right after
        // each call.
        ToastUtil.shortLength("short");
        assertEquals("short", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        ToastUtil.longLegth("long");
        assertEquals("long", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    public static class NoTitleActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate because AppCompatActivity requires
            // one; notTitle follows super.onCreate and runs before any content is set.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            WindowUtil.notTitle(this);
        }
    }

    @Test
    public void windowWithoutTitleShownInLockMode() {
        NoTitleActivity activity = Robolectric.buildActivity(NoTitleActivity.class).setup().get();
        assertTrue(activity.getDelegate().hasWindowFeature(Window.FEATURE_NO_TITLE));

        int lockFlags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        WindowUtil.showInLockMode(activity.getWindow());
        // Masking with lockFlags ignores any other window flags, so the test only requires all six
        // to be set.
        assertEquals(lockFlags, activity.getWindow().getAttributes().flags & lockFlags);
    }
}

/*
 * Tests for the language picker. Each test opens SetLanguageActivity, with the extfrom extra
 * telling whether it came from the start flow. A row is picked and Apply is pressed. The tests
 * then check the stored language and country codes, the locale of the app's resources, which radio
 * button shows on reopening, and which screen follows. The JVM default locale is saved before each
 * test and restored after it, because applying a language changes that locale.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private Context app;
    private Locale before;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // Kept so tearDown can put the JVM default locale back after a test applies another
        // language.
        before = Locale.getDefault();
    }

    @After
    public void tearDown() {
        Locale.setDefault(before);
    }

    /**
     * fromStart goes into the extfrom extra; true puts the screen into its first-run mode.
     */
    private SetLanguageActivity open(boolean fromStart) {
        Intent intent = new Intent(app, SetLanguageActivity.class).putExtra("extfrom", fromStart);
        return Robolectric.buildActivity(SetLanguageActivity.class, intent).setup().get();
    }

    /**
     * Reads the first locale of the app's current resource configuration, the one an applied
     * language must change.
     */
    private Locale appLocale() {
        return app.getResources().getConfiguration().getLocales().get(0);
    }

    private boolean checked(SetLanguageActivity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void aChosenLanguageIsStoredAppliedAndLeadsToAFreshMainScreen() {
        SetLanguageActivity activity = open(false);
        // With nothing stored, the system row starts checked; clicking the German row moves the
        // check.
        assertTrue(checked(activity, R.id.rb_system));
        activity.findViewById(R.id.ll_german).performClick();
        assertTrue(checked(activity, R.id.rb_german));
        assertFalse(checked(activity, R.id.rb_system));
        activity.findViewById(R.id.btn_apply).performClick();

        // Apply stores the code "de", applies it to the resources and restarts AppActivity with
        // NEW_TASK and CLEAR_TASK as its only flags.
        assertEquals("de", PrefsHelper.getString(app, "pk_current_language", ""));
        assertEquals("de", appLocale().getLanguage());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        // A new instance reads the stored choice and checks the German row.
        assertTrue(checked(open(false), R.id.rb_german));
    }

    @Test
    public void chineseAndIndonesianRowsApplyTheirOwnLanguage() {
        SetLanguageActivity activity = open(false);
        // Clicking the radio button itself selects the row, as clicking the row does.
        activity.findViewById(R.id.rb_china_t).performClick();
        activity.findViewById(R.id.btn_apply).performClick();
        // Traditional Chinese is stored as "zh-rTW" with a separate country "TW", and resolves to
        // Locale.TRADITIONAL_CHINESE.
        assertEquals("zh-rTW", PrefsHelper.getString(app, "pk_current_language", ""));
        assertEquals("TW", PrefsHelper.getString(app, "pk_current_country", ""));
        assertEquals(Locale.TRADITIONAL_CHINESE, appLocale());
        assertTrue(checked(open(false), R.id.rb_china_t));

        SetLanguageActivity again = open(false);
        again.findViewById(R.id.ll_indonesia).performClick();
        again.findViewById(R.id.btn_apply).performClick();
        // Compared through new Locale("in").getLanguage(), since Java may map the Indonesian code
        // to another form.
        assertEquals(new Locale("in").getLanguage(), appLocale().getLanguage());
        assertTrue(checked(open(false), R.id.rb_indonesia));
    }

    @Test
    public void openedAtStartItCanOnlyBeLeftByApplyingAndLeadsToTheGuide() {
        SetLanguageActivity activity = open(true);
        // In first-run mode the close icon is gone and back is refused without finishing; only
        // Apply leaves, going to the guide.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_close).getVisibility());
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_apply).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

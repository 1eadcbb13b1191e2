/*
 * Tests MainMenu's buttons under Robolectric, finding each button by its visible text. Setup takes
 * the package's launcher intent, checks that it names MainMenu and starts the activity with it.
 * Each test clicks one button and inspects the intent the activity then started: the reading
 * action, a delayed store page for Rate, another app's store page, and a share chooser.
 */
package com.galraro.ahadees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private MainMenu menu;

	@Before
	public void launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.galraro.ahadees");
		assertEquals(MainMenu.class.getName(), launch.getComponent().getClassName());
		menu = Robolectric.buildActivity(MainMenu.class, launch).setup().get();
	}

	private Intent press(String word) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches case-insensitively on part of the text, so the size check
		// fails when a word appears on more than one button.
		menu.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		// performClick returns true only when a click listener ran, so a button with no handler
		// fails here.
		assertTrue(found.get(0).performClick());
		// Returns the oldest started intent not yet read and removes it, or null when none is
		// pending.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void startReadingSendsTheReadingAction() {
		assertEquals("com.galraro.ahadees.READING", press("Start Reading").getAction());
	}

	@Test
	public void rateShowsItsToastThenOpensTheStorePageAfterThreeSeconds() {
		// Rate starts nothing at once, so press returns null.
		assertNull(press("Rate"));
		assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Please rate us 5 stars"));
		// After 2999 ms the store intent must still be absent, and one more millisecond must
		// release it, which pins the delay at 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
		assertNull(shadowOf(menu).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.galraro.ahadees"), store.getData());
		int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
		// Masking with flags checks that both flags are set while allowing any others.
		assertEquals(flags, store.getFlags() & flags);
	}

	@Test
	public void moreAppsOpensTheOtherAppsStorePage() {
		Intent store = press("More Apps");
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.example.silentringer"), store.getData());
	}

	@Test
	public void shareOffersAChooserForTheShareText() {
		Intent chooser = press("Share");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with Friends via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual share intent as its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hello friend, Download this informative application"));
	}
}

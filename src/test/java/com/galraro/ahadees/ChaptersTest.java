/*
 * Checks page turning in Chapters under Robolectric. Before each test, the menu's start reading
 * button is pressed, the intent it sends is confirmed to resolve to Chapters, and Chapters is
 * launched with that intent. The current page is read back as the resource id the shown drawable
 * was made from.
 */
package com.galraro.ahadees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

	private Chapters chapters;

	@Before
	public void startReading() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.start_reading(null);
		Intent reading = shadowOf(menu).getNextStartedActivity();
		// Resolving through the package manager checks that the manifest routes the sent intent to
		// Chapters, not merely that some intent was sent.
		assertEquals(Chapters.class.getName(), menu.getPackageManager().resolveActivity(reading, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
		chapters = Robolectric.buildActivity(Chapters.class, reading).setup().get();
	}

	private int page() {
		// getCreatedFromResId gives the drawable's resource id, so a page compares as
		// R.drawable.pN rather than by its pixels.
		return shadowOf(((ImageView) chapters.findViewById(R.id.main_image)).getDrawable()).getCreatedFromResId();
	}

	private void press(int button, int times) {
		for (int i = 0; i < times; i++) chapters.findViewById(button).performClick();
	}

	@Test
	public void opensAtPageOne() {
		assertEquals(R.drawable.p1, page());
	}

	@Test
	public void nextAndBackTurnThePages() {
		press(R.id.next, 2);
		assertEquals(R.drawable.p3, page());
		press(R.id.back, 1);
		assertEquals(R.drawable.p2, page());
	}

	@Test
	public void pagesStopAtBothEnds() {
		// On the first page, back must leave the page unchanged.
		press(R.id.back, 1);
		assertEquals(R.drawable.p1, page());
		// 300 presses exceed the 223 steps from p1 to p224, so the extra clicks must all be
		// ignored at the last page.
		press(R.id.next, 300);
		assertEquals(R.drawable.p224, page());
	}
}

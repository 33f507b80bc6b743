/*
 * Drives SecondActivity through Robolectric. It must open on the first game and page with the
 * views whose ids are 3 and 2. It must open the shown game's link from view 1, or toast when
 * nothing can handle it. It must also create a new interstitial on resume only after a click.
 */
package com.obmetra.top.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbeza.top.best.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
	/**
	 * Expected names, details and links come from a fresh Item, indexed by the same game number
	 * the activity shows.
	 */
	private final Item item = new Item();
	private ActivityController<SecondActivity> controller;
	private SecondActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(SecondActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Both title views, the details text and both images must match one index, so a page that
	 * updates only partly fails.
	 */
	private void assertShows(int game) {
		assertEquals(item.name[game], ((TextView) activity.findViewById(R.id.ewrwre)).getText().toString());
		assertEquals(item.name[game], ((TextView) activity.findViewById(R.id.reitpeietp)).getText().toString());
		assertEquals(item.details[game], ((TextView) activity.findViewById(R.id.kkadhkahd)).getText().toString());
		assertEquals(activity.portion_img_array[game], drawableOf(R.id.portion));
		assertEquals(activity.splash_img_array[game], drawableOf(R.id.weyurwiyriwr));
	}

	private int drawableOf(int id) {
		// getCreatedFromResId gives the resource id the drawable was built from, which is compared
		// against the activity's image arrays.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensOnFirstGameAndLoadsBanner() {
		assertEquals("Asphalt 8: Airborne", ((TextView) activity.findViewById(R.id.ewrwre)).getText().toString());
		assertShows(0);
		assertNotNull(activity.findViewById(R.id.adView));
	}

	@Test
	public void nextAndPreviousPageThroughGames() {
		activity.findViewById(3).performClick();
		assertShows(1);
		activity.findViewById(3).performClick();
		assertShows(2);
		activity.findViewById(2).performClick();
		assertShows(1);
	}

	@Test
	public void installOpensShownGameLinkOrToastsWhenNothingCan() {
		activity.findViewById(3).performClick();
		activity.findViewById(1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(item.link[1], intent.getDataString());

		// With this set, startActivity throws ActivityNotFoundException when no activity resolves
		// the intent, which is the case the toast covers.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(1).performClick();
		assertEquals("Please open it in web-browser", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void interstitialShowsOnResumeUntilClosedThenAgainAfterClick() throws Exception {
		// The field is private, so reflection reads it to compare instances across resumes.
		Field field = SecondActivity.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		assertTrue(activity.adClosed);
		Object shown = field.get(activity);

		controller.pause().resume();
		// A resume without a click keeps the same interstitial.
		assertSame(shown, field.get(activity));

		activity.findViewById(2).performClick();
		controller.pause().resume();
		assertNotSame(shown, field.get(activity));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.adClosed);
	}
}

/*
 * Robolectric tests that drive MainActivity and its inherited helpers and check them through
 * shadows: playback and its completion, resuming at a position, opening a link and sharing. JUnit
 * builds a new instance per test, so each gets its own activity, already created and resumed by
 * setupActivity.
 */
package com.evvivo.nursery.rhymes.numberstrainsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final VideoView player = activity.findViewById(R.id.videoPlayer);

	@Test
	public void play() {
		View button = activity.findViewById(R.id.playButton);
		button.performClick();
		assertEquals(View.INVISIBLE, button.getVisibility());
		assertTrue(shadowOf(player).getVideoURIString().endsWith("/" + R.raw.song));
		assertTrue(player.isPlaying());
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText());
		// Calls the registered completion listener as if the video ended; the interstitial stub
		// then toasts its ad unit id.
		shadowOf(player).getOnCompletionListener().onCompletion(null);
		assertEquals(activity.getString(R.string.admob_interstitial), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, button.getVisibility());
		// The keep-screen-on window flag must be cleared once playback ends.
		assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void resume() {
		activity.resumeVideo(player, 1500);
		assertEquals(1500, player.getCurrentPosition());
		assertTrue(player.isPlaying());
	}

	@Test
	public void openLink() {
		activity.launchToURL("http://a.b/");
		assertEquals("http://a.b/", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void share() {
		activity.shareApp();
		// The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
	}
}

/*
 * Robolectric tests of the Fyber extension inside a running AppActivity; each test first starts
 * the game and drains its start-up native calls. They check that a rewarded video is started for a
 * result and that its engagement status is reported back. They also check that a Fyber without a
 * session reports failure and no offers, and that an interstitial starts its own activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorsarix.extensions.Fyber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FyberTest {

	private AppActivity game;

	@Before
	public void startTheGame() {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		Natives.calls();
	}

	@Test
	public void rewardedVideoStartsAndReportsHowItEnded() {
		Fyber.playAd();
		IntentForResult ad = shadowOf(game).getNextStartedActivityForResult();
		// The extension is expected to use request code 1234 for rewarded video and 5678 for
		// interstitials, as the last test checks.
		assertEquals(1234, ad.requestCode);
		assertEquals(List.of("nativeStart(true)"), Natives.calls());

		// Results go through the activity, so this also checks that AppActivity.onActivityResult
		// forwards them to Fyber.
		shadowOf(game).receiveResult(ad.intent, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED"));
		assertEquals(List.of("nativeFinished(true)"), Natives.calls());
		shadowOf(game).receiveResult(ad.intent, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_ABORTED"));
		assertEquals(List.of("nativeFinished(false)"), Natives.calls());
	}

	@Test
	public void withoutSessionOrOffersTheGameIsTold() {
		// An empty id and key leave no SponsorPay session, so the play is expected to report
		// nativeStart(false) and start no activity.
		Fyber fyber = new Fyber(game, "", "");
		fyber.onResume();
		Fyber.playAd();
		fyber.onSPBrandEngageOffersNotAvailable();
		assertEquals(List.of("nativeStart(false)", "nativeNoOffers()"), Natives.calls());
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	public void interstitialStartsItsActivity() {
		Fyber.showInterstitial();
		assertEquals(5678, shadowOf(game).getNextStartedActivityForResult().requestCode);
	}
}

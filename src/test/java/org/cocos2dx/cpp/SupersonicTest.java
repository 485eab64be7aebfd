/*
 * Robolectric tests of the Supersonic extension, run once the game is up, its set-up has finished
 * and the start-up calls are drained. They check the rewarded video's credits, that an
 * interstitial is shown only while one is available, and the offer wall's credits after it closes.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import com.lorsarix.extensions.Supersonic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupersonicTest {

	@Before
	public void startTheGame() throws Exception {
		Robolectric.buildActivity(AppActivity.class).setup();
		Natives.awaitSupersonicSetUp();
		Natives.calls();
	}

	@Test
	public void rewardedVideoGivesItsCredits() {
		Supersonic.playAd();
		assertEquals(List.of("nativeSonicReward(10)"), Natives.calls());
	}

	@Test
	public void interstitialIsShownOnlyWhenOneIsAvailable() {
		Supersonic.showInterstitial();
		assertEquals(0, ShadowLog.getLogsForTag("SUPERSONIC").size());
		// The first show used up the publisher's one interstitial, so this second show is expected
		// to log the refusal.
		Supersonic.showInterstitial();
		assertEquals("no available interstitial", ShadowLog.getLogsForTag("SUPERSONIC").get(0).msg);
	}

	@Test
	public void closedOfferwallGivesItsCredits() {
		Supersonic.showOfferwall();
		assertEquals(List.of("nativeSonicRewardOfferwall(25)"), Natives.calls());
	}
}

/*
 * Robolectric test that walks one AppActivity through create, start, resume, pause, resume and
 * destroy. At each step it checks the native calls logged through Natives to see that every
 * extension follows that lifecycle.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsarix.extensions.Fyber;
import com.lorsarix.extensions.Supersonic;
import com.lorsarix.extensions.Vungle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void createsTheExtensionsAndHandsThemItsLifecycle() throws Exception {
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).create();
		assertEquals(List.of("nativeVungleCachedAdAvailable()"), Natives.calls());
		// Before start and resume the expected reward is 0 credits, not the 10 a set-up publisher
		// gives.
		Supersonic.playAd();
		assertEquals(List.of("nativeSonicReward(0)"), Natives.calls());

		game.start().resume();
		Natives.awaitSupersonicSetUp();
		assertTrue(Supersonic.isVideoAvailabled());
		Fyber.playAd();
		Vungle.playAd("");
		assertEquals(List.of("nativeStart(true)", "nativeVungleStart()", "nativeVungleFinished()"), Natives.calls());

		game.pause();
		// While the game is paused, Supersonic is expected to report nothing and Vungle only that
		// no ad is available.
		Supersonic.playAd();
		Vungle.playAd("");
		assertEquals(List.of("nativeVungleAdUnavailable()"), Natives.calls());

		game.resume();
		Supersonic.playAd();
		Vungle.playAd("");
		assertEquals(List.of("nativeSonicReward(10)", "nativeVungleStart()", "nativeVungleFinished()"), Natives.calls());

		game.pause().stop().destroy();
		// Builds a fresh game after the first is destroyed and drains its start-up calls; a
		// Supersonic play is then expected to log nothing.
		Robolectric.buildActivity(AppActivity.class).setup();
		Natives.calls();
		Supersonic.playAd();
		assertEquals(List.of(), Natives.calls());
	}
}

/*
 * Checks that a Vungle extension made with an empty app id leaves no ad ready, so a play reports
 * nativeVungleAdUnavailable.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import com.lorsarix.extensions.Vungle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VungleTest {

	@Test
	public void withoutAppIdNoAdIsReady() {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		new Vungle(game, "");
		// Drains the set-up calls of both the game and the new Vungle extension.
		Natives.calls();
		Vungle.playAd("");
		assertEquals(List.of("nativeVungleAdUnavailable()"), Natives.calls());
	}
}

// Stand-in for the game's native (C++) half under Robolectric: one shadow an extension, each
// native call that the extension makes into cocos2d-x is logged under TAG as "name(argument)".
package org.cocos2dx.lib;

import android.util.Log;

import com.lorsarix.extensions.Fyber;
import com.lorsarix.extensions.Supersonic;
import com.lorsarix.extensions.Vungle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadows of the Fyber, Supersonic and Vungle extensions' native methods; each one
 * only logs and reaches no C++ code.
 */
public final class Cocos2dxNatives {

	public static final String TAG = "Cocos2dxNative";

	/**
	 * A null argument logs as empty parentheses, e.g. "nativeNoOffers()".
	 */
	static void call(String name, Object argument) {
		Log.i(TAG, name + "(" + (argument == null ? "" : argument) + ")");
	}

	@Implements(Fyber.class)
	public static class ShadowFyber {
		@Implementation
		protected static void nativeStart(boolean started) {
			call("nativeStart", started);
		}

		@Implementation
		protected static void nativeFinished(boolean finished) {
			call("nativeFinished", finished);
		}

		@Implementation
		protected static void nativeNoOffers() {
			call("nativeNoOffers", null);
		}
	}

	@Implements(Supersonic.class)
	public static class ShadowSupersonic {
		@Implementation
		protected static void nativeSonicReward(int credits) {
			call("nativeSonicReward", credits);
		}

		@Implementation
		protected static void nativeSonicRewardOfferwall(int credits) {
			call("nativeSonicRewardOfferwall", credits);
		}
	}

	@Implements(Vungle.class)
	public static class ShadowVungle {
		@Implementation
		protected static void nativeVungleCachedAdAvailable(String nothing) {
			call("nativeVungleCachedAdAvailable", nothing);
		}

		@Implementation
		protected static void nativeVungleStart(String nothing) {
			call("nativeVungleStart", nothing);
		}

		@Implementation
		protected static void nativeVungleFinished(String nothing) {
			call("nativeVungleFinished", nothing);
		}

		@Implementation
		protected static void nativeVungleAdUnavailable(String nothing) {
			call("nativeVungleAdUnavailable", nothing);
		}
	}
}

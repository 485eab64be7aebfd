/*
 * Gives the tests two helpers: one drains the logged native calls and one waits for Supersonic.
 * Both run the main looper, because the extensions post work to the UI thread.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorsarix.extensions.Supersonic;

import org.cocos2dx.lib.Cocos2dxNatives;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** What the extensions called in the game's native half, read off the natives' stand-in. */
final class Natives {

	/** The native calls made since the last look, once the UI thread has run what was posted to it. */
	static List<String> calls() {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> calls = ShadowLog.getLogsForTag(Cocos2dxNatives.TAG).stream()
				.map(item -> item.msg).collect(Collectors.toList());
		// Clearing the log makes each call return only new entries, so a bare calls() drains
		// start-up noise. It also drops the logs of every other tag.
		ShadowLog.clear();
		return calls;
	}

	/** Waits for Supersonic's set-up: the id fetched off the main thread, then the UI thread's inits. */
	static void awaitSupersonicSetUp() throws InterruptedException {
		// Tries up to 200 rounds of 10 ms, about two seconds. On timeout it returns silently and
		// leaves the caller's asserts to fail.
		for (int i = 0; i < 200 && !Supersonic.isVideoAvailabled(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}

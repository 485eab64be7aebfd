// Stand-in for the Vungle SDK's publisher: no network; an ad is ready once inited with an app id.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {

	/** Length of the stand-in's video. */
	public static final int VIDEO_MILLIS = 15000;

	private static final VunglePub instance = new VunglePub();

	private EventListener listener;
	private boolean adReady;
	private boolean paused;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		adReady = appId != null && !appId.isEmpty();
	}

	public void setEventListeners(EventListener eventListener) {
		listener = eventListener;
		if (adReady) {
			listener.onAdPlayableChanged(true);
		}
	}

	/**
	 * Plays no video and fires start, view and end at once, whereas Vungle's SDK opens an ad
	 * activity.
	 */
	public void playAd() {
		if (!adReady || paused) {
			listener.onAdUnavailable(paused ? "paused" : "no ad ready");
			return;
		}
		listener.onAdStart();
		listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
		listener.onAdEnd(true);
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}
}

// Stand-in for the Supersonic SDK's publisher: no network; each call drives its listener's callbacks.
package com.supersonicads.sdk;

import android.app.Activity;

import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.Map;

public class SSAPublisher {

	/** Credits that one watched video gives. */
	public static final int VIDEO_CREDITS = 10;
	/** Credits that one completed offer of the offer wall gives. */
	public static final int OFFER_CREDITS = 25;

	private OnRewardedVideoListener videoListener;
	private OnInterstitialListener interstitialListener;
	private boolean interstitialAvailable;
	private boolean paused;
	private int newCredits;
	private int totalCredits;

	SSAPublisher() {
	}

	/**
	 * Calls back at once, whereas Supersonic's SDK initialises asynchronously.
	 */
	public void initRewardedVideo(String appKey, String userId, Map<String, String> extraParams, OnRewardedVideoListener listener) {
		videoListener = listener;
		if (appKey == null || appKey.isEmpty()) {
			listener.onRVInitFail("an app key is needed");
		} else {
			listener.onRVInitSuccess(new AdUnitsReady());
		}
	}

	public void initInterstitial(String appKey, String userId, Map<String, String> extraParams, OnInterstitialListener listener) {
		interstitialListener = listener;
		interstitialAvailable = true;
		listener.onInterstitialInitSuccess();
	}

	public boolean isInterstitialAdAvailable() {
		return interstitialAvailable && !paused;
	}

	public void showInterstitial() {
		if (interstitialListener == null || !isInterstitialAdAvailable()) {
			return;
		}
		interstitialAvailable = false;
		interstitialListener.onInterstitialShowSuccess();
		interstitialListener.onInterstitialAdClosed();
	}

	/**
	 * Credits 10 at once with no video shown, whereas the SDK plays an ad first.
	 */
	public void showRewardedVideo() {
		if (videoListener == null || paused) {
			return;
		}
		videoListener.onRVAdCredited(VIDEO_CREDITS);
		videoListener.onRVAdClosed();
	}

	/**
	 * Opens no wall and simply adds 25 credits, whereas the SDK shows the wall.
	 */
	public void showOfferWall(String appKey, String userId, Map<String, String> extraParams, OnOfferWallListener listener) {
		if (paused) {
			return;
		}
		listener.onOWShowSuccess();
		newCredits += OFFER_CREDITS;
		totalCredits += OFFER_CREDITS;
		listener.onOWAdClosed();
	}

	public void getOfferWallCredits(String appKey, String userId, OnOfferWallListener listener) {
		if (newCredits > 0) {
			int credits = newCredits;
			newCredits = 0;
			listener.onOWAdCredited(credits, totalCredits, true);
		}
	}

	public void onResume(Activity activity) {
		paused = false;
	}

	public void onPause(Activity activity) {
		paused = true;
	}

	public void release(Activity activity) {
		videoListener = null;
		interstitialListener = null;
	}
}

// Stand-in for the Supersonic SDK's interstitial listener.
package com.supersonicads.sdk.listeners;

public interface OnInterstitialListener {
	void onInterstitialInitSuccess();
	void onInterstitialShowSuccess();
	void onInterstitialAdClosed();
}

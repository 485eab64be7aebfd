// Stand-in for the Supersonic SDK's rewarded video listener.
package com.supersonicads.sdk.listeners;

import com.supersonicads.sdk.data.AdUnitsReady;

public interface OnRewardedVideoListener {
	void onRVInitSuccess(AdUnitsReady adUnitsReady);
	void onRVInitFail(String error);
	void onRVAdCredited(int credits);
	void onRVAdClosed();
}

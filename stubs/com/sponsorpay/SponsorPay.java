// Stand-in for the SponsorPay (Fyber) SDK's entry point: keeps the app's one session.
package com.sponsorpay;

import android.app.Activity;

public class SponsorPay {

	private static String sessionAppId;

	/** Ends the session there was; starts one unless the app id is empty. */
	public static void start(String appId, String userId, String securityToken, Activity activity) {
		sessionAppId = null;
		if (appId == null || appId.isEmpty()) {
			throw new RuntimeException("SponsorPay: an app id is needed");
		}
		sessionAppId = appId;
	}

	public static boolean hasSession() {
		return sessionAppId != null;
	}
}

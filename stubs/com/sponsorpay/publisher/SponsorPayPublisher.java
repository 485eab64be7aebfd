// Stand-in for the SponsorPay (Fyber) SDK's publisher: answers ad requests through their listeners.
package com.sponsorpay.publisher;

import android.app.Activity;
import android.content.Intent;

import com.sponsorpay.SponsorPay;
import com.sponsorpay.publisher.interstitial.SPInterstitialRequestListener;
import com.sponsorpay.publisher.mbe.SPBrandEngageRequestListener;

public class SponsorPayPublisher {

	/**
	 * Answers at once, whereas the Fyber SDK requests offers from its server first.
	 */
	public static void getIntentForMBEActivity(Activity activity, SPBrandEngageRequestListener listener) {
		if (SponsorPay.hasSession()) {
			listener.onSPBrandEngageOffersAvailable(new Intent("com.sponsorpay.MBE_VIDEO"));
		} else {
			listener.onSPBrandEngageError("no session");
		}
	}

	public static void getIntentForInterstitialActivity(Activity activity, SPInterstitialRequestListener listener) {
		if (SponsorPay.hasSession()) {
			listener.onSPInterstitialAdAvailable(new Intent("com.sponsorpay.INTERSTITIAL"));
		} else {
			listener.onSPInterstitialAdError("no session");
		}
	}
}

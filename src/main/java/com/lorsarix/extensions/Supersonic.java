/*
 * Wraps the Supersonic SDK's rewarded video, interstitial and offerwall for native game code. The
 * constructor stores the activity and key, obtains the publisher and builds the reward Handler.
 * onStart fetches the advertising ID on a background thread while userId is unknown. finished then
 * stores that ID as userId on the UI thread, initializes interstitial and video, and requests
 * offerwall credits. The video init callbacks set PVexist, which playAd and isVideoAvailabled
 * read. Video credits reach native code through the handler, and offerwall credits reach it
 * directly. The lifecycle methods pass through to the publisher.
 */
package com.lorsarix.extensions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.io.IOException;

/**
 * Suppresses the lint warning for the anonymous Handler subclass built in the constructor.
 */
@SuppressLint("HandlerLeak")
public class Supersonic  implements OnRewardedVideoListener, OnInterstitialListener, OnOfferWallListener {

	private static Activity app;
	static Supersonic me;

	static SSAPublisher ssaPub;

	/**
	 * True only after onRVInitSuccess, until onRVInitFail or onRVNoMoreOffers clears it.
	 */
	private static boolean PVexist = false;
	
	/**
	 * Null until the advertising ID arrives; onStart uses null to decide whether to fetch it.
	 */
	static String userId;
	static String appKey;
	
	public Supersonic(Activity application, String theAppKey){

		app = application;
		me = this;
		
		appKey = theAppKey;
		
		ssaPub = SSAFactory.getPublisherInstance(app);

		// With a null argument this returns without doing anything; initialization only happens
		// once onStart's fetch supplies an ID.
		finished(null);

		/*
		 * Handle the incoming messages
		 */

		handler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {

				case MSG_SONIC_ONREWARD:

					// on ad finished receiving the credits
					if(me!=null){
						// arg1 carries the credit count packed in by onRVAdCredited.
						nativeSonicReward(msg.arg1);
					}
					
					break;
				}
			}
		};
		
		
	}

	public void onStart(){
	    
		if(me != null){
			
		
		// Each onStart that comes before the ID has arrived starts another fetch thread, because
		// userId is set later on the UI thread.
		if(userId==null){
		
		// the advertising id must be fetched off the main thread
		Thread thr = new Thread(new Runnable(){
			
		public void run(){
			
			
		try {
			
			Context ctx = app.getApplicationContext();
			// This is a blocking call, hence the separate thread.
			AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
			
			// If any exception below is thrown, it is printed and userId stays null, so nothing is
			// initialized and the next onStart tries again.
			Supersonic.this.finished(adInfo);
			
		} catch (IllegalStateException e) {
			
			e.printStackTrace();
		} catch (GooglePlayServicesRepairableException e) {
			
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		} catch (GooglePlayServicesNotAvailableException e) {
			
			e.printStackTrace();
		}

		
			}
		});
		
			thr.start();
		}
		
		}
			
	}
	
	
	private void finished(final AdvertisingIdClient.Info adInfo)
	{

		if(me != null){

		if(adInfo!=null){

		
		// userId is assigned and the SDK init calls are made on the UI thread, so the show methods
		// read a value set there.
		app.runOnUiThread(new Runnable(){
			
			public void run() {

				userId = adInfo.getId();
				// init interstitial ad
				ssaPub.initInterstitial(appKey, userId, null, Supersonic.this);
		    	
				// init video
				ssaPub.initRewardedVideo(appKey, userId, null, Supersonic.this);
				
				// Requests pending offerwall credits, which are delivered through onOWAdCredited.
				ssaPub.getOfferWallCredits(appKey, userId, me);
				
			}
		});	
		
		}
		
		} // me!=null
	}



	public static void showInterstitial()
	{
		
		if(me != null){
			
			// Without an available ad this only logs, and the game gets no callback.
			if (ssaPub.isInterstitialAdAvailable()) {
				ssaPub.showInterstitial();
			} else {
				Log.i("SUPERSONIC", "no available interstitial");
			}

			
		}
	
	}

	


    /*
     * Communicate to the message handler (from Cocos2d-x) 
     */
    public final int MSG_SONIC_ONREWARD = 1;

	public static void playAd(){
	
		if(me != null){

		
		if(PVexist){
		ssaPub.showRewardedVideo();
		} else {

			// just informs cocos2d-x that no reward has been received
			nativeSonicReward(0);
		}

		}
		
	}
	

	
	public static boolean isVideoAvailabled(){
		
		// False before construction whatever PVexist holds.
		return me==null? false : PVexist;
		
	}
	
	public static void showOfferwall()
	{
	
		if(me != null){
			
		// If the advertising ID has not arrived yet, userId is passed as null.
		ssaPub.showOfferWall(appKey,userId, null, me);		
			
		}
		
	}
	
    Handler handler;
	
	/*
	 * Supersonic callbacks: 
	 */

		public void onInterstitialAdClosed() {
		}

		// Supersonic interstitial callbacks

		public void onInterstitialAvailability(boolean available) {
		}

		public void onInterstitialInitFail(String error) {

		}

		public void onInterstitialInitSuccess() {
		
		}

		public void onInterstitialShowFail(String error) {

		}

		public void onInterstitialShowSuccess() {
		
		}
		
		public void onInterstitialAdClicked() {


		}		
		
		// Supersonic video callbacks
		
		public void onRVInitFail(String errMsg) {


			if(me != null){
				
		     // A failed init makes playAd report 0 credits instead of showing a video.
		     PVexist = false;

			}			
		}
		
		
		public static native void nativeSonicReward(int credits);
		
		public void onRVInitSuccess(AdUnitsReady adUnitsReady) {
			
			if(me != null){
				
			// The only place that enables playAd's video path.
			PVexist = true;	
	
			}
			
	 	}

		
		public void onRVNoMoreOffers() {
			
			
			if(me != null){
				
		       PVexist = false;

			} 			
				
		}
		
		
		public void onRVAdClosed() {


			if(me == null){
				
			} 			
			
	    }
		
		public void onRVAdCredited(int credits) {
	
			Log.i("DANDAN", ">>>>>>>>>>>>>>>>>>>>>>>> onRVAdCredited");
			
			if(me != null){
			
			// send the credits	
			Message msg = handler.obtainMessage(MSG_SONIC_ONREWARD, credits, 0,null);
		    handler.sendMessage(msg);
				
			}	
			
		}
		
		
		public void onRVGeneric(String params, String value) {

		
			
		}
	

		// Supersonic offerwall callbacks
		   public boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
			   
			   
			// Returns false before construction; otherwise it forwards the credits and returns
			// true.
			if(me ==null) return false;
			
			
			nativeSonicRewardOfferwall(credits);
		
			return true;
		
		
		}

			public native static void nativeSonicRewardOfferwall(int credits);
		
			
			public void onGetOWCreditsFailed(String error) {

				
				
			}

									// Generic on generic event callback 
			public void onOWGeneric(String event, String value) {


			}

			   public void onOWShowFail(String error) {}

			   public void onOWShowSuccess() {}

			   
			   public void onOWAdClosed() {
					if(me != null){
						
						// Requests credits again after the offerwall closes, so anything earned
						// inside it arrives via onOWAdCredited.
						ssaPub.getOfferWallCredits(appKey, userId, me);
						
					} 			   

			   }

		public void onResume(){

		    // Each lifecycle forward does nothing until an instance exists and the publisher was
		    // obtained.
		    if(me == null) return;
			
			if(ssaPub != null){
			ssaPub.onResume(app);
			}
		}
		
		public void onPause(){
			
		    if(me == null) return;

			if(ssaPub != null){
			ssaPub.onPause(app);
			}
		}
		
		public void onDestroy(){
			
		    if(me == null) return;
			
			if(ssaPub!=null){
			ssaPub.release(app);
			}
		}		
		
	
}

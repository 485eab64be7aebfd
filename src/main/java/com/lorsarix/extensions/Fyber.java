/*
 * Bridges the SponsorPay rewarded-video (MBE) and interstitial SDK to native game code. The
 * constructor stores the activity and credentials in static fields and builds a Handler that turns
 * finish messages into nativeFinished calls. Because all state is static, the most recent instance
 * wins, and every entry point checks me first. playAd and showInterstitial request intents on the
 * UI thread with this object as listener. The availability callbacks launch the ad activity with
 * request code 1234 or 5678. onActivityResult, which the host activity must forward, turns a 1234
 * result into a finished-OK or finished-NO message.
 */
package com.lorsarix.extensions;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sponsorpay.SponsorPay;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.interstitial.SPInterstitialRequestListener;
import com.sponsorpay.publisher.mbe.SPBrandEngageRequestListener;

public class Fyber implements SPBrandEngageRequestListener, SPInterstitialRequestListener {

	/**
	 * Static so that the static playAd and showInterstitial can reach it; each construction
	 * overwrites it.
	 */
	private static Activity app;
	/**
	 * Null until the constructor runs, so every method uses a null check on it to mean "not set up
	 * yet".
	 */
	static Fyber me;
	static Handler handler;
	
	/*
	 * Fyber needs an appKey and an appId
	 */
	static String appId;
	static String appKey;
	static Intent mIntent;
	static Intent mInterstitialIntent;

    
    /**
     * Message codes for the handler: OK becomes nativeFinished(true) and NO becomes
     * nativeFinished(false).
     */
    static final int MSG_VIDEO_FINISHED_OK = 1;
    static final int MSG_VIDEO_FINISHED_NO = 2;    

	public Fyber(Activity application,String theAppId,String theAppKey){

		app = application;
		me = this;
		appKey = theAppKey;
		appId = theAppId;

		// A no-argument Handler binds to the Looper of the constructing thread, so the native
		// finish calls run on that thread.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {

				case MSG_VIDEO_FINISHED_OK:
					nativeFinished(true);
					break;

				case MSG_VIDEO_FINISHED_NO:
					nativeFinished(false);
					break;
				}
			}
		};


	}


    public void onResume(){
    	
    	// Runs on every forwarded resume, so the SDK session is started again each time the
    	// activity returns.
    	if(me!=null){
 			try{
    		SponsorPay.start(appId, null, appKey, app);
 			} catch (RuntimeException e){
 				// start failures are ignored
 			}    	
  			
    	}
    }
    
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        if(me != null){
        	
    		// on activity result for MBE
        	// Checks the result
            if (resultCode == Activity.RESULT_OK)     
            {
                // 1234 matches the code used when launching the video in
                // onSPBrandEngageOffersAvailable; results for the interstitial code 5678 fall
                // through untouched.
                if (requestCode == 1234){
                	
                	String engagement_status    =    data.getStringExtra("ENGAGEMENT_STATUS");
                    
                    // Any status other than CLOSE_FINISHED, for example a video closed early,
                    // reports false to the game.
                    if(engagement_status.equals("CLOSE_FINISHED")){
                    	
                          // ON FINISHED 

                    	app.runOnUiThread(new Runnable(){
                    		public void run() {
                    			handler.sendEmptyMessage(MSG_VIDEO_FINISHED_OK);
                    		}
                    	});         	
                                       	
                    } else {
                    	
                    	app.runOnUiThread(new Runnable(){
                    		public void run() {
                    			handler.sendEmptyMessage(MSG_VIDEO_FINISHED_NO);
                    		}
                    	});	    
                    	
                    }
                }
                
            }        

        }
    }
    
    
	/*
	 * MBE
	 * 
	 */
    
	
	@Override
	public void onSPBrandEngageError(String error) {

		mIntent = null;
    	// Clearing the intent and reporting false tells the game that no video will play.
    	nativeStart(false);

	}

	@Override
	public void onSPBrandEngageOffersAvailable(Intent intent) {

	    mIntent = intent;
	    // The video activity is launched before the game is told it started; its outcome comes
	    // back later through onActivityResult.
	    app.startActivityForResult(mIntent, 1234);	    
    	nativeStart(true);
    	
	}

	@Override
	public void onSPBrandEngageOffersNotAvailable() {

		mIntent = null;
    	nativeNoOffers();

	}
	
	
	@Override
	public void onSPInterstitialAdAvailable(Intent theIntent) {


		if(me!=null){
			// Kept in a static field because the runnable reads it later on the UI thread.
			mInterstitialIntent = theIntent;
			
			app.runOnUiThread(new Runnable(){
				public void run() {
					
				    	app.startActivityForResult(mInterstitialIntent, 5678);	   
				}
    		});			
		}
		
		
	}

	@Override
	public void onSPInterstitialAdError(String error) {

		
		if(me==null){
			
		}
		
		
	}

	@Override
	public void onSPInterstitialAdNotAvailable() {

		
		if(me==null){
			
		}
		
		
	}
	
	/**
	 * Implemented in the game's native library; nativeStart and nativeNoOffers are called directly
	 * on the callback's thread.
	 */
	public native static void nativeStart(boolean started);
	public native static void nativeFinished(boolean finished);
	public native static void nativeNoOffers();
	
	
	public static void playAd(){

		if(me!=null){
			
	    	app.runOnUiThread(new Runnable(){
	    		public void run() {
	    			
	    			// The return value is discarded; the outcome arrives only through the listener
	    			// callbacks on me.
	    			SponsorPayPublisher.getIntentForMBEActivity(app, me);
	    			
	    		}
	    	});       	
			
		}
		
	}
	
	public static void showInterstitial(){

		if(me!=null){

	    	app.runOnUiThread(new Runnable(){
	    		public void run() {

	    			// Like playAd, the outcome arrives through the interstitial callbacks, which
	    			// start the activity themselves.
	    			SponsorPayPublisher.getIntentForInterstitialActivity(app, me);

	    		}
	    	});

		}

	}
	
	
}

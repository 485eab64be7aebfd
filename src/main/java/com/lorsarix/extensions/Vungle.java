/*
 * Connects the Vungle publisher SDK to native game code. The constructor first builds an
 * EventListener that turns ad events into handler messages. It then builds a Handler that maps
 * each message to a native call with an empty string, initializes the VunglePub singleton with the
 * app ID, and registers the listener. Native calls therefore run on the constructing thread, not
 * on the SDK's thread. The static playAd uses the static vunglePub, so an instance must be
 * constructed first. onPause and onResume must be forwarded from the host activity.
 */
package com.lorsarix.extensions;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class Vungle  {       

	private static Activity app;
	private static String VungleAppID;

	private final EventListener vungleListener;
	
	private static VunglePub vunglePub;
	
	
	public Vungle(Activity application,String theAppId){



	    // The listener refers to handler, which is assigned below; events can only come after
	    // setEventListeners, which runs after that assignment.
	    vungleListener = new EventListener(){
	    	
	        @Override
	        public void onAdEnd(boolean wasSuccessfulView) {
	        	
	            Log.i("VUNGLE", "onAdEnd");
	            // Sent whatever wasSuccessfulView is, so the game gets the same finish event for
	            // completed and skipped views.
	            handler.sendEmptyMessage(MSG_VUNGLE_ONFINISH);
	        	
	        }

	        @Override
	        public void onAdPlayableChanged(boolean isAdPlayable) {
	        	
	        	  Log.i("VUNGLE", "onAdPlayableChanged");
	        	
	        // Only a change to playable is reported; a change to not playable is dropped.
	        if ( isAdPlayable ){
	            handler.sendEmptyMessage(MSG_VUNGLE_ONCACHED);
	        	
	        }

	        	
	        }

	        @Override
	        public void onAdStart() {
	        	
	            Log.i("VUNGLE", "onAdStart");
	            handler.sendEmptyMessage(MSG_VUNGLE_ONSTART);
	        	
	        }

	        @Override
	        public void onAdUnavailable( final String reason ) {
	        	
	            Log.i("VUNGLE", "onAdUnavailable");
	            handler.sendEmptyMessage(MSG_VUNGLE_ONUNAVAILABLE);
	        	
	        }

	        @Override
	        public void onVideoView( boolean isCompletedView, int watchedMillis, int videoDurationMillis ) {
	        	
	        }
	        
	    };

	    
		app = application;
		VungleAppID = theAppId;
		
		// A no-argument Handler binds to the constructing thread's Looper, so the native calls
		// below run there.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {

				case MSG_VUNGLE_ONSTART:
	            	// The string argument carries no data; every case passes an empty string.
	            	nativeVungleStart("");
					break;

				case MSG_VUNGLE_ONFINISH:
					nativeVungleFinished("");
					break;
					
				case MSG_VUNGLE_ONCACHED:
					nativeVungleCachedAdAvailable("");
					break;
					
				case MSG_VUNGLE_ONUNAVAILABLE:
					nativeVungleAdUnavailable("");
					break;
					
				}
			}
		};
	    
		// Initialize the Vungle plugin
	    vunglePub = VunglePub.getInstance();

	    vunglePub.init( app, VungleAppID);

	    // Set the vungle listener for event notifications
	    vunglePub.setEventListeners(vungleListener);
	}

    protected void onStart(){
    }
    
    public void onPause(){

        // Forwarded so the SDK can pause around the host activity's lifecycle.
        vunglePub.onPause();
    }
    public void onResume(){
    	
        vunglePub.onResume();
  
    }
    protected void onStop(){
    	
    }

    public void onDestroy(){
    	
    }    
    
    /*
     * Communicate to the message handler (from Cocos2d-x) 
     */
	public final int MSG_VUNGLE_ONSTART = 1;
	public final int MSG_VUNGLE_ONFINISH = 2;
    public final int MSG_VUNGLE_ONCACHED = 3;
	public final int MSG_VUNGLE_ONUNAVAILABLE = 4;    
    	
	/**
	 * Implemented in the game's native library and called only from the handler above.
	 */
	public native static void nativeVungleCachedAdAvailable(String nothing);
	public native static void nativeVungleStart(String nothing);
	public native static void nativeVungleFinished(String nothing);
	public native static void nativeVungleAdUnavailable(String nothing);
    	
    Handler handler;
    
    
    /**
     * The argument is not used; vunglePub is set only by the constructor, so that must have run
     * first.
     */
    public static void playAd(String useless){
    			vunglePub.playAd();
    
    }       
    
}

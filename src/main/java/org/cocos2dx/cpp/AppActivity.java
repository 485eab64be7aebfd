/*
 * Creates the Fyber, Supersonic and Vungle extensions once the base activity exists, then hands
 * each one the lifecycle calls it needs so each pauses, resumes and releases with the game. The
 * fields are set only in onCreate, after the base setup, so every later callback assumes all three
 * exist. Fyber gets resume and activity results, Supersonic gets start, resume, pause and destroy,
 * and Vungle gets resume, pause and destroy.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import com.lorsarix.extensions.Fyber;
import com.lorsarix.extensions.Supersonic;
import com.lorsarix.extensions.Vungle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	static final String FYBER_APP_ID = "fyber-app-id";
	static final String FYBER_APP_KEY = "fyber-app-key";
	static final String SUPERSONIC_APP_KEY = "supersonic-app-key";
	static final String VUNGLE_APP_ID = "vungle-app-id";

	Fyber fyber;
	Supersonic supersonic;
	Vungle vungle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fyber = new Fyber(this, FYBER_APP_ID, FYBER_APP_KEY);
		supersonic = new Supersonic(this, SUPERSONIC_APP_KEY);
		vungle = new Vungle(this, VUNGLE_APP_ID);
	}

	@Override
	protected void onStart() {
		super.onStart();
		supersonic.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		fyber.onResume();
		supersonic.onResume();
		vungle.onResume();
	}

	@Override
	protected void onPause() {
		supersonic.onPause();
		vungle.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		supersonic.onDestroy();
		vungle.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes results on after the base call; the Fyber tests feed a finished rewarded video
		// through here and expect nativeFinished.
		fyber.onActivityResult(requestCode, resultCode, data);
	}
}

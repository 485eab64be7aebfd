/*
 * Walks through one launch and prints each stage without asserting anything. It signs the app's
 * package, resolves the launcher intent, builds the activity from it, then builds AppActivity from
 * whatever intent that activity started. It fails only when a step throws: a missing launch intent
 * or no started activity gives a NullPointerException at the getComponent calls.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;

import com.mycompany.myapp8.huluxia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The start (not one of the tests): launches huluxia as the launcher does, follows it into the game, prints the log. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String name = app.getPackageName();
		// the installer's part: the package is signed
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(name).signatures = new Signature[] {new Signature("0a1b")};
		// Resolved from the manifest's launcher entry, so the printed class is the activity the
		// app actually opens with.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(name);
		System.out.println("launching " + launch.getComponent().getClassName());
		huluxia launcher = Robolectric.buildActivity(huluxia.class, launch).setup().get();
		System.out.println("unpacked into /data/data/" + name + "/shared_prefs: "
				+ Arrays.toString(new File("/data/data/" + name + "/shared_prefs").list()));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("huluxia finished: " + launcher.isFinishing() + "; starting " + next.getComponent().getClassName());
		// Built from the very intent huluxia started, so any extras it added reach AppActivity.
		AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
		// Without this wait the printed Supersonic extension might not have finished its set-up.
		Natives.awaitSupersonicSetUp();
		System.out.println("AppActivity created " + game.fyber + ", " + game.supersonic + ", " + game.vungle);
	}
}

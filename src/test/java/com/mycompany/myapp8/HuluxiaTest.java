/*
 * Robolectric tests of the huluxia launcher activity. Before each test the app's package gets a
 * fixed signature and the cocos2d-x preferences file is removed, then the launcher is built
 * through its whole start-up. One test checks that a first launch writes a preferences file,
 * starts AppActivity, shows the expected toast and finishes itself. The other checks that a
 * preferences file already there is left unchanged.
 */
package com.mycompany.myapp8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HuluxiaTest {

	/**
	 * This is the file the launcher is expected to write. It is deleted before each test so that
	 * one test's file cannot satisfy the next.
	 */
	private final File prefs = new File("/data/data/com.caltarel.TowerDefense/shared_prefs/Cocos2dxPrefsFile.xml");

	@Before
	public void installSignedWithoutData() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.caltarel.TowerDefense").signatures =
				new Signature[] {new Signature("0a1b")};
		prefs.delete();
	}

	private huluxia launch() {
		return Robolectric.buildActivity(huluxia.class).setup().get();
	}

	@Test
	public void launchUnpacksTheDataAndStartsTheGame() throws Exception {
		huluxia launcher = launch();

		// An empty preferences map is enough to count as the unpacked data.
		assertTrue(new String(Files.readAllBytes(prefs.toPath())).contains("<map />"));
		Intent started = shadowOf(launcher).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("海量劲爆游戏，请访问 games.example", ShadowToast.getTextOfLatestToast());
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void launchLeavesExistingFilesAsTheyAre() throws Exception {
		prefs.getParentFile().mkdirs();
		Files.write(prefs.toPath(), "saved game".getBytes());

		launch();

		assertEquals("saved game", new String(Files.readAllBytes(prefs.toPath())));
	}
}

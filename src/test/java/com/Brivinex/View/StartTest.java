/*
 * Launches the app's launcher activity as the manifest declares it and checks the start screen:
 * the unlock count, the two-dealer list and the ad banner. Other tests cover opening over a
 * version 1 database, storing a chosen dealer that a new BlackjackView then reads, the play, more,
 * upgrade and exit buttons, and the count refreshing on resume.
 */
package com.Brivinex.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import casino.meganfox.blackjack.R;

import com.Brivinex.Controller.DBHelper;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Both the Web activity and the upgrade intent must carry this address.
	 */
	static final String STORE = "https://market.android.com/details?id=casino.meganfoxpro.blackjack";

	/** Starts the activity that the manifest names for the launcher intent. */
	ActivityController<? extends Activity> launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Asks the package manager for this package's launcher activities and takes the first, so
		// the test follows the manifest instead of naming start.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, main).setup();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void opensFromLauncherWithCountDealersAndAd() throws Exception {
		Activity activity = launch().get();
		assertTrue(activity instanceof start);
		// A fresh database reports 3 unlocked, the count that resumeShowsANewUnlock raises to 4.
		assertEquals("3 of 17 images unlocked", text(activity, R.id.imagetotal));
		ListView list = ((start) activity).getListView();
		assertEquals(2, list.getCount());
		assertEquals("Megan Fox", list.getItemAtPosition(0));
		// The layout's ad space must hold the banner as its first child.
		assertTrue(((LinearLayout) activity.findViewById(R.id.adSpace)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void opensOnAnInstallUpgradedFromVersionOne() throws Exception {
		// Writes a version 1 database file under DBHelper's name before launch, so opening it runs
		// DBHelper's upgrade from that schema. Afterwards, the dealer read back matches the list's
		// first entry.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath(DBHelper.DB_NAME), null);
		old.execSQL("CREATE TABLE dealer (_id INTEGER PRIMARY KEY AUTOINCREMENT, dealer TEXT)");
		old.execSQL("CREATE TABLE totalimages (_id INTEGER PRIMARY KEY AUTOINCREMENT, totalimg TEXT)");
		old.execSQL("CREATE TABLE player (_id INTEGER PRIMARY KEY AUTOINCREMENT, unlock TEXT)");
		old.execSQL("INSERT INTO totalimages (totalimg) VALUES ('16')");
		old.execSQL("INSERT INTO player (unlock) VALUES ('5')");
		old.setVersion(1);
		old.close();
		Activity activity = launch().get();
		assertEquals("Megan Fox", ((start) activity).dbHelper.dealerFromDatabase());
	}

	@Test
	public void choosingDealerStoresItAndTheGameUsesIt() throws Exception {
		start activity = (start) launch().get();
		ListView list = activity.getListView();
		String second = (String) list.getItemAtPosition(1);
		// Runs pending main-thread work so the list is ready before the click.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).performItemClick(1);
		assertEquals("Celebrity Dealer is " + second, ShadowToast.getTextOfLatestToast());
		// A new game reads the stored choice into dealerTest when it is created.
		BlackjackView game = Robolectric.buildActivity(BlackjackView.class).setup().get();
		assertEquals(second, game.dealerTest);
	}

	@Test
	public void playOpensTheGame() throws Exception {
		Activity activity = launch().get();
		activity.findViewById(R.id.begin1).performClick();
		// Started activities are recorded rather than run, so the test checks the target class
		// without opening the game.
		assertEquals(BlackjackView.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreOpensWebOnTheStoreAddress() throws Exception {
		Activity activity = launch().get();
		activity.findViewById(R.id.more).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Web.class.getName(), next.getComponent().getClassName());
		// Builds Web from the recorded intent so that its onCreate runs and the web view records
		// the address it loaded.
		Web web = Robolectric.buildActivity(Web.class, next).setup().get();
		assertEquals(STORE, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void upgradeViewsTheStoreAddress() throws Exception {
		Activity activity = launch().get();
		activity.findViewById(R.id.upgrade).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Upgrade hands the address to a viewer through ACTION_VIEW rather than opening Web.
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(STORE, next.getDataString());
	}

	@Test
	public void exitFinishes() throws Exception {
		Activity activity = launch().get();
		activity.findViewById(R.id.exit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumeShowsANewUnlock() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		controller.pause();
		// A separate DBHelper writes the unlock while start is paused, so resume must reread the
		// count to show 4.
		new DBHelper(RuntimeEnvironment.getApplication()).updateUnlock();
		controller.resume();
		assertEquals("4 of 17 images unlocked", text(controller.get(), R.id.imagetotal));
	}
}

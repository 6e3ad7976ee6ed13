/*
 * Robolectric tests that click the activity's buttons by their position beside the banner, then
 * check either the market link it opens or that it finishes after showing an interstitial.
 */
package fenrelia.sltheme.theme.touchantonfil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with a fresh activity.
	 */
	MainActivityNew activity = Robolectric.setupActivity(MainActivityNew.class);

	/**
	 * Child n of the banner's parent is clicked. An empty string means the click finished the
	 * activity.
	 */
	String click(int n) {
		((ViewGroup) activity.findViewById(R.id.adView).getParent()).getChildAt(n).performClick();
		return activity.isFinishing() ? "" : shadowOf(activity).getNextStartedActivity().toUri(0);
	}

	void assertLeft() {
		assertTrue(activity.isFinishing());
		// InterstitialAd.show logs under this tag, so one entry means exactly one show.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void opensWithBanner() {
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void storeButtonsOpenMarket() {
		assertEquals("market://search?q=pub: sampledev", click(2));
		assertEquals("market://details?id=fenrelia.sltheme.example.lithesample", click(3));
	}

	@Test
	public void startShowsInterstitialAndLeaves() {
		click(1);
		assertLeft();
	}

	@Test
	public void firstBackShowsInterstitialAndLeaves() {
		activity.onBackPressed();
		assertLeft();
	}
}

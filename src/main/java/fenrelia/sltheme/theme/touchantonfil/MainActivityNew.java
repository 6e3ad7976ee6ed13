/*
 * Shows a screen with a banner ad and preloads an interstitial, then opens store pages or closes
 * on button taps. The banner follows the activity's pause, resume and destroy; the interstitial,
 * requested once in onCreate, shows only if loaded when the screen closes.
 */
package fenrelia.sltheme.theme.touchantonfil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivityNew extends Activity {
	private AdView adView;
	private InterstitialAd Interstitial;
	/**
	 * The first back press sets this and also finishes, so the other branch runs only on a later
	 * press that arrives while finishing.
	 */
	private boolean doubleBackToExitPressedOnce = false;
	Button bt;
	Button help;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		adView = this.findViewById(R.id.adView);
		AdRequest bannerRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();
		adView.loadAd(bannerRequest);

		// Requested once; if not loaded by closing time, nothing is shown.
		Interstitial = new InterstitialAd(this);
		Interstitial.setAdUnitId(getResources().getString(R.string.ads_fill));
		AdRequest adRequest = new AdRequest.Builder().build();
		Interstitial.loadAd(adRequest);
	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * View-argument handler, presumably bound from the layout; it searches the store by publisher.
	 */
	public void onStart1(View v) {
		String marketuriString = "market://search?q=pub: sampledev";
		Intent EMarketintent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(marketuriString));
		startActivity(EMarketintent);
	}

	public void OnButtonEl(View v) {
		String marketuriString = "market://details?id=fenrelia.sltheme.example.lithesample";
		Intent EMarketintent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(marketuriString));
		startActivity(EMarketintent);
	}

	/**
	 * Takes a View, so it overloads rather than overrides the lifecycle onStart.
	 */
	public void onStart(View v) {

		if (Interstitial.isLoaded()) {
			Interstitial.show();
		}
		// Finishes whether or not the ad showed.
		finish();

	}
	
	@Override
	public void onBackPressed() {
		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
		} else {
			// First back press: show the interstitial if ready, then close
			this.doubleBackToExitPressedOnce = true;
			if (Interstitial.isLoaded()) {
				Interstitial.show();
			}
			finish();
		}
	}

}

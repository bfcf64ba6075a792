/*
 * Third screen in the chain, built like MainActivity. Its action button stays greyed until the
 * rectangle banner reports loaded or failed, and a tap while online loads an interstitial and
 * shows it as soon as it is ready. Closing the ad, or a load or show failure, releases the banner
 * and replaces this screen with MainActivityyy. Back releases the banner and reopens MainActivity,
 * which finished itself when it opened this screen. Resume and pause are passed to the SDK.
 */
package com.welmenia.games;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class MainActivityy extends AppCompatActivity implements View.OnClickListener {
  private Button actionButton;
  /**
   * Created once in onCreate and released through the SDK by navigate, onBackPressed and
   * onDestroy.
   */
  private IronSourceBannerLayout bannerLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_activityy);

    actionButton = findViewById(R.id.fhhkhk);
    actionButton.setOnClickListener(this);
    // color1 marks the disabled state, and color2 replaces it once any banner result arrives.
    actionButton.setBackgroundColor(getResources().getColor(R.color.color1));
    actionButton.setEnabled(false);
    actionButton.setClickable(false);

    // Initialize IronSource Banner
    FrameLayout bannerContainer = findViewById(R.id.hjlasfghlahdj);
    bannerLayout = IronSource.createBanner(this, ISBannerSize.RECTANGLE);
    // Inserted at index 0 with full width and wrapped height, so the banner is the container's
    // first child.
    bannerContainer.addView(bannerLayout, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // Loaded and failed are handled the same way, so the button unlocks even when no banner fills;
    // it stays locked only if neither callback fires.
    bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
      @Override
      public void onAdLoaded(AdInfo adInfo) {
        if (actionButton != null) {
          actionButton.setBackgroundColor(getResources().getColor(R.color.color2));
          actionButton.setEnabled(true);
          actionButton.setClickable(true);
        }
      }

      @Override
      public void onAdLoadFailed(IronSourceError error) {
        if (actionButton != null) {
          actionButton.setBackgroundColor(getResources().getColor(R.color.color2));
          actionButton.setEnabled(true);
          actionButton.setClickable(true);
        }
      }

      // The other banner callbacks are empty.
      @Override
      public void onAdClicked(AdInfo adInfo) {}

      @Override
      public void onAdLeftApplication(AdInfo adInfo) {}

      @Override
      public void onAdScreenPresented(AdInfo adInfo) {}

      @Override
      public void onAdScreenDismissed(AdInfo adInfo) {}
    });

    // Called after the listener is attached, so the first result reaches it.
    IronSource.loadBanner(bannerLayout);
  }

  private boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * Offline taps only show a toast; online taps load an interstitial and navigate on close or on a
   * load or show failure.
   */
  private void startGame(final String mode) {
    if (isNetworkAvailable()) {
      // This replaces the SDK-wide interstitial listener set by an earlier screen or tap, so only
      // the latest listener's mode and activity are used.
      IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
        @Override
        public void onAdReady(AdInfo adInfo) {
          // The ad is shown right away, so it appears as a direct result of the tap.
          IronSource.showInterstitial();
        }

        @Override
        public void onAdLoadFailed(IronSourceError ironSourceError) {
          // When no ad loads, the user goes on without one.
          navigate(mode);
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
        }

        @Override
        public void onAdShowSucceeded(AdInfo adInfo) {
        }

        @Override
        public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
          navigate(mode);
        }

        @Override
        public void onAdClicked(AdInfo adInfo) {
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
          // Navigation waits until the user dismisses the ad.
          navigate(mode);
        }
      });

      // The load begins only after the listener is set, so its callbacks are not missed.
      IronSource.loadInterstitial();
    } else {
      Toast.makeText(this, "No internet", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Only mode "a" leads anywhere, and any other string is ignored. The banner is released before
   * MainActivityyy starts, and finish drops this screen from the back stack.
   */
  private void navigate(String mode) {
    switch (mode) {
      case "a":
        if (bannerLayout != null) {
          IronSource.destroyBanner(bannerLayout);
        }
        startActivity(new Intent(this, MainActivityyy.class));
        finish();
        break;
    }
  }

  @Override
  public void onClick(View view) {
    // The single button goes through startGame with mode "a".
    if (view.getId() == R.id.fhhkhk) {
      startGame("a");
    }
  }

  @Override
  public void onBackPressed() {
    // Default Back handling finishes this screen, and MainActivity is started again explicitly
    // because it is no longer on the back stack.
    super.onBackPressed();
    if (bannerLayout != null) {
      IronSource.destroyBanner(bannerLayout);
    }
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The SDK receives lifecycle calls for this screen's ads, and onPause mirrors this one.
    IronSource.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    IronSource.onPause(this);
  }

  /** The banner is also released when the system destroys this screen, e.g. on rotation. */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (bannerLayout != null) {
      IronSource.destroyBanner(bannerLayout);
    }
  }
}

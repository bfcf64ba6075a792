/*
 * Second screen in the chain, which keeps its play button greyed until the rectangle banner
 * reports loaded or failed. A tap while online sets an interstitial listener and loads an
 * interstitial, which is shown as soon as it is ready. Closing the ad, or any load or show
 * failure, calls navigate, which releases the banner and replaces this screen with MainActivityy.
 * Back releases the banner and reopens MainActivit, because that screen finished itself when it
 * opened this one.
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

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
  private Button playButton;
  /**
   * Owned by this activity from onCreate until navigate, Back or onDestroy releases it.
   */
  private IronSourceBannerLayout bannerLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    playButton = findViewById(R.id.aaffssddf);
    playButton.setOnClickListener(this);
    // The button stays disabled until the banner listener below receives its first result.
    playButton.setBackgroundColor(getResources().getColor(R.color.color1));
    playButton.setEnabled(false);
    playButton.setClickable(false);

    FrameLayout bannerContainer = findViewById(R.id.hjlasfghlahdj);
    bannerLayout = IronSource.createBanner(this, ISBannerSize.RECTANGLE);
    bannerContainer.addView(bannerLayout, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // Both load outcomes enable the button the same way, so an unfilled banner does not block
    // progress.
    bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
      @Override
      public void onAdLoaded(AdInfo adInfo) {
        if (playButton != null) {
          playButton.setBackgroundColor(getResources().getColor(R.color.color2));
          playButton.setEnabled(true);
          playButton.setClickable(true);
        }
      }

      @Override
      public void onAdLoadFailed(IronSourceError error) {
        if (playButton != null) {
          playButton.setBackgroundColor(getResources().getColor(R.color.color2));
          playButton.setEnabled(true);
          playButton.setClickable(true);
        }
      }

      // The remaining banner callbacks do nothing.
      @Override
      public void onAdClicked(AdInfo adInfo) {
      }

      @Override
      public void onAdLeftApplication(AdInfo adInfo) {
      }

      @Override
      public void onAdScreenPresented(AdInfo adInfo) {
      }

      @Override
      public void onAdScreenDismissed(AdInfo adInfo) {
      }
    });

    IronSource.loadBanner(bannerLayout); // Load the banner when the activity is created
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.aaffssddf) {
      startGame("a");
    }
  }

  private boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * The interstitial listener is set through a static SDK call, so each tap replaces whatever
   * listener was set before, including one set by another screen. mode is final so the callbacks
   * can capture it.
   */
  private void startGame(final String mode) {
    if (isNetworkAvailable()) {
      IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
        @Override
        public void onAdReady(AdInfo adInfo) {
          // The ad is shown as soon as it is ready, so the user moves on only after onAdClosed or
          // a show failure.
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

        // A failed show navigates too, like a failed load.
        @Override
        public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
          navigate(mode);
        }

        @Override
        public void onAdClicked(AdInfo adInfo) {
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
          // Navigation waits until the user dismisses the ad, so this screen stays beneath it
          // while it shows.
          navigate(mode);
        }
      });

      // The load starts after the listener is in place, so onAdReady or onAdLoadFailed reaches it.
      IronSource.loadInterstitial();
    } else {
      Toast.makeText(this, "No internet", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Only "a" is handled, and other strings do nothing. The banner is released before leaving, and
   * finish removes this screen from the back stack.
   */
  private void navigate(String mode) {
    switch (mode) {
      case "a":
        if (bannerLayout != null) {
          IronSource.destroyBanner(bannerLayout);
        }
        startActivity(new Intent(this, MainActivityy.class));
        finish();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Default Back handling finishes this screen, and MainActivit is then started again because it
    // is no longer on the back stack.
    super.onBackPressed();
    if (bannerLayout != null) {
      IronSource.destroyBanner(bannerLayout);
    }
    startActivity(new Intent(this, MainActivit.class));
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Lifecycle calls are passed to the SDK for the banner and interstitial, and onPause mirrors
    // this one.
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

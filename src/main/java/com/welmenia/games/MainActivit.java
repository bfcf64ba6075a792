/*
 * Menu screen that shows a rectangle banner and keeps both buttons disabled and in color1 until
 * the banner reports either loaded or failed. Either result enables them in color2 and color3. The
 * start button, when online, destroys the banner and replaces this screen with MainActivity, and
 * the other button opens a fixed store developer page. The banner is released on leaving, on Back
 * and in onDestroy, and resume and pause are passed to the SDK.
 */
package com.welmenia.games;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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

public class MainActivit extends AppCompatActivity implements View.OnClickListener {
  private Button startGameButton;
  private Button developerButton;
  /**
   * Created in onCreate and used by the listener, navigate, onBackPressed and onDestroy, each of
   * which releases it through the SDK.
   */
  private IronSourceBannerLayout bannerLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activit_main);

    startGameButton = findViewById(R.id.kdkjsshf);
    startGameButton.setOnClickListener(this);

    developerButton = findViewById(R.id.bdfhj);
    developerButton.setOnClickListener(this);

    // Both buttons start disabled, so nothing can be tapped before the banner's first load result
    // arrives.
    startGameButton.setBackgroundColor(getResources().getColor(R.color.color1));
    startGameButton.setEnabled(false);
    startGameButton.setClickable(false);

    developerButton.setBackgroundColor(getResources().getColor(R.color.color1));
    developerButton.setEnabled(false);
    developerButton.setClickable(false);

    FrameLayout bannerContainer = findViewById(R.id.hjlasfghlahdj);
    bannerLayout = IronSource.createBanner(this, ISBannerSize.RECTANGLE);
    // Index 0 makes the banner the container's first child, so any later children draw over it; it
    // fills the width and wraps its height.
    bannerContainer.addView(bannerLayout, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // The loaded and failed callbacks do the same thing, so the buttons unlock whatever the ad
    // outcome; they stay locked only if neither callback fires.
    bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
      @Override
      public void onAdLoaded(AdInfo adInfo) {
        // developerButton is assigned in onCreate before this listener exists, so checking
        // startGameButton alone covers both buttons.
        if (startGameButton != null) {
          startGameButton.setBackgroundColor(getResources().getColor(R.color.color2));
          startGameButton.setEnabled(true);
          startGameButton.setClickable(true);

          developerButton.setBackgroundColor(getResources().getColor(R.color.color3));
          developerButton.setEnabled(true);
          developerButton.setClickable(true);
        }
      }

      @Override
      public void onAdLoadFailed(IronSourceError error) {
        if (startGameButton != null) {
          startGameButton.setBackgroundColor(getResources().getColor(R.color.color2));
          startGameButton.setEnabled(true);
          startGameButton.setClickable(true);

          developerButton.setBackgroundColor(getResources().getColor(R.color.color3));
          developerButton.setEnabled(true);
          developerButton.setClickable(true);
        }
      }

      // The remaining banner callbacks are required by the interface and do nothing here.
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

    // Loading starts only after the listener is attached, so the first result reaches it.
    IronSource.loadBanner(bannerLayout);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.kdkjsshf) {
      startGame("a");
    } else if (id == R.id.bdfhj) {
      // Opens the fixed developer-page URL in whatever app handles ACTION_VIEW, and this path does
      // no connectivity check.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
    }
  }

  /**
   * An offline tap only shows a toast and leaves this screen open.
   */
  private void startGame(String mode) {
    if (isNetworkAvailable()) {
      navigate(mode);
    } else {
      Toast.makeText(this, "No internet", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Only mode "a" is handled, and any other string falls through the switch with no effect.
   * Finishing after starting MainActivity takes this screen off the back stack, which is why
   * MainActivity's Back handler starts it again explicitly.
   */
  private void navigate(String mode) {
    switch (mode) {
      case "a":
        if (bannerLayout != null) {
          IronSource.destroyBanner(bannerLayout);
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
        break;
    }
  }

  private boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  @Override
  public void onBackPressed() {
    // After the default Back handling, the banner is released and finish is called, so leaving
    // this screen opens no other one.
    super.onBackPressed();
    if (bannerLayout != null) {
      IronSource.destroyBanner(bannerLayout);
    }
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Lifecycle calls are passed to the SDK while the banner is on screen, and onPause mirrors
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

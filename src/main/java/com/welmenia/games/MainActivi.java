/*
 * Launch screen that clicks its own start button shortly after creation. The click checks
 * connectivity; when online, it initializes the ad-quality and mediation SDKs with the same string
 * resource as app key and marks traffic as child-directed. When initialization completes, it opens
 * MainActivit and finishes itself. When offline, it hides the progress bar and shows the retry
 * view and a toast. Resume and pause are passed to the mediation SDK.
 */
package com.welmenia.games;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InitializationListener;

public class MainActivi extends AppCompatActivity implements View.OnClickListener {
  private Button startButton;
  private ProgressBar progressBar;
  private View retryView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activi_main);

    startButton = findViewById(R.id.gdhfgj);
    progressBar = findViewById(R.id.ashfgj);
    retryView = findViewById(R.id.fhjklllll);

    // A click is posted 100 ms later, so the start flow runs on its own once the layout is set,
    // and a manual tap follows the same onClick path.
    startButton.setOnClickListener(this);

    // Simulate click on startButton after activity creation
    new Handler().postDelayed(() -> startButton.performClick(), 100);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.gdhfgj) {
      progressBar.setVisibility(View.VISIBLE);
      retryView.setVisibility(View.GONE);

      if (isNetworkAvailable()) {
        // The ad-quality SDK is started before the mediation SDK, and both receive the same app
        // key string.
        IronSourceAdQuality.getInstance().initialize(MainActivi.this, getResources().getString(R.string.app_desc3n));

        // Mark the app as child-directed
        IronSource.setMetaData("is_child_directed", "true");

        // Initialize IronSource
        IronSource.init(MainActivi.this, getResources().getString(R.string.app_desc3n), new InitializationListener() {
          @Override
          public void onInitializationComplete() {
            // Finishing here takes this screen off the back stack, so Back from MainActivit does
            // not return to it.
            startActivity(new Intent(MainActivi.this, MainActivit.class));
            finish();
          }
        });
      } else {
        // Offline, the progress bar is hidden and the retry view shown again, and this screen
        // stays open.
        progressBar.setVisibility(View.GONE);
        retryView.setVisibility(View.VISIBLE);
        Toast.makeText(this, "No internet", Toast.LENGTH_LONG).show();
      }
    }
  }

  /**
   * Returns false when there is no active network, which getActiveNetworkInfo reports as null, or
   * when that network is not connected.
   */
  private boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The mediation SDK expects lifecycle calls from each activity that shows its ads, and onPause
    // mirrors this one.
    IronSource.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    IronSource.onPause(this);
  }
}

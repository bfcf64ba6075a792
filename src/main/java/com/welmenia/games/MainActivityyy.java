/*
 * Shows five step views and a continue button that stay disabled for 3 seconds, with a start
 * dialog on top that links to the app's store page. Tapping a step opens a dialog with a banner
 * ad. Its button runs an interstitial through showInterstitial, and the ad callbacks call
 * handleStep with a second key. That key shows a timed "Downloading" state and sets the matching
 * done flag. Keys flow from onClick ("a" to "e") to handleStep, then from the dialog button ("f"
 * to "j") to showInterstitial and back into handleStep. When all five flags are true, "w" is
 * routed through an interstitial to the next activity. The dialog fields are shared by both
 * handleStep phases.
 */
package com.welmenia.games;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class MainActivityyy extends AppCompatActivity implements View.OnClickListener {
    private TextView firstStep;
    private TextView secondStep;
    private TextView thirdStep;
    private TextView fourthStep;
    private TextView fifthStep;
    private Button continueButton;

    /**
     * Holds the banner created by the most recent step dialog. That dialog's dismiss listener
     * destroys it.
     */
    private IronSourceBannerLayout bannerLayout;
    /**
     * downloadButton, statusText and downloadDialog are null until the first step dialog is built
     * and are replaced by each new one. The "f" to "j" branch and its delayed callback act on
     * whichever dialog they point to when they run.
     */
    private Button downloadButton;
    private TextView statusText;
    private Dialog downloadDialog;

    // Track completion status of each step
    private Boolean firstStepDone = false;
    /**
     * These flags start false, are only ever set to true in the delayed download callback, and are
     * not saved in the Bundle. A recreated activity therefore starts with every step undone again.
     */
    private Boolean secondStepDone = false;
    private Boolean thirdStepDone = false;
    private Boolean fourthStepDone = false;
    private Boolean fifthStepDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activityyy);

        // Initialize views
        firstStep = findViewById(R.id.aghdfhkh);
        secondStep = findViewById(R.id.bdfjhd);
        thirdStep = findViewById(R.id.chjsaghgh);
        fourthStep = findViewById(R.id.djaghjjj);
        fifthStep = findViewById(R.id.easfdgfhjj);
        continueButton = findViewById(R.id.bfgjk);

        // Set click listeners
        firstStep.setOnClickListener(this);
        secondStep.setOnClickListener(this);
        thirdStep.setOnClickListener(this);
        fourthStep.setOnClickListener(this);
        fifthStep.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // Initially disable buttons
        firstStep.setBackgroundColor(getResources().getColor(R.color.color1));
        firstStep.setEnabled(false);
        firstStep.setClickable(false);
        secondStep.setBackgroundColor(getResources().getColor(R.color.color1));
        secondStep.setEnabled(false);
        secondStep.setClickable(false);
        thirdStep.setBackgroundColor(getResources().getColor(R.color.color1));
        thirdStep.setEnabled(false);
        thirdStep.setClickable(false);
        fourthStep.setBackgroundColor(getResources().getColor(R.color.color1));
        fourthStep.setEnabled(false);
        fourthStep.setClickable(false);
        fifthStep.setBackgroundColor(getResources().getColor(R.color.color1));
        fifthStep.setEnabled(false);
        fifthStep.setClickable(false);
        continueButton.setBackgroundColor(getResources().getColor(R.color.color1));
        continueButton.setEnabled(false);
        continueButton.setClickable(false);

        // Enable buttons after 3 seconds
        new Handler().postDelayed(() -> {
            if (firstStep != null) {
                firstStep.setBackgroundColor(getResources().getColor(R.color.white));
                firstStep.setEnabled(true);
                firstStep.setClickable(true);
                secondStep.setBackgroundColor(getResources().getColor(R.color.white));
                secondStep.setEnabled(true);
                secondStep.setClickable(true);
                thirdStep.setBackgroundColor(getResources().getColor(R.color.white));
                thirdStep.setEnabled(true);
                thirdStep.setClickable(true);
                fourthStep.setBackgroundColor(getResources().getColor(R.color.white));
                fourthStep.setEnabled(true);
                fourthStep.setClickable(true);
                fifthStep.setBackgroundColor(getResources().getColor(R.color.white));
                fifthStep.setEnabled(true);
                fifthStep.setClickable(true);
                // The continue button gets color2 instead of white, which sets it apart from the
                // step views once enabled.
                continueButton.setBackgroundColor(getResources().getColor(R.color.color2));
                continueButton.setEnabled(true);
                continueButton.setClickable(true);
            }
        }, 3000);

        // Show the start dialog with a Play Store link
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_mains);

        dialog.findViewById(R.id.llakka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.kjfdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme needs an installed store app. If nothing handles it,
                // ActivityNotFoundException falls through to the web URL below. The flags open the
                // page as a separate document and task that is kept out of history.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
            }
        });

        // This dismiss listener is empty, so closing the start dialog triggers nothing else.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.show();
    }

    /**
     * Returns true only when there is an active network and it reports connected. It is checked
     * before loading an interstitial and again in handleStep, so a connection lost during the ad
     * ends the step with a toast.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Loads an interstitial and runs handleStep(pos) once the ad is closed or fails to load or
     * show. The listener is global to IronSource and is replaced on every call, so only the latest
     * pos is used. If there is no network, nothing is loaded and handleStep is never reached.
     */
    private void showInterstitial(String pos) {
        if (!isNetworkAvailable()) {
            Toast.makeText(MainActivityyy.this, "No internet", Toast.LENGTH_LONG).show();
            return;
        }

        // Setting the listener here replaces the previous one. It captures pos, so each callback
        // below resumes the flow with this call's key.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // The ad is shown as soon as it is ready. onAdClosed, or onAdShowFailed when the
                // show fails, then continues the flow.
                IronSource.showInterstitial();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                handleStep(pos);
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                handleStep(pos);
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                handleStep(pos);
            }
        });

        // Loading leads to either onAdReady, which shows the ad, or onAdLoadFailed, which goes
        // straight to handleStep.
        IronSource.loadInterstitial();
    }

    /**
     * Example for the third step: onClick passes "c" and the dialog opens. Download calls
     * showInterstitial("h"). After the ad, handleStep("h") runs, and 2200 ms later it sets
     * thirdStepDone and turns thirdStep green.
     */
    private void handleStep(String key) {
        if (!isNetworkAvailable()) {
            Toast.makeText(MainActivityyy.this, "No internet", Toast.LENGTH_LONG).show();
            return;
        }

        // A String switch compares with equals, so any key outside "a" to "j" and "w" falls
        // through and does nothing.
        switch (key) {
            case "w":
                // Continue to the next screen
                startActivity(new Intent(this, MainActivityyyy.class));
                // finish removes this screen, so back from the next activity does not return here.
                finish();
                break;

            case "a":
            case "b":
            case "c":
            case "d":
            case "e":
                // Show download dialog for steps
                downloadDialog = new Dialog(this);
                downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With cancel disabled, this dialog closes only through the Close listener set at
                // the end of the download phase.
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.alert_main);
                downloadButton = downloadDialog.findViewById(R.id.bhk);
                statusText = downloadDialog.findViewById(R.id.tvhgkl);

                statusText.setText("Get the Mod");
                downloadButton.setText("Download");
                // The lambda captures this call's key, so each dialog's button maps its own
                // letter: a to f, b to g, c to h, d to i, e to j.
                downloadButton.setOnClickListener(view -> {
                    // Show an interstitial, then run the download step for this item
                    switch (key) {
                        case "a":
                            showInterstitial("f");
                            break;
                        case "b":
                            showInterstitial("g");
                            break;
                        case "c":
                            showInterstitial("h");
                            break;
                        case "d":
                            showInterstitial("i");
                            break;
                        case "e":
                            showInterstitial("j");
                            break;
                    }
                });
                // The button starts disabled and only the banner callbacks enable it. Both success
                // and failure enable it, so a banner that cannot load never blocks the step.
                downloadButton.setBackgroundColor(getResources().getColor(R.color.color1));
                downloadButton.setEnabled(false);
                downloadButton.setClickable(false);

                // Add banner ad to dialog
                FrameLayout layout = downloadDialog.findViewById(R.id.hjlasfghlahdj);
                bannerLayout = IronSource.createBanner(this, ISBannerSize.RECTANGLE);
                // Index 0 makes the banner the first child of the FrameLayout, so it is drawn
                // beneath any children already in the layout.
                layout.addView(bannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                    @Override
                    public void onAdLoaded(AdInfo adInfo) {
                        // The null check guards the callback. downloadButton has already been
                        // assigned from the dialog earlier in this same branch.
                        if (downloadButton != null) {
                            downloadButton.setBackgroundColor(getResources().getColor(R.color.color2));
                            downloadButton.setEnabled(true);
                            downloadButton.setClickable(true);
                        }
                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError error) {
                        if (downloadButton != null) {
                            downloadButton.setBackgroundColor(getResources().getColor(R.color.color2));
                            downloadButton.setEnabled(true);
                            downloadButton.setClickable(true);
                        }
                    }

                    @Override
                    public void onAdScreenPresented(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdScreenDismissed(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdLeftApplication(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {
                    }
                });
                IronSource.loadBanner(bannerLayout);
                // The listener reads the bannerLayout field when the dialog closes, so it destroys
                // the latest banner created.
                downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (bannerLayout != null) {
                            IronSource.destroyBanner(bannerLayout);
                        }
                    }
                });
                downloadDialog.show();
                break;

            case "f":
            case "g":
            case "h":
            case "i":
            case "j":
                // Show download progress
                downloadButton.setBackgroundColor(getResources().getColor(R.color.color1));
                downloadButton.setEnabled(false);
                downloadButton.setClickable(false);
                statusText.setText("Downloading the Mod");
                downloadButton.setText("Downloading...");
                // The "download" is only this 2200 ms delay. No data is fetched in this code, and
                // the callback reads the shared dialog fields when it fires.
                new Handler().postDelayed(() -> {
                    // Mark step as done based on key
                    switch (key) {
                        case "f":
                            firstStepDone = true;
                            firstStep.setBackgroundColor(Color.parseColor("#CCFF9B"));
                            break;
                        case "g":
                            secondStepDone = true;
                            secondStep.setBackgroundColor(Color.parseColor("#CCFF9B"));
                            break;
                        case "h":
                            thirdStepDone = true;
                            thirdStep.setBackgroundColor(Color.parseColor("#CCFF9B"));
                            break;
                        case "i":
                            fourthStepDone = true;
                            fourthStep.setBackgroundColor(Color.parseColor("#CCFF9B"));
                            break;
                        case "j":
                            fifthStepDone = true;
                            fifthStep.setBackgroundColor(Color.parseColor("#CCFF9B"));
                            break;
                    }
                    // The button is re-enabled with a new label and listener, turning it into a
                    // Close control for this dialog.
                    downloadButton.setBackgroundColor(getResources().getColor(R.color.color2));
                    downloadButton.setEnabled(true);
                    downloadButton.setClickable(true);
                    statusText.setText("Download Completed!");
                    downloadButton.setText("Close");
                    // This replaces the Download listener, so further taps close the dialog and
                    // dismissal destroys the banner, instead of running the interstitial again.
                    downloadButton.setOnClickListener(view -> {
                        downloadDialog.dismiss();
                    });
                }, 2200);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each step view maps to a key "a" to "e" for handleStep. The continue button is gated on
        // all five flags.
        switch (view.getId()) {
            case R.id.aghdfhkh:
                handleStep("a");
                break;
            case R.id.bdfjhd:
                handleStep("b");
                break;
            case R.id.chjsaghgh:
                handleStep("c");
                break;
            case R.id.djaghjjj:
                handleStep("d");
                break;
            case R.id.easfdgfhjj:
                handleStep("e");
                break;
            // Unlike the step views, the continue button goes straight to showInterstitial, with
            // no dialog in between.
            case R.id.bfgjk:
                // Check if all steps done before continuing
                if (!firstStepDone || !secondStepDone || !thirdStepDone || !fourthStepDone || !fifthStepDone) {
                    Toast.makeText(MainActivityyy.this, "Complete all steps", Toast.LENGTH_LONG).show();
                } else {
                    // Key "w" goes through showInterstitial, so an interstitial is loaded first;
                    // handleStep("w") then starts the next screen after the ad closes or fails to
                    // load or show.
                    showInterstitial("w");
                }
                break;
        }
    }

    /**
     * The default back handling finishes this activity, then MainActivityy is started explicitly.
     * Back therefore always lands on MainActivityy, whatever sits below in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivityy.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The IronSource SDK is told when this activity resumes and pauses, matching the Activity
        // lifecycle.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}

/*
 * Runs a five-step unlock screen that shows ads before letting a bundled add-on file be opened in
 * another app. For the first 4000 ms after creation every step label and the download button are
 * disabled; after that they can be tapped. Tapping a step either opens a dialog directly or first
 * runs an interstitial, and then handleStep opens the dialog, where a second interstitial leads to
 * the matching completion code and marks that step done. The dialog, its button, its status text
 * and the banner are kept in fields that each first-stage call replaces and the following
 * second-stage call reads, so codes f to j only work after a code a to e has built a dialog. Once
 * all five flags are true and a network is up, the download button copies the asset into the cache
 * directory and sends a VIEW intent for it.
 */
package com.welmenia.games;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the single click listener for the five step labels and the download button, routing each
 * tap by view id.
 */
public class MainActivityyyy extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each label pairs with one first-stage code, a for the first through e for the fifth, and one
     * completion code, f through j in the same order.
     */
    private TextView stepOneText, stepTwoText, stepThreeText, stepFourText, stepFiveText;
    /**
     * Holds the banner of the most recent dialog; the dismiss listener destroys whichever banner
     * is current when it fires.
     */
    private IronSourceBannerLayout bannerLayout;

    private Dialog dialog;
    private Button downloadButton, dialogButton;
    /**
     * Set to true only in the delayed completion callback and never reset; they live only in
     * fields, so a new instance of this activity starts with all five false.
     */
    private Boolean stepOneDone = false, stepTwoDone = false, stepThreeDone = false, stepFourDone = false, stepFiveDone = false;
    private TextView dialogStatusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activityyyy);

        stepOneText = findViewById(R.id.aghdfhkh);
        stepTwoText = findViewById(R.id.bdfjhd);
        stepThreeText = findViewById(R.id.chjsaghgh);
        stepFourText = findViewById(R.id.djaghjjj);
        stepFiveText = findViewById(R.id.easfdgfhjj);
        downloadButton = findViewById(R.id.bfgjk);

        stepOneText.setOnClickListener(this);
        stepTwoText.setOnClickListener(this);
        stepThreeText.setOnClickListener(this);
        stepFourText.setOnClickListener(this);
        stepFiveText.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        // Every control starts disabled in color1 so nothing reacts until the delayed callback
        // below enables it.
        stepOneText.setBackgroundColor(getResources().getColor(R.color.color1));
        stepOneText.setEnabled(false);
        stepOneText.setClickable(false);

        stepTwoText.setBackgroundColor(getResources().getColor(R.color.color1));
        stepTwoText.setEnabled(false);
        stepTwoText.setClickable(false);

        stepThreeText.setBackgroundColor(getResources().getColor(R.color.color1));
        stepThreeText.setEnabled(false);
        stepThreeText.setClickable(false);

        stepFourText.setBackgroundColor(getResources().getColor(R.color.color1));
        stepFourText.setEnabled(false);
        stepFourText.setClickable(false);

        stepFiveText.setBackgroundColor(getResources().getColor(R.color.color1));
        stepFiveText.setEnabled(false);
        stepFiveText.setClickable(false);

        downloadButton.setBackgroundColor(getResources().getColor(R.color.color1));
        downloadButton.setEnabled(false);
        downloadButton.setClickable(false);

        // The no-argument Handler binds to the looper of the thread running onCreate, so the
        // callback runs on that same thread 4000 ms later, turning the steps white and the button
        // color2.
        new Handler().postDelayed(() -> {
            if (stepOneText != null) {
                stepOneText.setBackgroundColor(getResources().getColor(R.color.white));
                stepOneText.setEnabled(true);
                stepOneText.setClickable(true);

                stepTwoText.setBackgroundColor(getResources().getColor(R.color.white));
                stepTwoText.setEnabled(true);
                stepTwoText.setClickable(true);

                stepThreeText.setBackgroundColor(getResources().getColor(R.color.white));
                stepThreeText.setEnabled(true);
                stepThreeText.setClickable(true);

                stepFourText.setBackgroundColor(getResources().getColor(R.color.white));
                stepFourText.setEnabled(true);
                stepFourText.setClickable(true);

                stepFiveText.setBackgroundColor(getResources().getColor(R.color.white));
                stepFiveText.setEnabled(true);
                stepFiveText.setClickable(true);

                downloadButton.setBackgroundColor(getResources().getColor(R.color.color2));
                downloadButton.setEnabled(true);
                downloadButton.setClickable(true);
            }
        }, 4000);
    }

    /**
     * Makes sure dir exists and is empty of direct children before a fresh copy is placed there. A
     * child that is a non-empty directory fails to delete and stays. When dir exists, the copy
     * named imd.mcaddon in getFilesDir() is also removed, so the asset is copied out again; when
     * dir is missing it is only created, with any missing parents.
     */
    private void clearDirectory(File dir) {
        if (dir.exists()) {
            // Objects.requireNonNull throws NullPointerException when dir.list() returns null, as
            // it does when dir is a plain file.
            if (Objects.requireNonNull(dir.list()).length > 0) {
                String[] files = dir.list();
                for (int j = 0; j < files.length; j++) {
                    new File(dir, files[j]).delete();
                }
            }

            File mcpack = new File(getFilesDir(), "imd.mcaddon");

            if (mcpack.exists())
                mcpack.delete();
        } else dir.mkdirs();
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null active
     * network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Without a network this only shows a toast and pos is dropped, so the step does not move on.
     */
    private void showInterstitial(String pos) {
        if (isNetworkAvailable()) {
            // Each call replaces the single global interstitial listener, so only the latest pos
            // is acted on. A failed load, a failed show and a closed ad all call handleStep, so
            // the step goes ahead even when no ad is shown.
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdLoadFailed(IronSourceError error) {
                    handleStep(pos);
                }

                @Override
                public void onAdReady(AdInfo adInfo) {
                    // The ad is shown as soon as it is ready, with no waiting for another event.
                    IronSource.showInterstitial();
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

            // Loading starts only after the listener is set, so its callbacks reach the listener
            // that holds this pos.
            IronSource.loadInterstitial();
        } else Toast.makeText(this, "No internet", Toast.LENGTH_LONG).show();
    }

    /**
     * Overwrites destFile with the whole content of sourceFile in one channel transfer. Both
     * streams are closed by try-with-resources even when the transfer throws. If sourceFile is
     * missing, the input stream throws before the output stream is created, so destFile is not
     * created either.
     */
    public void copyFile(File sourceFile, File destFile) throws IOException {
        try (FileInputStream inStream = new FileInputStream(sourceFile);
             FileOutputStream outStream = new FileOutputStream(destFile)) {
            FileChannel source = inStream.getChannel();
            FileChannel destination = outStream.getChannel();
            source.transferTo(0, source.size(), destination);
        }
    }

    /**
     * Works in two stages chosen by pos: a to e build and show the activation dialog, f to j
     * finish the step that dialog was opened for, and w recreates the activity. Every stage first
     * checks the network; without it only a toast appears.
     */
    private void handleStep(String pos) {
        if (isNetworkAvailable()) {
            switch (pos) {
                case "a":
                case "b":
                case "c":
                case "d":
                case "e":

                    // A new dialog is made on every first-stage call; it cannot be cancelled, so
                    // only the button set to dismiss it later can close it.
                    dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.alert_main);

                    dialogButton = dialog.findViewById(R.id.bhk);
                    dialogStatusText = dialog.findViewById(R.id.tvhgkl);

                    dialogStatusText.setText("Activate the Mod");
                    dialogButton.setText("Activate");
                    // Maps the first-stage code to its completion code, for example pos "c" leads
                    // to showInterstitial("h") and so to the third label.
                    dialogButton.setOnClickListener(v -> {
                        switch (pos) {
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

                    // The Activate button stays disabled until the banner reports either a load or
                    // a load failure; both callbacks enable it, so a failed banner does not block
                    // the step.
                    dialogButton.setBackgroundColor(getResources().getColor(R.color.color1));
                    dialogButton.setEnabled(false);
                    dialogButton.setClickable(false);

                    FrameLayout layout = dialog.findViewById(R.id.hjlasfghlahdj);
                    bannerLayout = IronSource.createBanner(this, ISBannerSize.RECTANGLE);
                    // Index 0 makes the banner the first child of the frame, so it is drawn
                    // beneath the layout's other children.
                    layout.addView(bannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                        @Override
                        public void onAdLoaded(AdInfo adInfo) {
                            if (dialogButton != null) {
                                dialogButton.setBackgroundColor(getResources().getColor(R.color.color2));
                                dialogButton.setEnabled(true);
                                dialogButton.setClickable(true);
                            }

                        }

                        @Override
                        public void onAdLoadFailed(IronSourceError error) {
                            if (dialogButton != null) {
                                dialogButton.setBackgroundColor(getResources().getColor(R.color.color2));
                                dialogButton.setEnabled(true);
                                dialogButton.setClickable(true);
                            }
                        }

                        @Override
                        public void onAdClicked(AdInfo adInfo) {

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
                    });

                    IronSource.loadBanner(bannerLayout);

                    // The lambda parameter hides the dialog field here; the banner is destroyed
                    // each time the dialog closes.
                    dialog.setOnDismissListener(dialog -> {
                        if (bannerLayout != null)
                            IronSource.destroyBanner(bannerLayout);
                    });

                    dialog.show();

                    break;
                // Reads dialogButton and dialogStatusText left by the last first-stage call and
                // disables the button while the 2200 ms delay runs.
                case "f":
                case "g":
                case "h":
                case "i":
                case "j":

                    dialogButton.setBackgroundColor(getResources().getColor(R.color.color1));
                    dialogButton.setEnabled(false);
                    dialogButton.setClickable(false);

                    dialogStatusText.setText("Activate the Mod");
                    dialogButton.setText("Activating...");

                    // After 2200 ms sets the flag for this code and recolors its label; for
                    // example pos "i" sets stepFourDone and colors the fourth label.
                    new Handler().postDelayed(() -> {
                        switch (pos) {
                            case "f":
                                stepOneDone = true;
                                stepOneText.setBackgroundColor(Color.parseColor("#CCFF9B"));
                                break;
                            case "g":
                                stepTwoDone = true;
                                stepTwoText.setBackgroundColor(Color.parseColor("#CCFF9B"));
                                break;
                            case "h":
                                stepThreeDone = true;
                                stepThreeText.setBackgroundColor(Color.parseColor("#CCFF9B"));
                                break;
                            case "i":
                                stepFourDone = true;
                                stepFourText.setBackgroundColor(Color.parseColor("#CCFF9B"));
                                break;
                            case "j":
                                stepFiveDone = true;
                                stepFiveText.setBackgroundColor(Color.parseColor("#CCFF9B"));
                                break;
                        }

                        dialogButton.setBackgroundColor(getResources().getColor(R.color.color2));
                        dialogButton.setEnabled(true);
                        dialogButton.setClickable(true);

                        dialogStatusText.setText("Activation Completed!");
                        dialogButton.setText("Close");
                        // Replacing the Activate listener means another tap closes the dialog
                        // instead of starting another interstitial.
                        dialogButton.setOnClickListener(v -> dialog.dismiss());
                    }, 2200);
                    break;
                case "w":

                    // Starting a fresh instance and finishing this one resets every step flag to
                    // false.
                    startActivity(new Intent(this, MainActivityyyy.class));
                    finish();

                    break;
            }
        } else Toast.makeText(this, "No internet", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        // The first step calls handleStep directly, while the other four go through an
        // interstitial first.
        switch (view.getId()) {
            case R.id.aghdfhkh:
                handleStep("a");
                break;
            case R.id.bdfjhd:
                showInterstitial("b");
                break;
            case R.id.chjsaghgh:
                showInterstitial("c");
                break;
            case R.id.djaghjjj:
                showInterstitial("d");
                break;
            case R.id.easfdgfhjj:
                showInterstitial("e");
                break;
            case R.id.bfgjk:
                // The download acts only when a network is up and all five flags are true;
                // otherwise a toast names the missing condition.
                if (isNetworkAvailable()) {
                    if (stepOneDone
                            && stepTwoDone
                            && stepThreeDone
                            && stepFourDone
                            && stepFiveDone) {

                        // The cache subdirectory imd is emptied first so the file sent below is
                        // always a fresh copy.
                        File mcpackdirectory = new File(getCacheDir(), "imd");
                        clearDirectory(mcpackdirectory);

                        // The copying is posted to run after this click handler returns, still on
                        // the main thread.
                        new Handler().post(() -> {
                            File mcpack = new File(mcpackdirectory + "/" + "imd.mcaddon");

                            // clearDirectory has just removed any earlier cache copy, so this
                            // branch normally runs and rebuilds the file from the asset.
                            if (!mcpack.exists()) {
                                mcpack = new File(getFilesDir(), "imd.mcaddon");

                                AssetManager assetManager = getAssets();

                                try {
                                    // The asset name must match the file name "imd.mcaddon",
                                    // because mcpack.getName() serves as both the asset path and
                                    // the private file name.
                                    // MODE_PRIVATE truncates any earlier copy of this name left in
                                    // getFilesDir(), so the output always starts empty.
                                    try (InputStream inputStream = assetManager.open(mcpack.getName());
                                         OutputStream outputStream = openFileOutput(mcpack.getName(), MODE_PRIVATE)) {
                                        // Any failure while opening or copying the asset is caught
                                        // and ignored, leaving the file in getFilesDir() absent or
                                        // incomplete.
                                        copyStream(inputStream, outputStream);
                                        outputStream.flush();
                                    }
                                } catch (Exception e) {
                                }

                                // The destination is the same file name inside the cleared cache
                                // subdirectory.
                                mcpack = new File(mcpackdirectory + "/" + mcpack.getName());

                                try {
                                    // If the asset copy failed, this copy throws, the stack trace
                                    // is printed and no cache file is created, so the exists check
                                    // below skips the intent and nothing is shown to the user.
                                    copyFile(new File(getFilesDir(), "imd.mcaddon"), mcpack);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            // The intent is sent only when the cache file was actually produced.
                            if (mcpack.exists()) {
                                Intent intent;

                                // From API 24 a file URI may not be passed to another app, so a
                                // content URI from the FileProvider with authority packageName +
                                // ".provider" is used, together with a read grant; older versions
                                // receive the plain file URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    intent = new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", mcpack), "application/mcaddon").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                else
                                    intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(mcpack), "application/mcaddon");

                                try {
                                    // An empty list of handlers, or any exception from the lookup
                                    // or the launch, ends in the same toast instead of a crash.
                                    List<ResolveInfo> acts = getPackageManager().queryIntentActivities(intent, 0);

                                    if (acts.size() > 0)
                                        startActivity(intent);
                                    else
                                        Toast.makeText(this, "It is required to have Minecraft installed on the device", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(this, "It is required to have Minecraft installed on the device", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    } else Toast.makeText(this, "Complete all steps", Toast.LENGTH_LONG).show();
                } else Toast.makeText(this, "No internet", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Copies in chunks of 1024 bytes until read returns -1, writing exactly the count read each
     * time; a 2500-byte asset goes as 1024, 1024 and 452 bytes. Neither stream is closed here; the
     * caller owns them.
     */
    private void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[1024];
        int readCount;

        while (true) {
            readCount = is.read(buffer);
            if (readCount == -1)
                break;

            os.write(buffer, 0, readCount);
        }
    }

    /**
     * The default handling finishes this activity, and then MainActivityyy is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivityyy.class));
        finish();
    }

    @Override
    protected void onResume() {
        // Passes the resume event to IronSource, which the ad SDK's lifecycle handling relies on.
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        // Passes the pause event to IronSource, matching the resume call above.
        super.onPause();
        IronSource.onPause(this);
    }
}

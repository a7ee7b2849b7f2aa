/*
 * Acts as the app's home screen: it starts the ad SDK and shows an ad on creation, opens the PDF
 * viewer from a button, and sends the options menu and layout-bound buttons to store pages or a
 * privacy page. The SDK is initialised before the first ad is shown. Pressing back opens a dialog
 * asking whether to rate the app instead of closing the screen at once.
 */
package com.pelveno.fanidaratlmawakif;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class wajiha extends AppCompatActivity {
     Button openBookButton;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wajiha);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        startAppAd.showAd();
        openBookButton = findViewById(R.id.button5);

 openBookButton.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View view) {
         // An ad is requested on every tap, before the viewer is launched.
         showAds();
         startActivity(new Intent(wajiha.this, MainActivity2.class));
     }
 });



        }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, including ones that match none of the checks below, requests an ad
        // first.
        showAds();
        int itemId = item.getItemId();

        // Both this and the rate item open the app's own listing, built from the Stor string
        // followed by the package name.
        if (itemId == R.id.abawt) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Stor)+getPackageName())));
        }
        if (itemId == R.id.rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Stor)+getPackageName())));
        }

        if (itemId == R.id.morapp) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playStor)+"sampledev")));
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * play, prevety and finsh take a View, which is the signature for onClick handlers set from a
     * layout; nothing in this class calls them.
     */
    public void play(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playStor)+"sampledev")));
}
     public void prevety(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sampledev.example/privacy-policy")));
       }

      public void finsh(View view) {
        finish();
}
    public void showAds(){
        startAppAd.showAd();
    }

    // the dialog's buttons close the activity themselves
    @Override
    public void onBackPressed() {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("هل تريد تقييم التطبيق");
                // Because the dialog is cancelable, back or a tap outside dismisses only the
                // dialog and leaves the activity open, since super.onBackPressed is never called.
                builder.setCancelable(true);
                builder.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Opens the store listing and then finishes, so this screen is gone when
                        // the user comes back from the store.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Stor) + getPackageName())));
                        finish();

                    }
                });
                builder.setNegativeButton("ليس الأن", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                });
                builder.setNeutralButton("الخروج", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });


                builder.create().show();


            }


}

package com.pelveno.fanidaratlmawakif;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.startapp.sdk.adsbase.StartAppAd;

public class MainActivity2 extends AppCompatActivity {

    private StartAppAd startAppAd = new StartAppAd(this);
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        pdfView = findViewById(R.id.pdfview);
        // Loads fan.pdf from the app's assets, so the file must ship there.
        pdfView.fromAsset("fan.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                // reopen at the page saved on the last back press
                .defaultPage(new SaveData(this).getPage())
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(4)
                .load();



    }

    @Override
    public void onBackPressed() {
        // The ad handler runs before the activity's own back handling.
        startAppAd.onBackPressed();
        super.onBackPressed();
        // The index read here is stored unchanged and passed back to defaultPage on the next open.
        new SaveData(this).savePage(pdfView.getCurrentPage());

    }
}

// Stand-in for the PDF viewer, not served here (its served fork needs native code): it renders
// nothing, but opens the asset and keeps the page as the viewer does.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * These options ignore their arguments here, unlike the library, where they change how the
         * document is shown and handled.
         */
        public Configurator enableSwipe(boolean b) { return this; }
        public Configurator swipeHorizontal(boolean b) { return this; }
        public Configurator enableDoubletap(boolean b) { return this; }
        public Configurator enableAnnotationRendering(boolean b) { return this; }
        public Configurator password(String s) { return this; }
        public Configurator scrollHandle(Object o) { return this; }
        public Configurator enableAntialiasing(boolean b) { return this; }
        public Configurator spacing(int dp) { return this; }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                currentPage = defaultPage;
            } catch (IOException e) {
                Log.e("PDFView", "load error", e);
            }
        }
    }
}

// Stand-in for the PDF viewer library's PDFView: opens the asset, so a missing one fails; draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.UncheckedIOException;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void useBestQuality(boolean bestQuality) {
    }

    public void enableSwipe(boolean swipe) {
    }

    public void fitToWidth() {
    }

    public Configurator fromAsset(String assetName) {
        return () -> {
            try {
                getContext().getAssets().open(assetName).close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    public interface Configurator {
        void load();
    }
}

package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Stand-in for the ZoomPreviewPicture preview library (not served by any registry): holds the
 * image loader that GPreviewActivity loads its pictures with.
 */
public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return loader;
    }
}

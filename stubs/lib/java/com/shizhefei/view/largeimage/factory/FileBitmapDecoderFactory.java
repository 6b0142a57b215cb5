// Stand-in for shizhefei LargeImageView's com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory
// (not served): names the image file that LargeImageView shows.
package com.shizhefei.view.largeimage.factory;

import java.io.File;

public class FileBitmapDecoderFactory {
    public final String path;

    public FileBitmapDecoderFactory(File file) {
        this.path = file.getAbsolutePath();
    }
}

// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// One picture of an ad. Stand-in ads are video ads and have no network pictures.
package com.kwad.sdk.api;

public class KsImage {
    private final int width;
    private final int height;
    private final String imageUrl;

    public KsImage(int width, int height, String imageUrl) {
        this.width = width;
        this.height = height;
        this.imageUrl = imageUrl;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public String getImageUrl() { return imageUrl; }

    public boolean isValid() { return width > 0 && height > 0 && imageUrl != null && !imageUrl.isEmpty(); }
}

/*
 * Stand-in for the AMap search SDK (not served here), written from the app's calls: a photo of a
 * place.
 */
package com.amap.api.services.poisearch;

public class Photo {
    private final String url;

    public Photo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

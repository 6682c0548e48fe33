// Stand-in for the picture-select library's com.valtaza.picselect.entity.SelectMediaEntity (no registry serves
// the library): one media file of the device: its path and its uri.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String uri;

    public SelectMediaEntity(String path) {
        this(path, null);
    }

    public SelectMediaEntity(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }
}

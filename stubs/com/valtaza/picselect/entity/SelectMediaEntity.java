// Stand-in for the in-house picture-select library's com.valtaza.picselect.entity.SelectMediaEntity (not served by
// any registry): one picture on the device, by its path.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

/*
 * Pairs a video's network url with the local File it was downloaded to. WallpaperDetailsActivity
 * persists a list of these and finds entries by comparing urls. It extends SelBean.
 */
package flc.ast.bean;

import java.io.File;

import stark.common.basic.bean.SelBean;

public class DownloadBean extends SelBean {

    private String networkUrl;
    private File downloadPath;

    public DownloadBean(String networkUrl, File downloadPath) {
        this.networkUrl = networkUrl;
        this.downloadPath = downloadPath;
    }

    public File getDownloadPath() {
        return downloadPath;
    }

    public String getNetworkUrl() {
        return networkUrl;
    }

    public void setDownloadPath(File downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }
}

// Stand-in for the downloader library's com.valtaza.downloader.FailCause (no registry serves the library): why a
// download failed.
package com.valtaza.downloader;

public class FailCause {
    public final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }
}

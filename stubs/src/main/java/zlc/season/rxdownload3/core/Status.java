/*
 * Stand-in for RxDownload3 1.2.x (zlc.season.rxdownload3; not served by any registry), written from
 * the app's calls: only the members the app uses.
 */
package zlc.season.rxdownload3.core;

/** Where a mission stands: bytes downloaded of the total (-1 while unknown). */
public class Status {
    private final long downloadSize;
    private final long totalSize;

    public Status(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}

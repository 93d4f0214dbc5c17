/*
 * Stand-in for RxDownload3 1.2.x (zlc.season.rxdownload3; not served by any registry), written from
 * the app's calls: only the members the app uses.
 */
package zlc.season.rxdownload3.core;

/** Not started (no file yet). */
public class Normal extends Status {
    public Normal(long downloadSize, long totalSize) {
        super(downloadSize, totalSize);
    }
}

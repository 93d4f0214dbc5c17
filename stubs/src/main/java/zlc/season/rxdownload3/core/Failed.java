/*
 * Stand-in for RxDownload3 1.2.x (zlc.season.rxdownload3; not served by any registry), written from
 * the app's calls: only the members the app uses.
 */
package zlc.season.rxdownload3.core;

/** The download broke off; it can be started again. */
public class Failed extends Status {
    public Failed(long downloadSize, long totalSize) {
        super(downloadSize, totalSize);
    }
}

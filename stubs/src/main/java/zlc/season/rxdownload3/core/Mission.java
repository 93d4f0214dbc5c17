/*
 * Stand-in for RxDownload3 1.2.x (zlc.season.rxdownload3; not served by any registry), written from
 * the app's calls: only the members the app uses.
 */
package zlc.season.rxdownload3.core;

/** A file to download: its URL, and the name and folder it is saved under. The URL names it. */
public class Mission {
    private final String url;
    private final String saveName;
    private final String savePath;

    public Mission(String url, String saveName, String savePath) {
        this.url = url;
        this.saveName = saveName;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }
}

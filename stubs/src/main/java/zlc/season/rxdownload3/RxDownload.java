/*
 * Stand-in for RxDownload3 1.2.x (zlc.season.rxdownload3; not served by any registry), written from
 * the app's calls: only the members the app uses.
 */
package zlc.season.rxdownload3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;

/**
 * Downloads each mission's URL with OkHttp into savePath/saveName and tells the mission's
 * observers how it stands (Normal, Downloading, Succeed or Failed).
 */
public final class RxDownload {
    public static final RxDownload INSTANCE = new RxDownload();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, BehaviorProcessor<Status>> missions = new HashMap<>();

    private RxDownload() {
    }

    /** The mission's status now and on every change; autoStart starts it unless it is done or running. */
    public Flowable<Status> create(Mission mission, boolean autoStart) {
        BehaviorProcessor<Status> status = processor(mission);
        if (autoStart) begin(mission);
        return status.onBackpressureLatest();
    }

    /** Starts the mission (on subscription) unless it is done or running. */
    public Maybe<Object> start(Mission mission) {
        return Maybe.fromCallable(() -> {
            begin(mission);
            return (Object) mission;
        });
    }

    private synchronized BehaviorProcessor<Status> processor(Mission mission) {
        BehaviorProcessor<Status> status = missions.get(mission.getUrl());
        if (status == null) {
            File file = new File(mission.getSavePath(), mission.getSaveName());
            status = BehaviorProcessor.createDefault(file.isFile()
                    ? new Succeed(file.length(), file.length()) : new Normal(0, -1));
            missions.put(mission.getUrl(), status);
        }
        return status;
    }

    /**
     * This stub has no call that stops a running mission, so Suspend is never emitted, unlike the
     * library, whose stop suspends a mission.
     */
    private void begin(Mission mission) {
        BehaviorProcessor<Status> status = processor(mission);
        synchronized (status) {
            Status now = status.getValue();
            if (now instanceof Downloading || now instanceof Succeed) return;
            status.onNext(new Downloading(0, -1));
        }
        Schedulers.io().scheduleDirect(() -> download(mission, status));
    }

    private void download(Mission mission, BehaviorProcessor<Status> status) {
        // Each start fetches from byte zero into a fresh .download file, and a failure deletes
        // that file, whereas RxDownload3 itself resumes a broken download from where it stopped.
        File file = new File(mission.getSavePath(), mission.getSaveName());
        File part = new File(file.getPath() + ".download");
        long done = 0;
        long total = -1;
        try (Response response = client.newCall(new Request.Builder().url(mission.getUrl()).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            total = body.contentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    status.onNext(new Downloading(done, total));
                }
            }
            if (!part.renameTo(file)) throw new IOException("cannot save " + file);
            status.onNext(new Succeed(done, done));
        } catch (IOException | RuntimeException e) {
            part.delete();
            status.onNext(new Failed(done, total));
        }
    }
}

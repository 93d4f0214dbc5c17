/*
 * Runs the app through AppHost and reads console commands from standard input, one per line, and
 * hands each to the matching host method. After each command that acts on the app, it prints the
 * host's description of the screen. A RuntimeException from a command is printed and the loop goes
 * on. The loop ends at "quit" or at end of input. The "shot" command draws the screen and the
 * dialogs open over it into a PNG file.
 */
package com.lanvano.railcomcloudplatform.console;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * The app under Robolectric, driven from standard input: the host's part for a person. Not a test
 * (surefire does not pick it up); {@link Start} runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsoleSession {
    private static final String HELP = "commands: show | click <id or text> | type <id> <text> | row <list id> <n>"
            + " | scroll <id or text> | enter <id> | pick <n or text> | date <yyyy-mm-dd> | time <hh:mm> | locate <lat> <lon> <address> <city>"
            + " | scan <code> | photo <file> | back | wait <ms> | shot <file.png> | help | quit"
            + " (<id or text>#<n>: the n-th of several)";

    @Test
    public void run() throws Exception {
        // The host is started before anything is read, so the first description shows the opening
        // screen.
        AppHost host = new AppHost().start();
        System.out.println(HELP);
        System.out.print(host.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        // prompt() always returns true, so it only prints "> " before each read; the loop really
        // ends on a null line at end of input.
        while (prompt() && (line = in.readLine()) != null) {
            // A limit of 3 keeps everything after the second word in words[2], so the text given
            // to "type" may contain spaces.
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "":
                        // A blank line splits to a single empty word and reads the next line
                        // without printing the screen.
                        continue;
                    case "quit":
                        return;
                    case "show":
                        break;
                    case "click":
                        // Cutting 6 characters drops "click " and keeps the whole rest, spaces
                        // included; a bare "click" throws and is reported below as an error.
                        host.click(line.trim().substring(6).trim());
                        break;
                    case "scroll":
                        host.scroll(line.trim().substring(7).trim());
                        break;
                    case "type":
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "row":
                        host.row(words[1], Integer.parseInt(words[2]));
                        break;
                    case "enter":
                        host.enter(words[1]);
                        break;
                    case "pick":
                        host.pick(line.trim().substring(5).trim());
                        break;
                    case "date":
                        host.date(words[1]);
                        break;
                    case "time":
                        host.time(words[1]);
                        break;
                    case "locate":
                        // With a limit of 5 the address is one word, and the city takes the rest
                        // of the line.
                        String[] place = line.trim().split("\\s+", 5);
                        host.locate(Double.parseDouble(place[1]), Double.parseDouble(place[2]), place[3], place[4]);
                        break;
                    case "scan":
                        host.scan(words[1]);
                        break;
                    case "photo":
                        host.photo(new File(words[1]));
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        host.settle(Long.parseLong(words[1]));
                        break;
                    case "shot":
                        System.out.println("saved " + screenshot(host.windows(), new File(words[1])));
                        // A screenshot leaves the app as it was, so the description is not printed
                        // again.
                        continue;
                    default:
                        System.out.println(HELP);
                        continue;
                }
                System.out.print(host.describe());
            } catch (RuntimeException e) {
                // Parse errors and missing words (for example "row" without a number) end up here
                // too, so one bad line does not end the session.
                System.out.println("error: " + e);
            }
        }
    }

    private static boolean prompt() {
        System.out.print("> ");
        System.out.flush();
        return true;
    }

    /** The screen, with an open dialog (and popup) drawn over its middle. */
    private static File screenshot(List<View> windows, File file) throws Exception {
        // The last window is taken as the full screen, and its size sets the bitmap.
        View screen = windows.get(windows.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Windows are drawn from second-last down to index 0, so the window at index 0 ends up on
        // top.
        for (int i = windows.size() - 2; i >= 0; i--) {
            View dialog = windows.get(i);
            canvas.save();
            // Centres the dialog: a 1080×1920 screen and an 800×600 dialog give an offset of (140,
            // 660).
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        File dir = file.getAbsoluteFile().getParentFile();
        // Creates missing folders so a path such as shots/a.png can be written.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }
}

/*
 * Holds nine printers that share this logger and differ only in priority, origin tag and whether
 * they report. Only warning and error are reportable, so the service and unreported variants log
 * at the same levels without adding to reported.
 */
package measurement;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// One printer per level and origin; reported keeps the messages meant for upload.
public class Logger {
    /**
     * A copy-on-write list lets printers on different threads append while other code iterates it.
     */
    public final List<String> reported = new CopyOnWriteArrayList<>();
    public final LogPrinter verbose = new LogPrinter(this, Log.VERBOSE, false, false);
    public final LogPrinter debug = new LogPrinter(this, Log.DEBUG, false, false);
    public final LogPrinter info = new LogPrinter(this, Log.INFO, false, false);
    public final LogPrinter warning = new LogPrinter(this, Log.WARN, false, true);
    public final LogPrinter serviceWarning = new LogPrinter(this, Log.WARN, true, false);
    public final LogPrinter unreportedWarning = new LogPrinter(this, Log.WARN, false, false);
    public final LogPrinter error = new LogPrinter(this, Log.ERROR, false, true);
    public final LogPrinter serviceError = new LogPrinter(this, Log.ERROR, true, false);
    public final LogPrinter unreportedError = new LogPrinter(this, Log.ERROR, false, false);
}

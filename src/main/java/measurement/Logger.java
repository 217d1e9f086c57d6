package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// One printer per level and origin; reported keeps the messages meant for upload.
public class Logger {
    public final List<String> reported = new CopyOnWriteArrayList<>();
    public final LogPrinter verbose = new LogPrinter(this, 2, false, false);
    public final LogPrinter debug = new LogPrinter(this, 3, false, false);
    public final LogPrinter info = new LogPrinter(this, 4, false, false);
    public final LogPrinter warning = new LogPrinter(this, 5, false, true);
    public final LogPrinter serviceWarning = new LogPrinter(this, 5, true, false);
    public final LogPrinter unreportedWarning = new LogPrinter(this, 5, false, false);
    public final LogPrinter error = new LogPrinter(this, 6, false, true);
    public final LogPrinter serviceError = new LogPrinter(this, 6, true, false);
    public final LogPrinter unreportedError = new LogPrinter(this, 6, false, false);
}

/*
 * Each printer writes to the Android log at its fixed priority, tagged FA-SVC for service printers
 * and FA otherwise; reportable printers also append the message to their owning Logger's reported
 * list. The argument variants only build a colon-separated message and pass it to print.
 */
package measurement;

import android.util.Log;

// Writes messages at one log level; reportable ones are also kept for upload.
public class LogPrinter {
    final Logger owner;
    final int priority;
    final boolean fromService, reportable;

    LogPrinter(Logger owner, int priority, boolean fromService, boolean reportable) {
        this.owner = owner;
        this.priority = priority;
        this.fromService = fromService;
        this.reportable = reportable;
    }

    public void print(String msg) {
        Log.println(priority, fromService ? "FA-SVC" : "FA", msg);
        if (reportable) {
            owner.reported.add(msg);
        }
    }

    public void printWithArg(String msg, Object a) {
        print(msg + ": " + a);
    }

    /**
     * The message comes last in this signature, unlike the other variants, but the output is still
     * "msg: a, b".
     */
    public void printWithTwoArgs(Object a, Object b, String msg) {
        print(msg + ": " + a + ", " + b);
    }

    public void printWithThreeArgs(String msg, Object a, Object b, Object c) {
        print(msg + ": " + a + ", " + b + ", " + c);
    }
}

/*
 * Turns the input read for a URI into a parsed result object.
 */
package app.tasks;

import android.net.Uri;

import java.io.IOException;

public interface Parser {
    Object parse(final Uri uri, final g0.j_2 input) throws IOException;
}

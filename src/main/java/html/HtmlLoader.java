/*
 * Turns an HTML stream into styled text.
 */
package html;

import androidx.core.text.HtmlCompat;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads an HTML page and returns it as styled text for a TextView.
 */
public class HtmlLoader {

    public CharSequence parse(InputStream in) {
        // The \\A delimiter makes next() return the whole stream, and closing the Scanner also
        // closes the stream.
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return HtmlCompat.fromHtml(scanner.useDelimiter("\\A").next(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
    }
}

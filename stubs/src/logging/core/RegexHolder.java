// Stand-in: the logging SDK's log-file name pattern (log-TIMESTAMP.json; group 1 is the timestamp).
package logging.core;

import java.util.regex.Pattern;

public final class RegexHolder {
    private RegexHolder() {
    }

    public static final Pattern LOG_FILE_PATTERN = Pattern.compile("log-(\\d+)\\.json");
}

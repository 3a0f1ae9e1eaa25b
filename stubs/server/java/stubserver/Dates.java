/*
 * Stand-in backend: the date-time text format of the replies ("yyyy-MM-dd HH:mm:ss", local time).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Dates {
    private Dates() {
    }

    static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    static String now() {
        return format(new Date());
    }
}

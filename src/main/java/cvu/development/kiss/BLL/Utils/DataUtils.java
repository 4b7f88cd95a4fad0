/*
 * Eager singleton that reads a whole stream into one UTF-8 string.
 */
package cvu.development.kiss.BLL.Utils;

import java.io.InputStream;
import java.util.Scanner;

public class DataUtils {
    private static final DataUtils _Instance = new DataUtils();

    public static DataUtils getInstance() {
        return _Instance;
    }

    public String getRawTextFromStream(InputStream stream) {
        // \A matches only at input start, so next() returns everything; an empty stream gives "".
        Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}

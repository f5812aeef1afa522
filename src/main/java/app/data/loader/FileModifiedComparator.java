/*
 * Sorts File objects newest first by last-modified time, through one shared stateless instance.
 */
package app.data.loader;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator {
    public static final FileModifiedComparator NEWEST_FIRST = new FileModifiedComparator();

    @Override
    public final int compare(Object o, Object o2) {
        // Comparing o2 against o gives descending order.
        return Long.compare(((File) o2).lastModified(), ((File) o).lastModified());
    }
}

/*
 * Loads the find-the-difference levels from a tab-separated asset into DiffImage objects, each
 * with its list of DiffRect. The result is cached in a static field for the life of the process.
 * getDiffImages is synchronized, so the first caller parses the file and later callers get the
 * same unmodifiable list.
 */
package com.valtaza.finddiff.lib;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The levels, read once from the app's asset finddiff/levels.tsv: id, image A, image B and the
 * differences as "left,top,right,bottom" split by ";".
 */
public class DiffDataProvider {
    private static final String DATA_FILE = "finddiff/levels.tsv";
    /**
     * Stays null until a load succeeds. An IOException throws before the assignment, so a later
     * call tries again.
     */
    private static List<DiffImage> sDiffImages;

    public static synchronized List<DiffImage> getDiffImages() {
        if (sDiffImages != null) return sDiffImages;
        List<DiffImage> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                // A blank line splits into one empty field and is skipped here, as is any line
                // with fewer than four fields. Fields after the fourth are ignored.
                if (fields.length < 4) continue;
                List<DiffRect> rects = new ArrayList<>();
                for (String rect : fields[3].split(";")) {
                    String[] c = rect.split(",");
                    // For example, "10,20,60,80" gives left 10, top 20, right 60 and bottom 80, in
                    // image pixels.
                    rects.add(new DiffRect(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]), Integer.parseInt(c[3])));
                }
                list.add(new DiffImage(Integer.parseInt(fields[0]), fields[1], fields[2], rects));
            }
        } catch (IOException e) {
            throw new IllegalStateException(DATA_FILE + " cannot be read", e);
        }
        sDiffImages = Collections.unmodifiableList(list);
        return sDiffImages;
    }
}

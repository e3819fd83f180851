package com.valtaza.finddiff.lib;

import java.util.List;

/** One level: its id, the asset paths of the two images and their differences. */
public class DiffImage {
    public final int id;
    public final String imageA;
    public final String imageB;
    public final List<DiffRect> diffPoints;

    public DiffImage(int id, String imageA, String imageB, List<DiffRect> diffPoints) {
        this.id = id;
        this.imageA = imageA;
        this.imageB = imageB;
        this.diffPoints = diffPoints;
    }
}

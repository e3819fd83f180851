package com.valtaza.finddiff.lib;

/** One difference: a rectangle in the pixels of its image pair. */
public class DiffRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public DiffRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean contains(float x, float y) {
        return x >= left && x < right && y >= top && y < bottom;
    }
}

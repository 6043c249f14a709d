// Stand-in for the maker's object-counting library com.bravotra.scancounter (unpublished; the original
// runs a downloaded detection model), written from its callers and from view/CountImageView.java in
// the tree. Counting is done in plain Java on the picture it is given:
//  1. the picture is shrunk to at most 800 px, made gray and split by Otsu's threshold; the objects
//     are the smaller of the two classes (bright rebar ends on a dark gap, or the reverse);
//  2. 4-connected components of the object class are found; specks under 15 % of the median
//     component area, and components touching the border over half their bounding box, are dropped;
//  3. a component much larger than the median is a clump of touching objects and counts as
//     round(area / median) objects, its box split into that many cells along its longer side;
//  4. the score of an object is its fill ratio (area / box area, 0.785 for a disc, 1 for a square);
//     objects scoring below the model's minScore are not counted.
// Boxes are returned in the given picture's pixels.
package com.bravotra.scancounter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.bravotra.scancounter.bean.Result;

import java.util.ArrayList;
import java.util.Arrays;

public class ScanCounter {
    public interface OnScanListener {
        void onStart();

        void onEnd(ArrayList<Result> result);
    }

    private static String modelPath;

    public static void initialize() {
    }

    /** Chooses the model (its settings are the caller's minScore); no file is read. */
    public static void loadModel(String path) {
        modelPath = path;
    }

    public static void runModel(Bitmap bitmap, float minScore, OnScanListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            main.post(listener::onStart);
            ArrayList<Result> results = count(bitmap, minScore);
            main.post(() -> listener.onEnd(results));
        }, "ScanCounter").start();
    }

    static ArrayList<Result> count(Bitmap src, float minScore) {
        ArrayList<Result> results = new ArrayList<>();
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0) return results;
        float s = Math.min(1f, 800f / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, Math.round(src.getWidth() * s));
        int h = Math.max(1, Math.round(src.getHeight() * s));
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, true);
        int n = w * h;
        int[] px = new int[n];
        small.getPixels(px, 0, w, 0, 0, w, h);
        int[] hist = new int[256];
        int[] gray = new int[n];
        for (int i = 0; i < n; i++) {
            int c = px[i];
            gray[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            hist[gray[i]]++;
        }
        int t = otsu(hist, n);
        int bright = 0;
        for (int i = t + 1; i < 256; i++) bright += hist[i];
        boolean objectsBright = bright <= n / 2;
        boolean[] fg = new boolean[n];
        for (int i = 0; i < n; i++) fg[i] = objectsBright ? gray[i] > t : gray[i] <= t;

        // connected components
        int[] label = new int[n];
        int[] stack = new int[n];
        ArrayList<int[]> comps = new ArrayList<>(); // area, minX, minY, maxX, maxY
        for (int i = 0; i < n; i++) {
            if (!fg[i] || label[i] != 0) continue;
            int l = comps.size() + 1;
            int[] c = {0, w, h, -1, -1};
            int sp = 0;
            stack[sp++] = i;
            label[i] = l;
            while (sp > 0) {
                int p = stack[--sp];
                int x = p % w, y = p / w;
                c[0]++;
                c[1] = Math.min(c[1], x);
                c[2] = Math.min(c[2], y);
                c[3] = Math.max(c[3], x);
                c[4] = Math.max(c[4], y);
                if (x > 0 && fg[p - 1] && label[p - 1] == 0) { label[p - 1] = l; stack[sp++] = p - 1; }
                if (x < w - 1 && fg[p + 1] && label[p + 1] == 0) { label[p + 1] = l; stack[sp++] = p + 1; }
                if (y > 0 && fg[p - w] && label[p - w] == 0) { label[p - w] = l; stack[sp++] = p - w; }
                if (y < h - 1 && fg[p + w] && label[p + w] == 0) { label[p + w] = l; stack[sp++] = p + w; }
            }
            comps.add(c);
        }
        if (comps.isEmpty()) return results;
        int[] areas = new int[comps.size()];
        for (int i = 0; i < areas.length; i++) areas[i] = comps.get(i)[0];
        int[] sorted = areas.clone();
        Arrays.sort(sorted);
        // the median of components that are not specks (at least 4 px)
        int from = 0;
        while (from < sorted.length - 1 && sorted[from] < 4) from++;
        float median = sorted[from + (sorted.length - from) / 2];
        for (int[] c : comps) {
            int area = c[0];
            if (area < median * 0.15f || area < 4) continue;
            int bw = c[3] - c[1] + 1, bh = c[4] - c[2] + 1;
            boolean touches = c[1] == 0 || c[2] == 0 || c[3] == w - 1 || c[4] == h - 1;
            if (touches && (bw > w / 2 || bh > h / 2)) continue;
            int k = area > median * 1.6f ? Math.max(1, Math.round(area / median)) : 1;
            // fill ratio of one object: for a clump, its share of the area in its share of the box
            float score = Math.min(1f, area / (float) (bw * bh));
            if (score < minScore) continue;
            for (int j = 0; j < k; j++) {
                float l, tp, r, b;
                if (bw >= bh) {
                    l = c[1] + bw * j / (float) k;
                    r = c[1] + bw * (j + 1) / (float) k;
                    tp = c[2];
                    b = c[4] + 1;
                } else {
                    l = c[1];
                    r = c[3] + 1;
                    tp = c[2] + bh * j / (float) k;
                    b = c[2] + bh * (j + 1) / (float) k;
                }
                results.add(new Result(new RectF(l / s, tp / s, r / s, b / s), score));
            }
        }
        return results;
    }

    private static int otsu(int[] hist, int total) {
        double sum = 0;
        for (int i = 0; i < 256; i++) sum += i * (double) hist[i];
        double sumB = 0, best = -1;
        int wB = 0, t = 127;
        for (int i = 0; i < 256; i++) {
            wB += hist[i];
            if (wB == 0) continue;
            int wF = total - wB;
            if (wF == 0) break;
            sumB += i * (double) hist[i];
            double mB = sumB / wB, mF = (sum - sumB) / wF;
            double between = (double) wB * wF * (mB - mF) * (mB - mF);
            if (between > best) {
                best = between;
                t = i;
            }
        }
        return t;
    }
}

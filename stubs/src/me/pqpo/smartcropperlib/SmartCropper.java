// Stand-in for the app's fork of SmartCropper (JitPack com.github.pqpo:SmartCropper, native OpenCV,
// not served), with the fork's API: init(ctx, executor), scan, crop and the image-filter calls that
// ImageFilter makes. Everything is done in plain Java on the Bitmap:
// - scan: the picture is shrunk to at most 256 px, made gray and split by Otsu's threshold; the
//   largest 4-connected bright region (a sheet of paper is lighter than what it lies on) gives the
//   corners as its extreme points (min/max of x+y and x-y). If the region is under 10 % or over 98 %
//   of the picture, the whole picture's corners are returned (the "nothing found" answer).
// - crop: a perspective warp of the quadrilateral (lt, rt, rb, lb) onto a rectangle (Matrix.setPolyToPoly).
// - filters: brightness, gray, illumination-normalised "enhance light", adaptive black-and-white
//   and an unsharp-mask sharpen, with a box blur over an integral image.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class SmartCropper {
    private static final int FILTER_TYPE_ENHANCE = 1;
    private static final int FILTER_TYPE_BRIGHTNESS = 2;
    private static final int FILTER_TYPE_GRAY = 3;
    private static final int FILTER_TYPE_BLACK_WHITE = 4;
    private static final int FILTER_TYPE_SHARPEN = 5;

    private static final Map<Long, Bitmap> filters = new ConcurrentHashMap<>();
    private static final AtomicLong nextFilter = new AtomicLong(1);
    private static Executor executor;

    public static void init(Context context, Executor pool) {
        executor = pool;
    }

    /** Corners of the document found in srcBmp: left-top, right-top, right-bottom, left-bottom. */
    public static Point[] scan(Bitmap srcBmp, Object options) {
        int w = srcBmp.getWidth();
        int h = srcBmp.getHeight();
        Point[] whole = {new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        float s = Math.min(1f, 256f / Math.max(w, h));
        int sw = Math.max(1, Math.round(w * s));
        int sh = Math.max(1, Math.round(h * s));
        Bitmap small = Bitmap.createScaledBitmap(srcBmp, sw, sh, true);
        int n = sw * sh;
        int[] px = new int[n];
        small.getPixels(px, 0, sw, 0, 0, sw, sh);
        int[] gray = new int[n];
        int[] hist = new int[256];
        for (int i = 0; i < n; i++) {
            gray[i] = luma(px[i]);
            hist[gray[i]]++;
        }
        int t = otsu(hist, n);
        // largest bright 4-connected region
        int[] label = new int[n];
        int[] stack = new int[n];
        int best = 0;
        int bestLabel = 0;
        int next = 0;
        for (int i = 0; i < n; i++) {
            if (gray[i] <= t || label[i] != 0) continue;
            next++;
            int size = 0;
            int sp = 0;
            stack[sp++] = i;
            label[i] = next;
            while (sp > 0) {
                int p = stack[--sp];
                size++;
                int x = p % sw;
                int y = p / sw;
                if (x > 0) sp = push(p - 1, gray, label, stack, sp, t, next);
                if (x < sw - 1) sp = push(p + 1, gray, label, stack, sp, t, next);
                if (y > 0) sp = push(p - sw, gray, label, stack, sp, t, next);
                if (y < sh - 1) sp = push(p + sw, gray, label, stack, sp, t, next);
            }
            if (size > best) {
                best = size;
                bestLabel = next;
            }
        }
        if (best < n * 0.10 || best > n * 0.98) return whole;
        int[] lt = null, rt = null, rb = null, lb = null;
        for (int i = 0; i < n; i++) {
            if (label[i] != bestLabel) continue;
            int x = i % sw;
            int y = i / sw;
            if (lt == null || x + y < lt[0] + lt[1]) lt = new int[]{x, y};
            if (rb == null || x + y > rb[0] + rb[1]) rb = new int[]{x, y};
            if (rt == null || x - y > rt[0] - rt[1]) rt = new int[]{x, y};
            if (lb == null || x - y < lb[0] - lb[1]) lb = new int[]{x, y};
        }
        return new Point[]{scaleUp(lt, s, w, h), scaleUp(rt, s, w, h), scaleUp(rb, s, w, h), scaleUp(lb, s, w, h)};
    }

    /** The quadrilateral cropPoints (lt, rt, rb, lb) of srcBmp warped onto an upright rectangle. */
    public static Bitmap crop(Bitmap srcBmp, Point[] cropPoints) {
        if (srcBmp == null || cropPoints == null || cropPoints.length != 4) {
            throw new IllegalArgumentException("srcBmp and 4 cropPoints are needed");
        }
        Point lt = cropPoints[0], rt = cropPoints[1], rb = cropPoints[2], lb = cropPoints[3];
        int cw = (int) Math.max(dist(lt, rt), dist(lb, rb));
        int ch = (int) Math.max(dist(lt, lb), dist(rt, rb));
        Bitmap out = Bitmap.createBitmap(Math.max(cw, 1), Math.max(ch, 1), Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix();
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, cw, 0, cw, ch, 0, ch};
        m.setPolyToPoly(src, 0, dst, 0, 4);
        new Canvas(out).drawBitmap(srcBmp, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    public static long createImageFilter(Bitmap srcBitmap) {
        long id = nextFilter.getAndIncrement();
        filters.put(id, srcBitmap);
        return id;
    }

    public static void releaseImageFilter(long ptr) {
        filters.remove(ptr);
    }

    /** Writes the filtered source of ptr into outBitmap (same size). */
    public static void processImageFilter(long ptr, int filterType, Bitmap outBitmap, double[] args) {
        Bitmap src = filters.get(ptr);
        if (src == null) throw new IllegalStateException("no image filter " + ptr);
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] gray = new int[px.length];
        for (int i = 0; i < px.length; i++) gray[i] = luma(px[i]);
        switch (filterType) {
            case FILTER_TYPE_BRIGHTNESS: {
                int b = (int) arg(args, 0, 35);
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    px[i] = Color.argb(Color.alpha(c), clamp(Color.red(c) + b), clamp(Color.green(c) + b), clamp(Color.blue(c) + b));
                }
                break;
            }
            case FILTER_TYPE_GRAY:
                for (int i = 0; i < px.length; i++) px[i] = Color.argb(Color.alpha(px[i]), gray[i], gray[i], gray[i]);
                break;
            case FILTER_TYPE_ENHANCE: {
                int[] bg = boxBlur(gray, w, h, Math.max(1, (int) arg(args, 0, 40)));
                double alpha = arg(args, 1, 10);
                double gamma = arg(args, 2, 0.3);
                for (int i = 0; i < px.length; i++) {
                    double k = 255.0 / Math.max(bg[i], 1);
                    int c = px[i];
                    px[i] = Color.argb(Color.alpha(c), enhance(Color.red(c) * k, alpha, gamma),
                            enhance(Color.green(c) * k, alpha, gamma), enhance(Color.blue(c) * k, alpha, gamma));
                }
                break;
            }
            case FILTER_TYPE_BLACK_WHITE: {
                int[] bg = boxBlur(gray, w, h, Math.max(1, (int) arg(args, 0, 40)));
                double alpha = arg(args, 1, 10);
                for (int i = 0; i < px.length; i++) {
                    int v = gray[i] < bg[i] * (1 - alpha / 100.0) ? 0 : 255;
                    px[i] = Color.argb(Color.alpha(px[i]), v, v, v);
                }
                break;
            }
            case FILTER_TYPE_SHARPEN: {
                double amount = arg(args, 0, 0.5);
                double threshold = arg(args, 1, 30) / 10.0;
                int[] blur = boxBlur(gray, w, h, 1);
                for (int i = 0; i < px.length; i++) {
                    int d = gray[i] - blur[i];
                    if (Math.abs(d) < threshold) continue;
                    int add = (int) Math.round(amount * d);
                    int c = px[i];
                    px[i] = Color.argb(Color.alpha(c), clamp(Color.red(c) + add), clamp(Color.green(c) + add), clamp(Color.blue(c) + add));
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown filter type " + filterType);
        }
        outBitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int enhance(double v, double alpha, double gamma) {
        // stretch so that the top alpha levels turn white, then lift the mid-tones by gamma
        double x = Math.min(1.0, v / (255.0 - alpha));
        return clamp((int) Math.round(255 * Math.pow(x, 1.0 + gamma)));
    }

    private static int push(int q, int[] gray, int[] label, int[] stack, int sp, int t, int l) {
        if (gray[q] > t && label[q] == 0) {
            label[q] = l;
            stack[sp++] = q;
        }
        return sp;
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

    /** Mean of each pixel's (2r+1)x(2r+1) neighbourhood, clipped at the borders. */
    private static int[] boxBlur(int[] v, int w, int h, int r) {
        long[] sat = new long[(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            long row = 0;
            for (int x = 0; x < w; x++) {
                row += v[y * w + x];
                sat[(y + 1) * (w + 1) + x + 1] = sat[y * (w + 1) + x + 1] + row;
            }
        }
        int[] out = new int[v.length];
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - r), y1 = Math.min(h, y + r + 1);
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - r), x1 = Math.min(w, x + r + 1);
                long s = sat[y1 * (w + 1) + x1] - sat[y0 * (w + 1) + x1] - sat[y1 * (w + 1) + x0] + sat[y0 * (w + 1) + x0];
                out[y * w + x] = (int) (s / ((long) (y1 - y0) * (x1 - x0)));
            }
        }
        return out;
    }

    private static Point scaleUp(int[] p, float s, int w, int h) {
        return new Point(Math.min(w, Math.round(p[0] / s)), Math.min(h, Math.round(p[1] / s)));
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private static double arg(double[] args, int i, double def) {
        return args != null && args.length > i ? args[i] : def;
    }

    private static int luma(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}

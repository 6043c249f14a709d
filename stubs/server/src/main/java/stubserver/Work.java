// Stands in for the maker's OCR and document-task API: api/v4/quickocr (Tesseract), uploadpar /
// uploadfile / taskstate / taskdown / taskaddpar (conversions with PDFBox and Apache POI).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Main.answer;
import static stubserver.Main.ok;
import static stubserver.Main.sendJson;

/**
 * Keeps every task in an in-memory map keyed by its tag. uploadpar creates a task with a random
 * token. uploadfile stores each body as a chunk by its index and, once the count named by chunks
 * is reached, starts the task on a three-thread pool; taskaddpar starts it at once. taskstate and
 * taskdown only read the task's volatile state, text and URL. run picks a conversion from
 * tasktype, writes the result under Main.dataDir and gives back a files/ URL built from the task's
 * base. quickocr answers within the same request, running the tesseract command line on the body.
 * Apart from fanyi, which edits the text runs of the uploaded file in place, Word, Excel,
 * PowerPoint, PDF and HTML outputs are built from plain text lines alone, so none of the input's
 * layout, styles or pictures reach them.
 */
final class Work {
    private Work() {
    }

    /** One uploaded task: its parameters, chunks, and once done its text and result file. */
    static final class Task {
        String tag, token;
        int timestamp, expected = 1;
        JsonObject par = new JsonObject();
        final TreeMap<Integer, byte[]> chunks = new TreeMap<>();
        volatile int state;          // 0 waiting for chunks, 1 running, 2 done, 3 failed
        volatile String txt = "", url = "", error = "";
        String base;
    }

    private static final Map<String, Task> TASKS = new ConcurrentHashMap<>();
    private static final ExecutorService RUN = Executors.newFixedThreadPool(3);
    private static final Set<String> PATHS = Set.of("/api/v4/quickocr", "/api/v4/uploadfile", "/api/v4/uploadpar",
            "/api/v4/taskstate", "/api/v4/taskdown", "/api/v4/taskaddpar");

    static boolean handles(String lower) {
        return PATHS.contains(lower);
    }

    static void handle(Main.Req r, String lower) throws IOException {
        switch (lower) {
            case "/api/v4/quickocr" -> sendJson(r, quickOcr(r));
            case "/api/v4/uploadpar", "/api/v4/taskaddpar" -> sendJson(r, newTask(r));
            case "/api/v4/uploadfile" -> sendJson(r, upload(r));
            case "/api/v4/taskstate" -> {
                Task t = TASKS.get(r.p("tasktag"));
                if (t == null) sendJson(r, answer(r, 20004, "任务不存在"));
                else if (t.state == 3) sendJson(r, answer(r, 20010, t.error));
                else if (t.state != 2) sendJson(r, answer(r, 20000, "任务处理中"));
                else {
                    JsonObject o = ok(r);
                    o.addProperty("tasktag", t.tag);
                    o.addProperty("txtcontent", t.txt);
                    o.addProperty("downurl", t.url);
                    sendJson(r, o);
                }
            }
            default -> {
                Task t = TASKS.get(r.p("tasktag"));
                if (t == null || t.state != 2) sendJson(r, answer(r, 20004, t == null ? "任务不存在" : "任务未完成"));
                else {
                    JsonObject o = ok(r);
                    o.addProperty("tasktag", t.tag);
                    o.addProperty("downurl", t.url);
                    sendJson(r, o);
                }
            }
        }
    }

    // ---------------------------------------------------------------- OCR (Tesseract)

    /** One recognised word with its box and the paragraph and line it belongs to. */
    record Word(String text, int left, int top, int width, int height, int para, int line) {
    }

    static String langs(String langtype) {
        String l = langtype.toUpperCase(Locale.ROOT);
        String want = l.startsWith("CHN_ENG") || l.isEmpty() ? "chi_sim+eng" : l.startsWith("CHN") ? "chi_sim"
                : l.startsWith("JAP") ? "jpn" : l.startsWith("KOR") ? "kor" : l.startsWith("FRE") ? "fra" : l.startsWith("GER") ? "deu"
                : l.startsWith("SPA") ? "spa" : l.startsWith("RUS") ? "rus" : l.startsWith("POR") ? "por" : l.startsWith("ITA") ? "ita" : "eng";
        List<String> have = installedLangs();
        List<String> use = new ArrayList<>();
        for (String s : want.split("\\+")) if (have.contains(s)) use.add(s);
        return use.isEmpty() ? "eng" : String.join("+", use);
    }

    private static List<String> installed;

    static synchronized List<String> installedLangs() {
        if (installed == null) {
            installed = new ArrayList<>();
            try {
                Process p = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
                for (String s : new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) installed.add(s.trim());
                p.waitFor();
            } catch (IOException | InterruptedException e) {
                Main.log("tesseract not found: " + e);
            }
        }
        return installed;
    }

    /** Runs the tesseract CLI on an image and reads its TSV output into words. */
    static List<Word> tesseract(BufferedImage img, String langtype, boolean vertical) throws IOException {
        Path dir = Files.createTempDirectory(Main.dataDir, "ocr");
        Path in = dir.resolve("in.png");
        String lang = langs(langtype);
        boolean vertModel = vertical && lang.contains("chi_sim") && installedLangs().contains("chi_sim_vert");
        if (vertModel) lang = lang.replace("chi_sim", "chi_sim_vert");
        // without a vertical model the columns are laid out as lines (CJK only: Latin letters would be read as noise)
        Columns cols = vertical && !vertModel ? new Columns(toRgb(img)) : null;
        if (cols != null && lang.contains("chi_sim")) lang = "chi_sim";
        ImageIO.write(cols != null ? cols.image : toRgb(img), "png", in.toFile());
        String psm = vertModel ? "5" : cols != null ? "6" : "3", tsv = "";
        // a page whose layout Tesseract finds no text in (a few short lines in a dark frame) is read again as one block
        for (String mode : psm.equals("3") ? List.of("3", "6") : List.of(psm)) {
            if (tsv.matches("(?s).*\n5(\t[^\t\n]*){10}\t[^\t\n]*\\S.*")) break;   // a word was read
            ProcessBuilder pb = new ProcessBuilder("tesseract", in.toString(), "stdout", "-l", lang, "--psm", mode, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            pb.environment().put("OMP_THREAD_LIMIT", "1"); // OpenMP threads make one page take seconds on a busy machine
            Process p = pb.start();
            tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                p.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        List<Word> words = new ArrayList<>();
        Map<String, Integer> paras = new LinkedHashMap<>(), lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t");
            if (c.length < 12 || !c[0].equals("5") || c[11].isBlank()) continue;
            String para = c[2] + "." + c[3], line = para + "." + c[4];
            paras.putIfAbsent(para, paras.size());
            lines.putIfAbsent(line, lines.size());
            words.add(new Word(c[11].trim(), Integer.parseInt(c[6]), Integer.parseInt(c[7]), Integer.parseInt(c[8]),
                    Integer.parseInt(c[9]), paras.get(para), lines.get(line)));
        }
        return cols == null ? words : cols.back(words);
    }

    /** Vertical text, columns read right to left: each column's characters (cut at the blank rows between them) are set
     * side by side as one line of a new image; the words read there are given back their boxes on the photo. */
    static final class Columns {
        final BufferedImage image;
        final int lineHeight, pad;
        final List<int[]> glyphs = new ArrayList<>();   // line, left and right on the new image, box on the photo

        Columns(BufferedImage img) {
            int w = img.getWidth(), h = img.getHeight(), min = 765, max = 0;
            int[] lum = new int[w * h];
            for (int i = 0; i < lum.length; i++) {
                int p = img.getRGB(i % w, i / w);
                lum[i] = ((p >> 16) & 255) + ((p >> 8) & 255) + (p & 255);
                min = Math.min(min, lum[i]);
                max = Math.max(max, lum[i]);
            }
            int mid = (min + max) / 2;
            // the sheet: the rows, then the columns, that are more than half bright (a desk around it is left out)
            int[] rowBright = new int[h], colBright = new int[w];
            for (int i = 0; i < lum.length; i++) if (lum[i] >= mid) rowBright[i / w]++;
            int top = 0, bottom = h;
            while (top < h - 1 && rowBright[top] <= w / 2) top++;
            while (bottom > top + 1 && rowBright[bottom - 1] <= w / 2) bottom--;
            for (int i = top * w; i < bottom * w; i++) if (lum[i] >= mid) colBright[i % w]++;
            int left = 0, right = w;
            while (left < w - 1 && colBright[left] <= (bottom - top) / 2) left++;
            while (right > left + 1 && colBright[right - 1] <= (bottom - top) / 2) right--;
            int inset = Math.max(w, h) / 100;
            top = Math.min(top + inset, bottom - 1);
            bottom = Math.max(bottom - inset, top + 1);
            left = Math.min(left + inset, right - 1);
            right = Math.max(right - inset, left + 1);
            boolean[] colInk = new boolean[w];
            for (int y = top; y < bottom; y++) for (int x = left; x < right; x++) if (lum[y * w + x] < mid) colInk[x] = true;
            List<int[]> cols = runs(colInk, Math.max(4, w / 100));
            java.util.Collections.reverse(cols);
            List<List<int[]>> rows = new ArrayList<>();
            int lh = 1;
            for (int[] c : cols) {
                boolean[] rowInk = new boolean[h];
                for (int y = top; y < bottom; y++) for (int x = c[0]; x < c[1] && !rowInk[y]; x++) rowInk[y] = lum[y * w + x] < mid;
                List<int[]> r = runs(rowInk, (c[1] - c[0]) / 5);
                rows.add(r);
                lh = Math.max(lh, c[1] - c[0]);
                for (int[] g : r) lh = Math.max(lh, g[1] - g[0]);
            }
            lineHeight = lh;
            pad = lh / 2;
            int width = 1;
            for (int i = 0; i < cols.size(); i++) {
                int x = pad;
                for (int[] g : rows.get(i)) {
                    glyphs.add(new int[]{i, x, x + cols.get(i)[1] - cols.get(i)[0], cols.get(i)[0], g[0], cols.get(i)[1], g[1]});
                    x += cols.get(i)[1] - cols.get(i)[0] + lh / 4;
                }
                width = Math.max(width, x + pad);
            }
            image = new BufferedImage(width, pad + cols.size() * (lh + pad) + 1, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g2 = image.createGraphics();
            g2.setColor(java.awt.Color.WHITE);
            g2.fillRect(0, 0, image.getWidth(), image.getHeight());
            for (int[] g : glyphs) {
                BufferedImage part = img.getSubimage(g[3], g[4], g[5] - g[3], g[6] - g[4]);
                g2.drawImage(part, g[1], pad + g[0] * (lh + pad) + (lh - part.getHeight()) / 2, null);
            }
            g2.dispose();
        }

        /** Runs of true, gaps up to [join] long taken into the run. */
        static List<int[]> runs(boolean[] on, int join) {
            List<int[]> out = new ArrayList<>();
            int start = -1, last = -1;
            for (int i = 0; i < on.length; i++) {
                if (!on[i]) continue;
                if (start < 0) start = i;
                else if (i - last > join + 1) {
                    out.add(new int[]{start, last + 1});
                    start = i;
                }
                last = i;
            }
            if (start >= 0) out.add(new int[]{start, last + 1});
            return out;
        }

        /** Each word's box becomes the box of the column's characters it covers. */
        List<Word> back(List<Word> words) {
            List<Word> out = new ArrayList<>();
            for (Word w : words) {
                int line = (w.top() + w.height() / 2 - pad / 2) / (lineHeight + pad);
                int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, r = 0, b = 0;
                for (int[] g : glyphs) {
                    if (g[0] != line || g[2] <= w.left() || g[1] >= w.left() + w.width()) continue;
                    l = Math.min(l, g[3]);
                    t = Math.min(t, g[4]);
                    r = Math.max(r, g[5]);
                    b = Math.max(b, g[6]);
                }
                out.add(r == 0 ? w : new Word(w.text(), l, t, r - l, b - t, w.para(), w.line()));
            }
            return out;
        }
    }

    static BufferedImage toRgb(BufferedImage img) {
        if (img.getType() == BufferedImage.TYPE_INT_RGB) return img;
        BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = rgb.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.drawImage(img, 0, 0, null);
        g.dispose();
        return rgb;
    }

    /** Joins two pieces with a space only between Latin letters or digits (Chinese runs join tight). */
    static String join(String a, String b) {
        if (a.isEmpty()) return b;
        char x = a.charAt(a.length() - 1), y = b.charAt(0);
        return a + (x < 0x2E80 && y < 0x2E80 ? " " : "") + b;
    }

    static List<String> lines(List<Word> words) {
        List<String> out = new ArrayList<>();
        for (Word w : words) {
            while (out.size() <= w.line) out.add("");
            out.set(w.line, join(out.get(w.line), w.text));
        }
        return out;
    }

    static List<String> paragraphs(List<Word> words) {
        List<String> out = new ArrayList<>();
        for (Word w : words) {
            while (out.size() <= w.para) out.add("");
            out.set(w.para, join(out.get(w.para), w.text));
        }
        return out;
    }

    /** Table rows from OCR lines: a gap wider than twice the text height starts a new cell. */
    static List<List<String>> cells(List<Word> words) {
        List<List<String>> rows = new ArrayList<>();
        Word prev = null;
        for (Word w : words) {
            while (rows.size() <= w.line) rows.add(new ArrayList<>());
            List<String> row = rows.get(w.line);
            if (row.isEmpty() || prev == null || prev.line != w.line || w.left - (prev.left + prev.width) > 2 * Math.max(prev.height, w.height)) row.add(w.text);
            else row.set(row.size() - 1, join(row.get(row.size() - 1), w.text));
            prev = w;
        }
        return rows;
    }

    static BufferedImage readImage(byte[] data) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) throw new IOException("not an image");
        return img;
    }

    /** The name field the app reads from each naming type's answer. */
    private static final Map<String, String> NAMED = Map.of("jpg2dish", "菜名", "jpg2landmark", "名称", "jpg2logo", "商标名称", "jpg2car", "车型名称");

    /** quickocr: the body is the image; the answer is RCOcrBean (text by line, by paragraph, word boxes, image size). */
    static JsonObject quickOcr(Main.Req r) throws IOException {
        BufferedImage img;
        try {
            img = readImage(r.body);
        } catch (IOException e) {
            return answer(r, 20011, "图片格式不支持");
        }
        boolean vertical = r.pi("verticallayout", 0) == 1;
        List<Word> words = tesseract(img, r.p("langtype"), vertical);
        JsonObject o = ok(r);
        String tag = "qo" + UUID.randomUUID().toString().replace("-", "");
        o.addProperty("tasktag", tag);
        String key = NAMED.get(r.p("ocrtype"));
        if (key != null) {
            // dish, landmark, logo and car photos are answered with their name, as "key:value" lines (no word boxes): the first line
            // the photo reads, else its first image tag
            List<String> read = lines(words);
            String value = read.isEmpty() || read.get(0).isBlank() ? Stand.tags(img).getAsJsonArray("tags").get(0).getAsJsonObject().get("value").getAsString() : read.get(0);
            o.addProperty("txtcontent", key + ":" + value);
            o.addProperty("smartText", key + ":" + value);
        } else if (r.p("ocrtype").equals("jpg2numbers")) {
            // a number photo: one line a number, split by CRLF as the app numbers them (NumberOcrFragment)
            o.addProperty("txtcontent", String.join("\r\n", lines(words)));
            o.addProperty("smartText", String.join("\r\n", lines(words)));
        } else {
            o.addProperty("txtcontent", CARD_TYPES.contains(r.p("ocrtype")) ? cardFields(lines(words)) : String.join("\n", lines(words)));
            o.addProperty("smartText", String.join("\n", paragraphs(words)));
        }
        JsonArray pos = new JsonArray();
        // a name has no word boxes, nor an answer to a call that asks for none (isposition=0: cards, numbers, tickets)
        for (Word w : key == null && r.pi("isposition", 1) != 0 ? lineBoxes(words) : List.<Word>of()) {
            JsonObject p = new JsonObject();
            p.addProperty("words", w.text);
            JsonArray v = new JsonArray();
            int[][] corners = {{w.left, w.top}, {w.left + w.width, w.top}, {w.left + w.width, w.top + w.height}, {w.left, w.top + w.height}};
            for (int[] c : corners) {
                JsonObject pt = new JsonObject();
                pt.addProperty("x", c[0]);
                pt.addProperty("y", c[1]);
                v.add(pt);
            }
            p.add("vertexes_location", v);
            JsonObject loc = new JsonObject();
            loc.addProperty("left", w.left);
            loc.addProperty("top", w.top);
            loc.addProperty("width", w.width);
            loc.addProperty("height", w.height);
            p.add("location", loc);
            p.addProperty("paragraphid", w.para);
            p.addProperty("rowid", w.line);
            pos.add(p);
        }
        o.add("wordpostion", pos);
        JsonObject size = new JsonObject();
        size.addProperty("width", img.getWidth());
        size.addProperty("height", img.getHeight());
        size.addProperty("originWidth", img.getWidth());
        size.addProperty("originHeight", img.getHeight());
        size.addProperty("angle", 0f);
        o.add("imagesize", size);
        String name = stem(r.p("filename").isEmpty() ? "ocr" : r.p("filename"));
        int out = r.pi("isoutfile", 0);
        String url = switch (out) {
            case 1, 2 -> Main.publish(r, name + ".docx", docx(lines(words)));
            case 4, 5 -> Main.publish(r, name + ".xlsx", xlsx(List.of(cells(words))));
            case 6 -> Main.publish(r, name + ".pdf", pdf(List.of(lines(words))));
            case 7 -> Main.publish(r, name + ".png", png(Stand.eraseInk(img)));
            default -> "";
        };
        o.addProperty("downurl", url);
        Main.log("quickocr " + r.p("ocrtype") + " " + img.getWidth() + "x" + img.getHeight() + ": " + words.size() + " words");
        return o;
    }

    /** The card and licence types, whose answer the app reads as "key:value" lines split by CRLF. */
    static final Set<String> CARD_TYPES = Set.of("jpg2idcardfront", "jpg2idcardback", "jpg2bankcard", "jpg2businesslicence",
            "jpg2passport", "jpg2drivinglicense", "jpg2vehiclelicense");

    /** A card's fields from its OCR lines: a line "key: value" (or with a full-width colon) is one field; a line
     * without one continues the previous field's value, or before any field is a field named by its line number. */
    static String cardFields(List<String> lines) {
        Map<String, String> fields = new LinkedHashMap<>();
        String last = null;
        for (String line : lines) {
            String l = line.replace('\uFF1A', ':').trim();
            int colon = l.indexOf(':');
            if (colon > 0) {
                last = l.substring(0, colon).trim();
                fields.put(last, l.substring(colon + 1).trim());
            } else if (!l.isEmpty()) {
                if (last == null) fields.put("第" + (fields.size() + 1) + "行", l);
                else fields.put(last, join(fields.get(last), l));
            }
        }
        List<String> out = new ArrayList<>();
        fields.forEach((k, v) -> out.add(k + ":" + v));
        return String.join("\r\n", out);
    }

    /** The app shows each wordpostion entry as one line of text: Tesseract's words joined by line, boxes united. */
    static List<Word> lineBoxes(List<Word> words) {
        Map<Integer, Word> byLine = new TreeMap<>();
        for (Word w : words) {
            Word l = byLine.get(w.line);
            if (l == null) byLine.put(w.line, w);
            else {
                int left = Math.min(l.left, w.left), top = Math.min(l.top, w.top);
                int right = Math.max(l.left + l.width, w.left + w.width), bottom = Math.max(l.top + l.height, w.top + w.height);
                byLine.put(w.line, new Word(join(l.text, w.text), left, top, right - left, bottom - top, l.para, l.line));
            }
        }
        return new ArrayList<>(byLine.values());
    }

    static String stem(String name) {
        String n = new File(name).getName();
        int dot = n.lastIndexOf('.');
        return dot > 0 ? n.substring(0, dot) : n;
    }

    // ---------------------------------------------------------------- tasks

    /** uploadpar / taskaddpar: the body is the task's JSON (RCUploadparBeanOld or RCMergeWordBody). */
    static JsonObject newTask(Main.Req r) {
        Task t = new Task();
        t.tag = "tk" + UUID.randomUUID().toString().replace("-", "");
        t.token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        t.timestamp = (int) (System.currentTimeMillis() / 1000);
        t.base = r.base();
        if (r.json != null && r.json.isJsonObject()) t.par = r.json.getAsJsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) if (!t.par.has(e.getKey())) t.par.addProperty(e.getKey(), e.getValue());
        TASKS.put(t.tag, t);
        JsonObject o = ok(r);
        o.addProperty("tasktag", t.tag);
        o.addProperty("tasktoken", t.token);
        o.addProperty("timestamp", t.timestamp);
        if (r.path.toLowerCase(Locale.ROOT).endsWith("taskaddpar")) start(t);
        Main.log("task " + t.tag + " " + s(t.par, "tasktype"));
        return o;
    }

    static JsonObject upload(Main.Req r) {
        Task t = TASKS.get(r.p("tasktag"));
        if (t == null) return answer(r, 20004, "任务不存在");
        if (!t.token.equals(r.p("tasktoken")) && !t.token.equals(r.p("timestamp"))) return answer(r, 20005, "上传凭证无效");
        int index = r.pi("chunk", r.pi("fileindex", t.chunks.size()));
        synchronized (t) {
            t.expected = Math.max(1, r.pi("chunks", 1));
            t.chunks.put(index, r.body);
            if (t.chunks.size() >= t.expected && t.state == 0) start(t);
        }
        JsonObject o = ok(r);
        o.addProperty("tasktag", t.tag);
        return o;
    }

    static void start(Task t) {
        t.state = 1;
        RUN.submit(() -> {
            try {
                run(t);
                t.state = 2;
                Main.log("task " + t.tag + " done: " + t.url);
            } catch (Throwable e) {
                t.error = e.getMessage() == null ? e.toString() : e.getMessage();
                t.state = 3;
                Main.log("task " + t.tag + " failed: " + t.error);
            }
        });
    }

    /** A task parameter by name, any letter case (fileName and filename alike). */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null) for (Map.Entry<String, JsonElement> x : o.entrySet()) if (x.getKey().equalsIgnoreCase(key)) e = x.getValue();
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static boolean isFileStart(byte[] b) {
        return b.length > 4 && ((b[0] == (byte) 0x89 && b[1] == 'P') || (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8)
                || (b[0] == '%' && b[1] == 'P') || (b[0] == 'P' && b[1] == 'K'));
    }

    /** The uploaded files: pieces of one file joined in order, or separate files when each piece is one. */
    static List<byte[]> inputs(Task t) throws IOException {
        List<byte[]> parts = new ArrayList<>(t.chunks.values());
        if (parts.size() > 1 && isFileStart(parts.get(1))) return parts;
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : parts) all.write(p);
        return List.of(all.toByteArray());
    }

    static void run(Task t) throws Exception {
        String type = s(t.par, "tasktype").toLowerCase(Locale.ROOT);
        String name = stem(!s(t.par, "filename").isEmpty() ? s(t.par, "filename") : !s(t.par, "inputfilename").isEmpty() ? s(t.par, "inputfilename") : "result");
        String ext = s(t.par, "outputfileextension").toLowerCase(Locale.ROOT);
        if (ext.isEmpty()) ext = s(t.par, "filetype").toLowerCase(Locale.ROOT);
        if (type.isEmpty() && s(t.par, "unitype").equals("1")) type = "pdf2" + (ext.startsWith("xls") ? "excel" : ext.startsWith("ppt") ? "ppt" : "word");
        if (type.equals("urlmerge")) {
            mergeDocx(t, name);
            return;
        }
        List<byte[]> in = inputs(t);
        byte[] first = in.get(0);
        // the "ocr" task also takes PDFs (the app's PDF to Word): read as text, scanned pages by OCR
        if (type.equals("ocr") && first.length > 4 && first[0] == '%' && first[1] == 'P') {
            type = ext.startsWith("xls") ? "pdf2excel" : ext.equals("txt") ? "pdf2txt" : "pdf2word";
        }
        if (type.equals("ofd2img")) {
            first = Ofd.toPdf(first);
            type = "pdf2jpg";
        }
        if (type.equals("cad2jpg")) {
            first = Cad.toPdf(first, name, s(t.par, "picturebackcolor"), s(t.par, "pictureforecolor"));
            type = "pdf2jpg";
        }
        switch (type) {
            case "ofd2pdf" -> t.url = publish(t, name + ".pdf", Ofd.toPdf(first));
            case "cad2pdf" -> t.url = publish(t, name + ".pdf", Cad.toPdf(first, name, s(t.par, "picturebackcolor"), s(t.par, "pictureforecolor")));
            case "cad2ver" -> {
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                String out = Cad.changeVersion(first, s(t.par, "fileversion"), ext, o);
                t.url = publish(t, name + "." + out, o.toByteArray());
            }
            case "pdf2cad" -> {
                List<List<String>> pages = new ArrayList<>();
                for (String p : pdfPages(first, t)) pages.add(List.of(p.split("\n")));
                t.url = publish(t, name + ".dxf", Cad.dxf(pages, "AC1027"));
            }
            case "ocr", "ocrhand", "ocrticket", "handwriting" -> {
                List<List<Word>> pages = new ArrayList<>();
                for (byte[] b : in) pages.add(tesseract(readImage(b), s(t.par, "langtype"), false));
                List<String> all = new ArrayList<>();
                List<List<List<String>>> tables = new ArrayList<>();
                for (List<Word> p : pages) {
                    all.addAll(lines(p));
                    tables.add(cells(p));
                }
                t.txt = String.join("\n", all);
                if (ext.startsWith("xls")) t.url = publish(t, name + ".xlsx", xlsx(tables));
                else if (ext.equals("txt")) t.url = publish(t, name + ".txt", t.txt.getBytes(StandardCharsets.UTF_8));
                else t.url = publish(t, name + ".docx", docx(all));
            }
            case "img2jpg" -> {
                List<String> names = new ArrayList<>();
                List<byte[]> outs = new ArrayList<>();
                for (int i = 0; i < in.size(); i++) {
                    ByteArrayOutputStream o = new ByteArrayOutputStream();
                    ImageIO.write(toRgb(readImage(in.get(i))), "jpg", o);
                    names.add(name + (in.size() > 1 ? "_" + (i + 1) : "") + ".jpg");
                    outs.add(o.toByteArray());
                }
                t.url = outs.size() == 1 ? publish(t, names.get(0), outs.get(0)) : publish(t, name + ".zip", zip(names, outs));
            }
            case "pdf2txt" -> {
                t.txt = String.join("\n", pdfPages(first, t));
                t.url = publish(t, name + ".txt", t.txt.getBytes(StandardCharsets.UTF_8));
            }
            case "pdf2word" -> {
                List<String> pages = pdfPages(first, t);
                t.txt = String.join("\n", pages);
                t.url = publish(t, name + ".docx", docx(splitLines(pages)));
            }
            case "pdf2excel" -> {
                List<List<List<String>>> sheets = new ArrayList<>();
                for (String page : pdfPages(first, t)) {
                    List<List<String>> rows = new ArrayList<>();
                    for (String line : page.split("\n")) rows.add(List.of(line.trim().split("\\s{2,}|\t")));
                    sheets.add(rows);
                }
                t.url = publish(t, name + ".xlsx", xlsx(sheets));
            }
            case "pdf2ppt" -> t.url = publish(t, name + ".pptx", pptx(pdfPages(first, t)));
            case "pdf2html" -> {
                List<String> pages = pdfPages(first, t);
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + Accounts.esc(name) + "</title></head><body>");
                for (String p : pages) {
                    html.append("<div class='page'>");
                    for (String line : p.split("\n")) html.append("<p>").append(Accounts.esc(line)).append("</p>");
                    html.append("</div>");
                }
                html.append("</body></html>");
                t.url = publish(t, name + ".zip", zip(List.of(name + ".html"), List.of(html.toString().getBytes(StandardCharsets.UTF_8))));
            }
            case "pdf2jpg" -> {
                try (PDDocument doc = openPdf(first, t)) {
                    PDFRenderer renderer = new PDFRenderer(doc);
                    String fmt = ext.equals("jpg") || ext.equals("jpeg") ? "jpg" : "png";
                    float dpi = s(t.par, "picturequality").equalsIgnoreCase("High") ? 150 : 96;
                    List<String> names = new ArrayList<>();
                    List<byte[]> outs = new ArrayList<>();
                    for (int i = 0; i < doc.getNumberOfPages(); i++) {
                        ByteArrayOutputStream o = new ByteArrayOutputStream();
                        ImageIO.write(renderer.renderImageWithDPI(i, dpi), fmt, o);
                        names.add(name + "_" + (i + 1) + "." + fmt);
                        outs.add(o.toByteArray());
                    }
                    t.url = publish(t, name + ".zip", zip(names, outs));
                }
            }
            case "word2pdf", "excel2pdf", "ppt2pdf" -> t.url = publish(t, name + ".pdf", pdf(officePages(first)));
            case "fanyi" -> translateDocument(t, first, name, ext);
            case "voice2text" -> {
                t.txt = Stand.transcript(first, name, s(t.par, "fanyi_from"));
                t.url = publish(t, name + ".txt", t.txt.getBytes(StandardCharsets.UTF_8));
            }
            default -> throw new IOException("本地服务不支持此任务类型: " + type);
        }
    }

    static String publish(Task t, String name, byte[] data) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        Path dir = Files.createDirectories(Main.dataDir.resolve(id));
        Files.write(dir.resolve(name), data);
        Main.FILES.put(id, dir.resolve(name));
        return t.base + "files/" + id + "/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static PDDocument openPdf(byte[] data, Task t) throws IOException {
        List<String> pwds = new ArrayList<>();
        pwds.add("");
        JsonElement p = t.par.get("fileopenpwd");
        if (p != null && p.isJsonArray()) for (JsonElement e : p.getAsJsonArray()) if (e.isJsonPrimitive()) pwds.add(e.getAsString());
        if (p != null && p.isJsonPrimitive()) pwds.add(p.getAsString());
        IOException last = null;
        for (String pw : pwds) {
            try {
                PDDocument doc = PDDocument.load(data, pw);
                doc.setAllSecurityToBeRemoved(true);
                return doc;
            } catch (org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException e) {
                last = new IOException("PDF密码错误");
            }
        }
        throw last;
    }

    static List<String> pdfPages(byte[] data, Task t) throws IOException {
        try (PDDocument doc = openPdf(data, t)) {
            PDFTextStripper strip = new PDFTextStripper();
            List<String> pages = new ArrayList<>();
            for (int i = 1; i <= doc.getNumberOfPages(); i++) {
                strip.setStartPage(i);
                strip.setEndPage(i);
                String text = strip.getText(doc).strip();
                // a scanned page has no text layer: its picture is read by Tesseract
                if (text.isEmpty()) text = String.join("\n", lines(tesseract(new PDFRenderer(doc).renderImageWithDPI(i - 1, 200), s(t.par, "langtype"), false)));
                pages.add(text);
            }
            return pages;
        }
    }

    static List<String> splitLines(List<String> pages) {
        List<String> out = new ArrayList<>();
        for (String p : pages) out.addAll(List.of(p.split("\n")));
        return out;
    }

    /** Text of a Word, Excel or PowerPoint file, one list of lines per page, sheet or slide. */
    static List<List<String>> officePages(byte[] data) throws IOException {
        List<List<String>> pages = new ArrayList<>();
        try {
            try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(data))) {
                List<String> lines = new ArrayList<>();
                for (XWPFParagraph p : doc.getParagraphs()) lines.add(p.getText());
                for (XWPFTable tb : doc.getTables()) for (XWPFTableRow row : tb.getRows()) {
                    List<String> c = new ArrayList<>();
                    for (XWPFTableCell cell : row.getTableCells()) c.add(cell.getText());
                    lines.add(String.join("    ", c));
                }
                pages.add(lines);
                return pages;
            }
        } catch (Exception notWord) {
            // next format
        }
        try (XMLSlideShow show = new XMLSlideShow(new ByteArrayInputStream(data))) {
            for (XSLFSlide slide : show.getSlides()) {
                List<String> lines = new ArrayList<>();
                for (XSLFShape sh : slide.getShapes()) if (sh instanceof XSLFTextShape ts) lines.addAll(List.of(ts.getText().split("\n")));
                pages.add(lines);
            }
            return pages;
        } catch (Exception notSlides) {
            // next format
        }
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(data))) {
            org.apache.poi.ss.usermodel.DataFormatter fmt = new org.apache.poi.ss.usermodel.DataFormatter();
            for (Sheet sh : wb) {
                List<String> lines = new ArrayList<>();
                for (Row row : sh) {
                    List<String> c = new ArrayList<>();
                    for (Cell cell : row) c.add(fmt.formatCellValue(cell));
                    lines.add(String.join("    ", c));
                }
                pages.add(lines);
            }
            return pages;
        } catch (Exception e) {
            pages.add(List.of(new String(data, StandardCharsets.UTF_8).split("\n")));
            return pages;
        }
    }

    // ---------------------------------------------------------------- writers

    static byte[] docx(List<String> lines) throws IOException {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream o = new ByteArrayOutputStream()) {
            for (String l : lines) doc.createParagraph().createRun().setText(l);
            doc.write(o);
            return o.toByteArray();
        }
    }

    static byte[] xlsx(List<List<List<String>>> sheets) throws IOException {
        try (XSSFWorkbook wb = new XSSFWorkbook(); ByteArrayOutputStream o = new ByteArrayOutputStream()) {
            for (List<List<String>> rows : sheets) {
                Sheet sh = wb.createSheet();
                for (int i = 0; i < rows.size(); i++) {
                    Row row = sh.createRow(i);
                    for (int j = 0; j < rows.get(i).size(); j++) row.createCell(j).setCellValue(rows.get(i).get(j));
                }
            }
            if (sheets.isEmpty()) wb.createSheet();
            wb.write(o);
            return o.toByteArray();
        }
    }

    static byte[] pptx(List<String> pages) throws IOException {
        try (XMLSlideShow show = new XMLSlideShow(); ByteArrayOutputStream o = new ByteArrayOutputStream()) {
            for (String p : pages) {
                XSLFTextBox box = show.createSlide().createTextBox();
                box.setAnchor(new java.awt.Rectangle(30, 30, 660, 480));
                box.setText(p);
            }
            show.write(o);
            return o.toByteArray();
        }
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    static byte[] zip(List<String> names, List<byte[]> data) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(o)) {
            for (int i = 0; i < names.size(); i++) {
                z.putNextEntry(new ZipEntry(names.get(i)));
                z.write(data.get(i));
                z.closeEntry();
            }
        }
        return o.toByteArray();
    }

    /** Installed TrueType fonts for PDF text: a Latin one, then a CJK fallback (Debian's fonts-droid-fallback). */
    static List<PDFont> fonts(PDDocument doc) throws IOException {
        List<PDFont> out = new ArrayList<>();
        for (String f : new String[]{"/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf", "/usr/share/fonts/truetype/DejaVuSans.ttf",
                "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf"}) {
            if (new File(f).isFile()) out.add(PDType0Font.load(doc, new File(f)));
        }
        if (out.isEmpty()) out.add(PDType1Font.HELVETICA);
        return out;
    }

    /** A text PDF, one or more pages per list of lines; each character in the first font that has it, else '?'. */
    static byte[] pdf(List<List<String>> pages) throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream o = new ByteArrayOutputStream()) {
            List<PDFont> fonts = fonts(doc);
            for (List<String> lines : pages) {
                List<String> todo = new ArrayList<>(lines);
                do {
                    PDPage page = new PDPage(PDRectangle.A4);
                    doc.addPage(page);
                    try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                        cs.beginText();
                        cs.setLeading(15);
                        cs.newLineAtOffset(50, 790);
                        for (int n = 0; n < 48 && !todo.isEmpty(); n++) {
                            showText(cs, fonts, todo.remove(0));
                            cs.newLine();
                        }
                        cs.endText();
                    }
                } while (!todo.isEmpty());
            }
            if (pages.isEmpty()) doc.addPage(new PDPage());
            doc.save(o);
            return o.toByteArray();
        }
    }

    private static void showText(PDPageContentStream cs, List<PDFont> fonts, String line) throws IOException {
        showText(cs, fonts, line, 11);
    }

    static void showText(PDPageContentStream cs, List<PDFont> fonts, String line, float size) throws IOException {
        PDFont current = null;
        StringBuilder run = new StringBuilder();
        for (int cp : line.replace("\t", "    ").codePoints().toArray()) {
            String c = new String(Character.toChars(cp));
            PDFont use = null;
            for (PDFont f : fonts) {
                try {
                    f.encode(c);
                    use = f;
                    break;
                } catch (Exception missing) {
                    // try the next font
                }
            }
            if (use == null) {
                use = fonts.get(0);
                c = "?";
            }
            if (use != current && run.length() > 0) {
                cs.setFont(current, size);
                cs.showText(run.toString());
                run.setLength(0);
            }
            current = use;
            run.append(c);
        }
        if (run.length() > 0) {
            cs.setFont(current, size);
            cs.showText(run.toString());
        }
    }

    // ---------------------------------------------------------------- merge and document translation

    /** urlmerge: the Word files named in the body's list, fetched from this server, joined into one. */
    static void mergeDocx(Task t, String name) throws IOException {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : t.par.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (x.isJsonPrimitive()) urls.add(x.getAsString());
                else if (x.isJsonObject()) urls.add(!s(x.getAsJsonObject(), "url").isEmpty() ? s(x.getAsJsonObject(), "url") : s(x.getAsJsonObject(), "downurl"));
            }
        }
        if (urls.isEmpty()) throw new IOException("没有要合并的文件");
        List<String> lines = new ArrayList<>();
        for (String u : urls) {
            byte[] data = Main.fileOf(u);
            if (data == null) data = new java.net.URL(u).openStream().readAllBytes();
            for (List<String> page : officePages(data)) lines.addAll(page);
        }
        t.txt = String.join("\n", lines);
        t.url = publish(t, (name.equals("result") ? "merge" : name) + ".docx", docx(lines));
    }

    /** The input's format: inputfilename's extension (the app sends the extension alone), else what the file's content is. */
    static String inputFormat(String inputName, byte[] data) throws IOException {
        String n = inputName.toLowerCase(Locale.ROOT), e = n.substring(n.lastIndexOf('.') + 1);
        if (List.of("doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt").contains(e)) return e;
        if (!(data.length > 2 && data[0] == 'P' && data[1] == 'K')) return "txt";
        try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(new ByteArrayInputStream(data))) {
            for (java.util.zip.ZipEntry en; (en = z.getNextEntry()) != null; ) {
                if (en.getName().startsWith("word/")) return "docx";
                if (en.getName().startsWith("ppt/")) return "pptx";
            }
        }
        return "xlsx";
    }

    /** fanyi: the document's text run by run through the translation stand-in, in the same format (PDF gives Word). */
    static void translateDocument(Task t, byte[] data, String name, String ext) throws IOException {
        UnaryOperator<String> tr = s -> Stand.translate(s, s(t.par, "fanyi_from"), s(t.par, "fanyi_to"));
        if (ext.isEmpty()) ext = inputFormat(s(t.par, "inputfilename"), data); // no output extension: the input's own format
        if (data.length > 4 && data[0] == '%' && data[1] == 'P') {
            List<String> lines = new ArrayList<>();
            for (String l : splitLines(pdfPages(data, t))) lines.add(tr.apply(l));
            t.txt = String.join("\n", lines);
            t.url = publish(t, name + ".docx", docx(lines));
            return;
        }
        if (ext.equals("txt") || !(data.length > 2 && data[0] == 'P' && data[1] == 'K')) {
            t.txt = tr.apply(new String(data, StandardCharsets.UTF_8));
            t.url = publish(t, name + "." + (ext.isEmpty() ? "txt" : ext), t.txt.getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        if (ext.startsWith("doc")) {
            try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(data))) {
                for (XWPFParagraph p : doc.getParagraphs()) for (XWPFRun run : p.getRuns()) if (run.getText(0) != null) run.setText(tr.apply(run.getText(0)), 0);
                for (XWPFTable tb : doc.getTables()) for (XWPFTableRow row : tb.getRows()) for (XWPFTableCell c : row.getTableCells())
                    for (XWPFParagraph p : c.getParagraphs()) for (XWPFRun run : p.getRuns()) if (run.getText(0) != null) run.setText(tr.apply(run.getText(0)), 0);
                doc.write(o);
            }
        } else if (ext.startsWith("ppt")) {
            try (XMLSlideShow show = new XMLSlideShow(new ByteArrayInputStream(data))) {
                for (XSLFSlide slide : show.getSlides()) for (XSLFShape sh : slide.getShapes()) if (sh instanceof XSLFTextShape ts)
                    for (XSLFTextParagraph p : ts.getTextParagraphs()) for (XSLFTextRun run : p.getTextRuns()) run.setText(tr.apply(run.getRawText()));
                show.write(o);
            }
        } else {
            try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(data))) {
                for (Sheet sh : wb) for (Row row : sh) for (Cell c : row) if (c.getCellType() == org.apache.poi.ss.usermodel.CellType.STRING) c.setCellValue(tr.apply(c.getStringCellValue()));
                wb.write(o);
            }
        }
        t.url = publish(t, name + "." + ext, o.toByteArray());
    }
}

// Stands in for the maker's services no served package can do for real: text translation
// (quickfanyi), text correction (quicktextrepair), AI chat, photo repair / colouring / super
// resolution / tagging, ID photos, and the image search (Pixabay) of a recognised name; each answer is computed from the input. Speech (quicktts)
// uses Debian's espeak-ng (and lame for MP3) when installed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Main.answer;
import static stubserver.Main.ok;
import static stubserver.Main.sendJson;

final class Stand {
    private Stand() {
    }

    static boolean handles(String lower) {
        return lower.equals("/api/v4/quickfanyi") || lower.equals("/api/v4/quicktextrepair") || lower.equals("/api/v4/quicktts")
                || lower.startsWith("/api/v4/sub/") || lower.startsWith("/api/v4/idphoto/") || lower.startsWith("/pixabay/");
    }

    static void handle(Main.Req r, String lower) throws IOException {
        switch (lower) {
            case "/api/v4/quickfanyi" -> {
                JsonObject o = ok(r);
                o.addProperty("txtcontent", translate(r.p("fanyicon"), r.p("fanyifrom"), r.p("fanyito")));
                sendJson(r, o);
            }
            case "/api/v4/quicktextrepair" -> sendJson(r, repair(r));
            case "/api/v4/quicktts" -> tts(r);
            case "/api/v4/sub/ai/com/chat/sse", "/api/v4/sub/ai/doubao/chat/sse" -> {
                JsonObject o = ok(r);
                o.addProperty("output", chat(r.p("prompt"), r.p("history"), r.p("system")));
                o.addProperty("status", "done");
                sendJson(r, o);
            }
            case "/api/v4/sub/upload/image/photo-color", "/api/v4/sub/upload/image/photo-clear" -> {
                BufferedImage img = image(r.body);
                if (img == null) {
                    sendJson(r, answer(r, 20011, "图片格式不支持"));
                    return;
                }
                JsonObject o = ok(r);
                BufferedImage out = lower.endsWith("photo-color") ? colourise(img) : sharpen(img, 1.0f);
                o.addProperty("image", Base64.getEncoder().encodeToString(Work.png(out)));
                sendJson(r, o);
            }
            case "/api/v4/sub/upload/image/photo-colour-repair/async" -> {
                BufferedImage img = image(r.body);
                if (img == null) sendJson(r, answer(r, 20011, "图片格式不支持"));
                else sendJson(r, asyncImage(r, img, 0));
            }
            case "/api/v4/sub/chunk-upload/ae-image" -> sendJson(r, chunk(r));
            case "/api/v4/sub/ae-task/super-resolution" -> {
                byte[] data = fetch(r.p("image_url"));
                BufferedImage img = data == null ? null : image(data);
                if (img == null) sendJson(r, answer(r, 20011, "图片不存在"));
                else sendJson(r, asyncImage(r, img, Math.max(2, Math.min(4, r.pi("scale", 2)))));
            }
            case "/api/v4/sub/ae-task/result", "/api/v4/sub/async-task/query-result" -> {
                boolean tagging = lower.endsWith("query-result");
                String[] job = JOBS.get(r.p("task_id"));
                if (job == null) sendJson(r, answer(r, 20004, "任务不存在"));
                else if (job[0] == null) sendJson(r, answer(r, tagging ? 100702 : 100602, "任务处理中"));
                else {
                    JsonObject o = ok(r);
                    o.addProperty(tagging ? "result" : "video_url", job[0]);
                    sendJson(r, o);
                }
            }
            case "/api/v4/sub/async-task/tagging-image" -> {
                byte[] data = fetch(r.p("image_url"));
                BufferedImage img = data == null ? null : image(data);
                if (img == null) {
                    sendJson(r, answer(r, 20011, "图片不存在"));
                    return;
                }
                String id = "tg" + UUID.randomUUID().toString().replace("-", "");
                JOBS.put(id, new String[]{Main.publish(r, "tags.json", Main.GSON.toJson(tags(img)).getBytes(StandardCharsets.UTF_8))});
                JsonObject o = ok(r);
                o.addProperty("task_id", id);
                sendJson(r, o);
            }
            case "/api/v4/idphoto/photo-uniform-specs" -> sendJson(r, specs(r));
            case "/api/v4/idphoto/quick-photo/upload", "/api/v4/idphoto/custom-photo/upload" -> sendJson(r, idPhoto(r));
            case "/pixabay/api/" -> {
                // Pixabay's search answer: per_page hits, each a picture drawn from the query word
                JsonArray hits = new JsonArray();
                String q = r.p("q").trim();
                // No key parameter is read and none is required, and per_page defaults to 4 and is
                // clamped to 1..20. Real Pixabay rejects a request without a valid key, defaults
                // per_page to 20 and accepts 3..200. An empty or blank q gives no hits here,
                // whereas Pixabay returns all images when q is omitted.
                for (int i = 0; !q.isEmpty() && i < Math.max(1, Math.min(r.pi("per_page", 4), 20)); i++) {
                    JsonObject hit = new JsonObject();
                    // Each hit carries only webformatURL, and it points back at this server's
                    // pixabay/image.png with the hit number and word as its query. A real Pixabay
                    // hit also carries fields such as id, tags and previewURL, and its URLs point
                    // at Pixabay's own image hosts.
                    hit.addProperty("webformatURL", r.base() + "pixabay/image.png?n=" + i + "&q="
                            + java.net.URLEncoder.encode(q, StandardCharsets.UTF_8));
                    hits.add(hit);
                }
                JsonObject o = new JsonObject();
                // Both counts equal the hits on this one page. Pixabay's total counts every match,
                // and its totalHits counts the matches reachable through the API, so either can
                // exceed per_page.
                o.addProperty("total", hits.size());
                o.addProperty("totalHits", hits.size());
                o.add("hits", hits);
                sendJson(r, o);
            }
            case "/pixabay/image.png" -> Main.send(r, 200, "image/png", wordPicture(r.p("q"), r.pi("n", 0)));
            default -> sendJson(r, answer(r, 404, "unknown path " + r.path));
        }
    }

    /** A 640x400 picture of [word]: a background colour from the word and the hit number, the word in white. */
    static byte[] wordPicture(String word, int n) throws IOException {
        BufferedImage img = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(((word.hashCode() & 0xffff) / 65536f + n * 0.25f) % 1f, 0.6f, 0.7f));
        g.fillRect(0, 0, 640, 400);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.setFont(new java.awt.Font("Droid Sans Fallback", java.awt.Font.BOLD, 56));
        g.drawString(word, Math.max(10, (640 - g.getFontMetrics().stringWidth(word)) / 2), 220);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    static BufferedImage image(byte[] data) {
        try {
            return Work.toRgb(Work.readImage(data));
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] fetch(String url) throws IOException {
        byte[] local = Main.fileOf(url);
        if (local != null || url.isEmpty()) return local;
        try (var in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- translation

    private static final String[][] DICT = {
            {"你好", "hello"}, {"世界", "world"}, {"我", "I"}, {"你", "you"}, {"他", "he"}, {"她", "she"}, {"我们", "we"},
            {"是", "is"}, {"的", "of"}, {"和", "and"}, {"在", "in"}, {"有", "have"}, {"不", "not"}, {"这", "this"},
            {"那", "that"}, {"一个", "a"}, {"文字", "text"}, {"文本", "text"}, {"识别", "recognition"}, {"图片", "picture"},
            {"文件", "file"}, {"翻译", "translation"}, {"中文", "Chinese"}, {"英文", "English"}, {"谢谢", "thanks"},
            {"早上好", "good morning"}, {"晚上", "evening"}, {"今天", "today"}, {"明天", "tomorrow"}, {"时间", "time"},
            {"学习", "study"}, {"工作", "work"}, {"公司", "company"}, {"学校", "school"}, {"老师", "teacher"},
            {"学生", "student"}, {"朋友", "friend"}, {"爱", "love"}, {"好", "good"}, {"大", "big"}, {"小", "small"},
            {"人", "person"}, {"手机", "phone"}, {"电脑", "computer"}, {"书", "book"}, {"水", "water"}, {"吃", "eat"},
            {"喝", "drink"}, {"去", "go"}, {"来", "come"}, {"看", "look"}, {"说", "say"}, {"新", "new"}, {"年", "year"},
            {"月", "month"}, {"日", "day"}, {"问题", "question"}, {"答案", "answer"}, {"测试", "test"}, {"扫描", "scan"}};
    private static final Map<String, String> ZH_EN = new HashMap<>(), EN_ZH = new HashMap<>();
    private static int longestZh = 1;

    static {
        for (String[] d : DICT) {
            ZH_EN.put(d[0], d[1]);
            EN_ZH.putIfAbsent(d[1].toLowerCase(Locale.ROOT), d[0]);
            longestZh = Math.max(longestZh, d[0].length());
        }
    }

    static boolean cjk(char c) {
        return c >= 0x4E00 && c <= 0x9FFF;
    }

    /**
     * Word-by-word stand-in for machine translation: words found in a small Chinese/English glossary
     * are replaced, every other word is kept as it is; punctuation and spacing stay in place.
     */
    static String translate(String text, String from, String to) {
        String target = to == null || to.isEmpty() ? "en" : to.toLowerCase(Locale.ROOT);
        if (target.equals(from)) return text;
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (cjk(c)) {
                int len = Math.min(longestZh, text.length() - i);
                String hit = null;
                for (; len > 0; len--) {
                    String w = text.substring(i, i + len);
                    if (ZH_EN.containsKey(w)) {
                        hit = w;
                        break;
                    }
                }
                if (hit != null && !target.startsWith("zh") && !target.equals("cht")) {
                    if (out.length() > 0 && Character.isLetterOrDigit(out.charAt(out.length() - 1))) out.append(' ');
                    out.append(ZH_EN.get(hit));
                    if (i + hit.length() < text.length() && cjk(text.charAt(i + hit.length()))) out.append(' ');
                    i += hit.length();
                } else {
                    out.append(c);
                    i++;
                }
            } else if (Character.isLetter(c)) {
                int j = i;
                while (j < text.length() && Character.isLetter(text.charAt(j)) && !cjk(text.charAt(j))) j++;
                String w = text.substring(i, j);
                String zh = EN_ZH.get(w.toLowerCase(Locale.ROOT));
                out.append(zh != null && (target.startsWith("zh") || target.equals("cht")) ? zh : w);
                i = j;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString().replaceAll("([\\u4e00-\\u9fff]) (?=[\\u4e00-\\u9fff])", "$1");
    }

    // ---------------------------------------------------------------- correction

    private static final Pattern REPEAT = Pattern.compile("(\\p{IsHan}{1,4}|\\b[A-Za-z]+\\b)(\\s*)\\1(?!\\p{IsHan})");
    private static final Pattern HALF_COMMA = Pattern.compile("(?<=\\p{IsHan})([,;:?!])(?=\\p{IsHan})");
    private static final Pattern DOUBLE_PUNC = Pattern.compile("([，。！？、；：,.!?])\\1+");

    /**
     * Finds repeated words (redund) and wrong or doubled punctuation (punc) in each input string;
     * answers textlist items with the corrected text and the findings as [wrong, right, position].
     */
    static JsonObject repair(Main.Req r) {
        List<String> texts = new ArrayList<>();
        collectStrings(r.json, texts);
        if (texts.isEmpty() && !r.p("text").isEmpty()) texts.add(r.p("text"));
        JsonObject o = ok(r);
        JsonArray list = new JsonArray();
        for (int i = 0; i < texts.size(); i++) {
            String s = texts.get(i);
            JsonArray redund = new JsonArray(), punc = new JsonArray();
            Matcher m = REPEAT.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                redund.add(finding(m.group(), m.group(1), m.start()));
                m.appendReplacement(b, Matcher.quoteReplacement(m.group(1)));
            }
            m.appendTail(b);
            s = b.toString();
            Map<String, String> full = Map.of(",", "，", ";", "；", ":", "：", "?", "？", "!", "！");
            m = HALF_COMMA.matcher(s);
            b = new StringBuilder();
            while (m.find()) {
                punc.add(finding(m.group(), full.get(m.group()), m.start()));
                m.appendReplacement(b, full.get(m.group()));
            }
            m.appendTail(b);
            s = b.toString();
            m = DOUBLE_PUNC.matcher(s);
            b = new StringBuilder();
            while (m.find()) {
                punc.add(finding(m.group(), m.group(1), m.start()));
                m.appendReplacement(b, Matcher.quoteReplacement(m.group(1)));
            }
            m.appendTail(b);
            JsonObject debug = new JsonObject();
            for (String k : new String[]{"char", "dapei", "idm", "leader", "miss", "number", "order", "org", "word"}) debug.add(k, new JsonArray());
            debug.add("punc", punc);
            debug.add("redund", redund);
            JsonObject item = new JsonObject();
            item.addProperty("itemid", i);
            item.addProperty("itemtext", b.toString());
            item.add("debuglist", debug);
            list.add(item);
        }
        o.add("textlist", list);
        return o;
    }

    private static JsonArray finding(String wrong, String right, int pos) {
        JsonArray a = new JsonArray();
        a.add(wrong);
        a.add(right);
        a.add(pos);
        return a;
    }

    private static void collectStrings(JsonElement e, List<String> into) {
        if (e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) into.add(x.getAsString());
                else collectStrings(x, into);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (!x.getValue().isJsonPrimitive()) collectStrings(x.getValue(), into);
        }
    }

    // ---------------------------------------------------------------- speech

    /** quicktts: espeak-ng speaks the text (MP3 through lame when asked and installed); without it, one tone per character. */
    static void tts(Main.Req r) throws IOException {
        String text = r.p("text");
        String lang = r.p("textlanguage").toLowerCase(Locale.ROOT);
        String voice = lang.startsWith("zh") ? "cmn" : lang.isEmpty() ? "en" : lang.split("-")[0];
        int speed = 80 + 20 * Math.max(1, Math.min(9, r.pi("speed", 5)));
        Path dir = Files.createTempDirectory(Main.dataDir, "tts");
        Path wav = dir.resolve("out.wav");
        byte[] audio = null;
        String type = "audio/wav";
        try {
            Process p = new ProcessBuilder("espeak-ng", "-v", voice, "-s", String.valueOf(speed), "-w", wav.toString(), text)
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() == 0 && Files.size(wav) > 44) audio = Files.readAllBytes(wav);
            if (audio != null && r.p("audiotype").equalsIgnoreCase("mp3")) {
                Path mp3 = dir.resolve("out.mp3");
                Process l = new ProcessBuilder("lame", "--quiet", wav.toString(), mp3.toString()).redirectErrorStream(true).start();
                l.getInputStream().readAllBytes();
                if (l.waitFor() == 0) {
                    audio = Files.readAllBytes(mp3);
                    type = "audio/mpeg";
                }
            }
        } catch (IOException | InterruptedException e) {
            Main.log("espeak-ng/lame not usable: " + e.getMessage());
        }
        if (audio == null) audio = tones(text);
        Main.send(r, 200, type, audio);
    }

    /**
     * voice2text stand-in (no speech recognition is installed): the audio is decoded for real (WAV
     * read directly, MP3 through lame --decode) and each stretch of sound between pauses becomes
     * one line with its times, headed by the file's name and length.
     */
    static String transcript(byte[] audio, String name, String lang) throws Exception {
        Path dir = Files.createTempDirectory(Main.dataDir, "v2t");
        Path in = dir.resolve("in"), wav = dir.resolve("in.wav");
        Files.write(in, audio);
        javax.sound.sampled.AudioInputStream pcm;
        try {
            pcm = javax.sound.sampled.AudioSystem.getAudioInputStream(in.toFile());
        } catch (javax.sound.sampled.UnsupportedAudioFileException notWav) {
            Process l = new ProcessBuilder("lame", "--quiet", "--decode", in.toString(), wav.toString()).redirectErrorStream(true).start();
            l.getInputStream().readAllBytes();
            if (l.waitFor() != 0 || !Files.exists(wav)) throw new IOException("无法识别的音频文件");
            pcm = javax.sound.sampled.AudioSystem.getAudioInputStream(wav.toFile());
        }
        javax.sound.sampled.AudioFormat f = pcm.getFormat();
        byte[] data = pcm.readAllBytes();
        int frame = f.getFrameSize(), win = Math.max(1, (int) (f.getFrameRate() / 20));
        int frames = data.length / frame;
        double[] rms = new double[(frames + win - 1) / win];
        double peak = 0;
        for (int w = 0; w < rms.length; w++) {
            double sum = 0;
            int n = 0;
            for (int i = w * win; i < Math.min(frames, (w + 1) * win); i++, n++) {
                int at = i * frame;
                int v = f.getSampleSizeInBits() == 8 ? (data[at] & 0xff) - 128 << 8
                        : f.isBigEndian() ? (data[at] << 8) | (data[at + 1] & 0xff) : (data[at + 1] << 8) | (data[at] & 0xff);
                sum += (double) v * v;
            }
            rms[w] = Math.sqrt(sum / Math.max(1, n));
            peak = Math.max(peak, rms[w]);
        }
        boolean zh = lang.isEmpty() || lang.startsWith("zh");
        double secs = frames / f.getFrameRate();
        StringBuilder out = new StringBuilder(name + (zh ? "（时长 " : " (length ") + clock(secs) + (zh ? "）" : ")"));
        int start = -1, quiet = 0, count = 0;
        for (int w = 0; w <= rms.length; w++) {
            boolean loud = w < rms.length && peak > 0 && rms[w] > peak * 0.1;
            if (loud && start < 0) start = w;
            quiet = loud ? 0 : quiet + 1;
            if (start >= 0 && (quiet >= 6 || w == rms.length)) {
                double a = start * win / f.getFrameRate(), b = Math.min(secs, (w - quiet + 1) * win / f.getFrameRate());
                out.append('\n').append('[').append(clock(a)).append('-').append(clock(b)).append("] ")
                        .append(zh ? "第" + ++count + "段语音" : "Speech part " + ++count);
                start = -1;
            }
        }
        if (count == 0) out.append('\n').append(zh ? "（无语音）" : "(no speech)");
        return out.toString();
    }

    private static String clock(double secs) {
        return String.format(Locale.ROOT, "%02d:%04.1f", (int) secs / 60, secs % 60);
    }

    private static byte[] tones(String text) {
        int rate = 16000, per = rate / 6;
        int n = Math.max(1, text.length()) * per;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        int dataLen = n * 2;
        for (int v : new int[]{0x46464952, 36 + dataLen, 0x45564157, 0x20746d66, 16, 0x00010001, rate, rate * 2, 0x00100002, 0x61746164, dataLen}) {
            o.write(v);
            o.write(v >> 8);
            o.write(v >> 16);
            o.write(v >> 24);
        }
        for (int i = 0; i < n; i++) {
            char c = text.isEmpty() ? 'a' : text.charAt(i / per);
            double f = Character.isWhitespace(c) ? 0 : 220 + (c % 64) * 10;
            short s = (short) (Math.sin(2 * Math.PI * f * i / rate) * 8000);
            o.write(s);
            o.write(s >> 8);
        }
        return o.toByteArray();
    }

    // ---------------------------------------------------------------- chat

    /** An answer built from the prompt: what was asked, its key words, and (for translate/summary asks) the result. */
    static String chat(String prompt, String history, String system) {
        String p = prompt.strip();
        Map<String, Integer> freq = new LinkedHashMap<>();
        Matcher m = Pattern.compile("\\p{IsHan}{2,4}|[A-Za-z]{3,}").matcher(p);
        while (m.find()) freq.merge(m.group().toLowerCase(Locale.ROOT), 1, Integer::sum);
        List<String> keys = new ArrayList<>(freq.keySet());
        keys.sort((a, b) -> freq.get(b) - freq.get(a));
        String[] sentences = p.split("(?<=[。！？.!?])\\s*");
        boolean zh = p.codePoints().anyMatch(c -> c >= 0x4E00 && c <= 0x9FFF);
        StringBuilder a = new StringBuilder();
        String low = p.toLowerCase(Locale.ROOT);
        if (low.contains("翻译") || low.contains("translate")) {
            String body = p.replaceFirst("^.*?(翻译成?[英中]文?|translate( (it|this))?( into| to)? \\w+)[:：]?\\s*", "");
            a.append(zh ? "翻译结果：" : "Translation: ").append(translate(body, "auto", zh && !low.contains("中文") ? "en" : "zh"));
        } else if (low.contains("总结") || low.contains("摘要") || low.contains("summar")) {
            sentences = p.replaceFirst("^[^:：]{0,20}[:：]\\s*", "").split("(?<=[。！？.!?])\\s*");
            a.append(zh ? "摘要：" : "Summary: ").append(sentences[0]);
            if (sentences.length > 1) a.append(' ').append(sentences[sentences.length - 1]);
        } else {
            a.append(zh ? "关于“" : "About \"").append(sentences[0].length() > 60 ? sentences[0].substring(0, 60) + "…" : sentences[0])
                    .append(zh ? "”：" : "\": ");
            a.append(zh ? "您的问题共 " + p.length() + " 个字、" + sentences.length + " 句。"
                    : "your message has " + p.split("\\s+").length + " words in " + sentences.length + " sentence(s).");
        }
        if (!keys.isEmpty()) a.append(zh ? "\n关键词：" : "\nKey words: ").append(String.join(zh ? "、" : ", ", keys.subList(0, Math.min(5, keys.size()))));
        if (history != null && !history.isBlank() && !history.strip().equals("[]")) a.append(zh ? "\n（已参考此前的对话）" : "\n(Earlier turns were taken into account.)");
        if (system != null && !system.isBlank()) a.append(zh ? "\n角色设定：" : "\nRole: ").append(system.length() > 40 ? system.substring(0, 40) + "…" : system);
        return a.toString();
    }

    // ---------------------------------------------------------------- photos

    /** Async photo jobs: task id -> result URL (null while running). */
    private static final Map<String, String[]> JOBS = new ConcurrentHashMap<>();

    private static JsonObject asyncImage(Main.Req r, BufferedImage img, int scale) {
        String id = "ae" + UUID.randomUUID().toString().replace("-", "");
        String[] job = {null};
        JOBS.put(id, job);
        new Thread(() -> {
            try {
                BufferedImage out = scale > 0 ? sharpen(resize(img, img.getWidth() * scale, img.getHeight() * scale), 0.6f) : restore(img);
                job[0] = Main.publish(r, id + ".png", Work.png(out));
            } catch (IOException e) {
                job[0] = "";
            }
        }).start();
        JsonObject o = ok(r);
        o.addProperty("task_id", id);
        return o;
    }

    private static final Map<String, TreeMap<Integer, byte[]>> CHUNKS = new ConcurrentHashMap<>();

    /** Chunked image upload (multipart: filemd5, chunkcount, chunkindex, chunkext, file); done = 1 with the URL once all arrived. */
    static JsonObject chunk(Main.Req r) throws IOException {
        String md5 = r.p("filemd5");
        byte[] part = r.files.isEmpty() ? r.body : r.files.values().iterator().next();
        TreeMap<Integer, byte[]> parts = CHUNKS.computeIfAbsent(md5, k -> new TreeMap<>());
        JsonObject o = ok(r);
        synchronized (parts) {
            parts.put(r.pi("chunkindex", parts.size()), part);
            if (parts.size() < Math.max(1, r.pi("chunkcount", 1))) {
                o.addProperty("done", 0);
                o.addProperty("url", "");
                return o;
            }
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : parts.values()) all.write(p);
        CHUNKS.remove(md5);
        String got = md5(all.toByteArray());
        if (!md5.isEmpty() && !md5.equalsIgnoreCase(got)) return answer(r, 20013, "文件校验失败");
        o.addProperty("done", 1);
        o.addProperty("url", Main.publish(r, (md5.isEmpty() ? got : md5) + "." + (r.p("chunkext").isEmpty() ? "jpg" : r.p("chunkext").replace(".", "")), all.toByteArray()));
        return o;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static BufferedImage resize(BufferedImage img, int w, int h) {
        BufferedImage out = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.drawImage(img, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    /** Unsharp mask: the image plus amount times (image - blurred). */
    static BufferedImage sharpen(BufferedImage img, float amount) {
        float c = 1 + 8 * amount / 9, e = -amount / 9;
        return new ConvolveOp(new Kernel(3, 3, new float[]{e, e, e, e, c, e, e, e, e}), ConvolveOp.EDGE_NO_OP, null).filter(img, null);
    }

    /** Old-photo repair stand-in: a 3x3 median against specks and scratches, then the levels stretched per channel. */
    static BufferedImage restore(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        BufferedImage med = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] rs = new int[9], gs = new int[9], bs = new int[9];
        int[] lo = {255, 255, 255}, hi = {0, 0, 0};
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) {
                    int p = img.getRGB(Math.min(w - 1, Math.max(0, x + dx)), Math.min(h - 1, Math.max(0, y + dy)));
                    rs[n] = p >> 16 & 255;
                    gs[n] = p >> 8 & 255;
                    bs[n++] = p & 255;
                }
                java.util.Arrays.sort(rs);
                java.util.Arrays.sort(gs);
                java.util.Arrays.sort(bs);
                int[] v = {rs[4], gs[4], bs[4]};
                for (int k = 0; k < 3; k++) {
                    lo[k] = Math.min(lo[k], v[k]);
                    hi[k] = Math.max(hi[k], v[k]);
                }
                med.setRGB(x, y, v[0] << 16 | v[1] << 8 | v[2]);
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = med.getRGB(x, y), out = 0;
                for (int k = 0; k < 3; k++) {
                    int v = p >> (16 - 8 * k) & 255;
                    int s = hi[k] > lo[k] ? (v - lo[k]) * 255 / (hi[k] - lo[k]) : v;
                    out |= s << (16 - 8 * k);
                }
                med.setRGB(x, y, out);
            }
        }
        return med;
    }

    /** Colouring stand-in: maps each pixel's brightness onto a warm shadow-to-skin-to-sky palette. */
    static BufferedImage colourise(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        float[][] stops = {{0, 25, 20, 35}, {0.35f, 110, 80, 60}, {0.65f, 215, 175, 140}, {1, 235, 240, 250}};
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = img.getRGB(x, y);
                float l = (0.299f * (p >> 16 & 255) + 0.587f * (p >> 8 & 255) + 0.114f * (p & 255)) / 255f;
                int k = 0;
                while (k < stops.length - 2 && l > stops[k + 1][0]) k++;
                float t = (l - stops[k][0]) / (stops[k + 1][0] - stops[k][0]);
                int rgb = 0;
                for (int c = 1; c <= 3; c++) rgb = rgb << 8 | Math.round(stops[k][c] + t * (stops[k + 1][c] - stops[k][c]));
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    /** Handwriting-erase stand-in: coloured (ink) strokes turn white, black print stays. */
    static BufferedImage eraseInk(BufferedImage src) {
        BufferedImage img = Work.toRgb(src);
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                float[] hsb = Color.RGBtoHSB(p >> 16 & 255, p >> 8 & 255, p & 255, null);
                out.setRGB(x, y, hsb[1] > 0.35f && hsb[2] > 0.2f ? 0xFFFFFF : p & 0xFFFFFF);
            }
        }
        return out;
    }

    /** Image tags from its own statistics (dominant colour, brightness, shape); ObjectTags JSON. */
    static JsonObject tags(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight(), step = Math.max(1, Math.min(w, h) / 100);
        String[] hues = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "粉色"};
        int[] count = new int[hues.length];
        long light = 0, n = 0, grey = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int p = img.getRGB(x, y);
                float[] hsb = Color.RGBtoHSB(p >> 16 & 255, p >> 8 & 255, p & 255, null);
                n++;
                light += Math.round(hsb[2] * 100);
                if (hsb[1] < 0.2f) grey++;
                else count[Math.round(hsb[0] * hues.length) % hues.length]++;
            }
        }
        List<JsonObject> tags = new ArrayList<>();
        int best = 0;
        for (int i = 1; i < hues.length; i++) if (count[i] > count[best]) best = i;
        if (count[best] > 0) tags.add(tag(hues[best] + "物体", (int) (100 * count[best] / n)));
        tags.add(tag(grey * 2 > n ? "黑白/灰色调" : "彩色图像", (int) (100 * Math.max(grey, n - grey) / n)));
        tags.add(tag(light / n > 60 ? "明亮场景" : "昏暗场景", (int) Math.min(100, Math.abs(light / n - 50) * 2)));
        tags.add(tag(w > h * 1.2 ? "风景" : h > w * 1.2 ? "人像" : "方形构图", 50));
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        tags.forEach(a::add);
        o.add("tags", a);
        return o;
    }

    private static JsonObject tag(String value, int confidence) {
        JsonObject t = new JsonObject();
        t.addProperty("confidence", confidence);
        t.addProperty("value", value);
        return t;
    }

    // ---------------------------------------------------------------- ID photos

    /** spec, tab, name, width px, height px, width mm, height mm (the app's SpecInfo objects). */
    private static final Object[][] SPECS = {
            {1, 1, "一寸照", 295, 413, 25, 35}, {4, 1, "二寸照", 413, 579, 35, 49}, {22, 5, "简历照", 295, 413, 25, 35},
            {40, 4, "英语四六级", 144, 192, 33, 48}, {30, 3, "护照签证", 390, 567, 33, 48}, {31, 2, "小一寸", 260, 378, 22, 32}};

    static JsonObject specs(Main.Req r) {
        JsonObject o = ok(r);
        JsonArray data = new JsonArray();
        for (Object[] s : SPECS) {
            if (!r.p("tab").isEmpty() && r.pi("tab", -1) != (int) s[1]) continue;
            data.add(spec(s));
        }
        o.add("data", data);
        return o;
    }

    private static JsonObject spec(Object[] s) {
        JsonObject j = new JsonObject();
        j.addProperty("spec", (int) s[0]);
        j.addProperty("tab", (int) s[1]);
        j.addProperty("name", (String) s[2]);
        j.addProperty("dpi", 300);
        j.addProperty("width", (int) s[3]);
        j.addProperty("height", (int) s[4]);
        j.addProperty("width_mm", (int) s[5]);
        j.addProperty("height_mm", (int) s[6]);
        j.addProperty("tips", s[5] + "x" + s[6] + "mm");
        // the background colours the app offers for the spec: a passport/visa photo on white or blue
        List<String> colours = (int) s[1] == 3 ? List.of("white", "blue")
                : List.of("white", "blue", "red", "blue_gradual", "red_gradual", "gray_gradual");
        j.add("colors", Main.GSON.toJsonTree(colours));
        j.add("hex_colors", Main.GSON.toJsonTree(colours.stream().map(c -> c.endsWith("_gradual")
                ? String.format("#%06X,#FFFFFF", parseColour(c)) : String.format("#%06X", parseColour(c))).toList()));
        return j;
    }

    private static int sourceIds = 1;

    /** ID photo: the upload cropped to the spec's shape, scaled to its pixels, the border-connected background recoloured (made transparent when no colour is asked: the app puts the cut-out on its own colours). */
    static JsonObject idPhoto(Main.Req r) throws IOException {
        byte[] data = r.files.isEmpty() ? r.body : r.files.values().iterator().next();
        BufferedImage img = image(data);
        if (img == null) return answer(r, 20011, "图片格式不支持");
        int specId = r.pi("spec", r.pi("photo_spec", 1));
        Object[] spec = SPECS[0];
        for (Object[] s : SPECS) if ((int) s[0] == specId) spec = s;
        int w = r.pi("width", (int) spec[3]), h = r.pi("height", (int) spec[4]);
        double want = (double) w / h;
        int cw = img.getWidth(), ch = img.getHeight();
        if ((double) cw / ch > want) cw = (int) Math.round(ch * want);
        else ch = (int) Math.round(cw / want);
        BufferedImage crop = img.getSubimage((img.getWidth() - cw) / 2, (img.getHeight() - ch) / 2, cw, ch);
        BufferedImage out = resize(crop, w, h);
        String colour = r.p("color").isEmpty() ? r.p("bg_color") : r.p("color");
        if (colour.isEmpty()) {
            // no colour asked: a cut-out, the background left transparent for the app to fill
            BufferedImage cut = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            cut.getGraphics().drawImage(out, 0, 0, null);
            out = cut;
        }
        recolourBackground(out, colour.isEmpty() ? 0 : parseColour(colour));
        JsonObject o = ok(r);
        synchronized (Stand.class) {
            o.addProperty("source_id", sourceIds++);
        }
        o.addProperty("photo_spec", (int) spec[0]);
        o.addProperty("photo_image", Main.publish(r, "idphoto_" + spec[0] + ".png", Work.png(out)));
        JsonArray size = new JsonArray();
        size.add(w);
        size.add(h);
        o.add("photo_size", size);
        return o;
    }

    static int parseColour(String c) {
        String s = c.trim().toLowerCase(Locale.ROOT).split(",")[0];
        return switch (s) {
            case "blue", "blue_gradual" -> 0x3C90E8;
            case "red", "red_gradual" -> 0xF00001;
            case "gray", "gray_gradual" -> 0x9D9D9D;
            case "", "white" -> 0xFFFFFF;
            default -> {
                try {
                    yield Integer.parseInt(s.replace("#", ""), 16);
                } catch (NumberFormatException e) {
                    yield 0xFFFFFF;
                }
            }
        };
    }

    /** Flood fill from the top corners over pixels close to the corner colour. */
    static void recolourBackground(BufferedImage img, int colour) {
        int w = img.getWidth(), h = img.getHeight();
        boolean[] seen = new boolean[w * h];
        java.util.ArrayDeque<int[]> q = new java.util.ArrayDeque<>();
        for (int[] start : new int[][]{{0, 0}, {w - 1, 0}}) {
            int ref = img.getRGB(start[0], start[1]);
            q.add(start);
            while (!q.isEmpty()) {
                int[] p = q.poll();
                int x = p[0], y = p[1];
                if (x < 0 || y < 0 || x >= w || y >= h || seen[y * w + x]) continue;
                int c = img.getRGB(x, y);
                if (Math.abs((c >> 16 & 255) - (ref >> 16 & 255)) + Math.abs((c >> 8 & 255) - (ref >> 8 & 255)) + Math.abs((c & 255) - (ref & 255)) > 60) continue;
                seen[y * w + x] = true;
                img.setRGB(x, y, colour);
                q.add(new int[]{x + 1, y});
                q.add(new int[]{x - 1, y});
                q.add(new int[]{x, y + 1});
                q.add(new int[]{x, y - 1});
            }
        }
    }
}

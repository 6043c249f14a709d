// Stands in for the convert server's CAD tasks (cad2pdf, cad2jpg, cad2ver, pdf2cad). No served Java package
// reads DWG or DXF, so: a text DXF is read here (LINE, LWPOLYLINE, CIRCLE, ARC, TEXT, MTEXT of its ENTITIES
// section) and drawn with PDFBox on a page sized to the drawing's extents; a binary DWG gets a plain page
// made from the file (its name, size and the version of its first 6 bytes). Version change rewrites the
// DXF's $ACADVER, or a DWG's version bytes (its body is left as it is); PDF to CAD gives a DXF of the PDF's
// text lines. No DWG is written: a "DWG" result is the version's 6 bytes followed by the DXF.
package stubserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.util.Matrix;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Cad {
    private Cad() {
    }

    /** The app's version names (CadVersionVm) with their $ACADVER codes. */
    private static final Map<String, String> VERSIONS = new LinkedHashMap<>();

    static {
        String[][] v = {{"2013", "AC1027"}, {"2010", "AC1024"}, {"2007", "AC1021"}, {"2004", "AC1018"}, {"2000", "AC1015"},
                {"14", "AC1014"}, {"13", "AC1012"}, {"12", "AC1009"}, {"10", "AC1006"}, {"9", "AC1004"}, {"2.6", "AC1003"}, {"2.5", "AC1002"}};
        for (String[] e : v) VERSIONS.put(e[0], e[1]);
    }

    /** One entity of the ENTITIES section: its type and its group codes in order. */
    private record Entity(String type, List<Integer> codes, List<String> values) {
        String get(int code, String def) {
            int i = codes.indexOf(code);
            return i < 0 ? def : values.get(i).trim();
        }

        double num(int code) {
            return Double.parseDouble(get(code, "0"));
        }
    }

    static boolean isDwg(byte[] b) {
        return b.length >= 6 && b[0] == 'A' && b[1] == 'C' && b[2] == '1';
    }

    /** The file's text: UTF-8 (DXF 2007 on), else the Chinese ANSI code page older DXF files use. */
    private static String text(byte[] b) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            return new String(b, Charset.forName("GBK"));
        }
    }

    private static List<String[]> pairs(byte[] dxf) throws IOException {
        // Only text DXF is read. A binary DXF opens with a sentinel line instead of a group code,
        // so it fails the group-code check below and is refused.
        String[] lines = text(dxf).split("\r?\n", -1);
        List<String[]> out = new ArrayList<>();
        for (int i = 0; i + 1 < lines.length; i += 2) {
            String code = lines[i].trim();
            if (!code.matches("-?\\d+")) throw new IOException("不是DXF文本文件");
            out.add(new String[]{code, lines[i + 1]});
        }
        if (out.isEmpty() || !out.get(0)[1].trim().equals("SECTION")) throw new IOException("不是DXF或DWG文件");
        return out;
    }

    private static List<Entity> entities(List<String[]> pairs) {
        List<Entity> out = new ArrayList<>();
        String section = "";
        Entity e = null;
        for (int i = 0; i < pairs.size(); i++) {
            int code = Integer.parseInt(pairs.get(i)[0]);
            String value = pairs.get(i)[1];
            if (code == 0) {
                if (e != null) out.add(e);
                e = null;
                if (value.trim().equals("SECTION") && i + 1 < pairs.size()) section = pairs.get(i + 1)[1].trim();
                else if (value.trim().equals("ENDSEC")) section = "";
                else if (section.equals("ENTITIES")) e = new Entity(value.trim(), new ArrayList<>(), new ArrayList<>());
            } else if (e != null) {
                e.codes().add(code);
                e.values().add(value);
            }
        }
        return out;
    }

    private static String version(List<String[]> pairs) {
        for (int i = 0; i + 1 < pairs.size(); i++) if (pairs.get(i)[1].trim().equals("$ACADVER")) return pairs.get(i + 1)[1].trim();
        return "";
    }

    /** ACI colours 1-9; 7 (and any other) is the foreground. */
    private static Color color(Entity e, boolean colourful, Color fore) {
        if (!colourful) return fore;
        // Colour comes from group 62 alone. An absent group 62 reads as 0, and 256 also falls to
        // the default, so BYLAYER and BYBLOCK entities are drawn in the foreground instead of
        // their layer's or block's colour. ACI 2, 3 and 4, which are pure yellow, green and cyan
        // in AutoCAD, are drawn here in darker shades.
        return switch (Math.abs((int) e.num(62))) {
            case 1 -> Color.RED;
            case 2 -> new Color(0xE0C000);
            case 3 -> new Color(0x00A000);
            case 4 -> new Color(0x00A0C0);
            case 5 -> Color.BLUE;
            case 6 -> Color.MAGENTA;
            case 8 -> Color.GRAY;
            case 9 -> Color.LIGHT_GRAY;
            default -> fore;
        };
    }

    /** cad2pdf: the drawing as a PDF; background "white"/"black", foreground "colorful" or one colour. */
    static byte[] toPdf(byte[] data, String name, String back, String fore) throws IOException {
        boolean dark = back.equalsIgnoreCase("black");
        Color bg = dark ? Color.BLACK : Color.WHITE, fg = dark ? Color.WHITE : Color.BLACK;
        boolean colourful = !fore.equalsIgnoreCase("black") && !fore.equalsIgnoreCase("white") && !fore.equalsIgnoreCase("gray");
        if (isDwg(data)) return standInPage(data, name, bg, fg);
        List<Entity> all = entities(pairs(data));
        double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (Entity e : all) {
            switch (e.type()) {
                case "LINE" -> {
                    grow(box, e.num(10), e.num(20));
                    grow(box, e.num(11), e.num(21));
                }
                case "LWPOLYLINE" -> {
                    for (double[] p : points(e)) grow(box, p[0], p[1]);
                }
                case "CIRCLE", "ARC" -> {
                    grow(box, e.num(10) - e.num(40), e.num(20) - e.num(40));
                    grow(box, e.num(10) + e.num(40), e.num(20) + e.num(40));
                }
                case "TEXT", "MTEXT" -> {
                    grow(box, e.num(10), e.num(20));
                    grow(box, e.num(10) + e.get(1, "").length() * e.num(40) * 0.6, e.num(20) + e.num(40));
                }
                default -> {
                }
            }
        }
        if (box[0] > box[2]) throw new IOException("DXF中没有可绘制的图元(LINE、LWPOLYLINE、CIRCLE、ARC、TEXT、MTEXT)");
        double w = Math.max(box[2] - box[0], 1e-6), h = Math.max(box[3] - box[1], 1e-6);
        float margin = 20;
        double s = Math.min(800 / w, 800 / h);
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage(new PDRectangle((float) (w * s) + 2 * margin, (float) (h * s) + 2 * margin));
            pdf.addPage(page);
            List<PDFont> fonts = Work.fonts(pdf);
            try (PDPageContentStream cs = new PDPageContentStream(pdf, page)) {
                cs.setNonStrokingColor(bg);
                cs.addRect(0, 0, page.getMediaBox().getWidth(), page.getMediaBox().getHeight());
                cs.fill();
                cs.setLineWidth(1);
                for (Entity e : all) {
                    Color c = color(e, colourful, fg);
                    cs.setStrokingColor(c);
                    cs.setNonStrokingColor(c);
                    switch (e.type()) {
                        case "LINE" -> {
                            cs.moveTo(x(e.num(10), box, s, margin), y(e.num(20), box, s, margin));
                            cs.lineTo(x(e.num(11), box, s, margin), y(e.num(21), box, s, margin));
                            cs.stroke();
                        }
                        case "LWPOLYLINE" -> {
                            List<double[]> p = points(e);
                            if (p.isEmpty()) continue;
                            cs.moveTo(x(p.get(0)[0], box, s, margin), y(p.get(0)[1], box, s, margin));
                            for (double[] q : p.subList(1, p.size())) cs.lineTo(x(q[0], box, s, margin), y(q[1], box, s, margin));
                            if (((int) e.num(70) & 1) == 1) cs.closePath();
                            cs.stroke();
                        }
                        case "CIRCLE", "ARC" -> {
                            double a0 = e.type().equals("ARC") ? e.num(50) : 0, a1 = e.type().equals("ARC") ? e.num(51) : 360;
                            if (a1 <= a0) a1 += 360;
                            int n = Math.max(8, (int) ((a1 - a0) / 5));
                            for (int k = 0; k <= n; k++) {
                                double a = Math.toRadians(a0 + (a1 - a0) * k / n);
                                float px = x(e.num(10) + e.num(40) * Math.cos(a), box, s, margin), py = y(e.num(20) + e.num(40) * Math.sin(a), box, s, margin);
                                if (k == 0) cs.moveTo(px, py);
                                else cs.lineTo(px, py);
                            }
                            cs.stroke();
                        }
                        case "TEXT", "MTEXT" -> {
                            // Only group 1 is used. MTEXT longer than 250 characters keeps its
                            // earlier 250-character chunks in group 3 codes, and those chunks are
                            // dropped here.
                            String[] lines = e.get(1, "").replaceAll("\\\\[^P][^;]*;", "").split("\\\\P");
                            float size = (float) Math.max(e.num(40) * s, 1);
                            for (int k = 0; k < lines.length; k++) {
                                cs.beginText();
                                cs.setTextMatrix(Matrix.getRotateInstance(Math.toRadians(e.num(50)), x(e.num(10), box, s, margin),
                                        y(e.num(20), box, s, margin) - k * size * 1.4f));
                                Work.showText(cs, fonts, lines[k], size);
                                cs.endText();
                            }
                        }
                        default -> {
                        }
                    }
                }
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }

    private static void grow(double[] box, double x, double y) {
        box[0] = Math.min(box[0], x);
        box[1] = Math.min(box[1], y);
        box[2] = Math.max(box[2], x);
        box[3] = Math.max(box[3], y);
    }

    private static float x(double v, double[] box, double s, float margin) {
        return (float) ((v - box[0]) * s) + margin;
    }

    private static float y(double v, double[] box, double s, float margin) {
        return (float) ((v - box[1]) * s) + margin;
    }

    /**
     * Group 42 bulges are not read, so an LWPOLYLINE's arc segments come out as straight lines
     * between its vertices.
     */
    private static List<double[]> points(Entity e) {
        List<double[]> out = new ArrayList<>();
        for (int i = 0; i < e.codes().size(); i++) {
            if (e.codes().get(i) == 10) out.add(new double[]{Double.parseDouble(e.values().get(i).trim()), 0});
            if (e.codes().get(i) == 20 && !out.isEmpty()) out.get(out.size() - 1)[1] = Double.parseDouble(e.values().get(i).trim());
        }
        return out;
    }

    /** A DWG can't be read here: one page that tells what the file is. */
    private static byte[] standInPage(byte[] dwg, String name, Color bg, Color fg) throws IOException {
        String ver = new String(dwg, 0, 6, StandardCharsets.ISO_8859_1);
        String release = "";
        for (Map.Entry<String, String> v : VERSIONS.entrySet()) if (v.getValue().equals(ver)) release = " (AutoCAD " + v.getKey() + ")";
        List<String> lines = List.of("文件: " + name, "大小: " + dwg.length + " 字节", "版本: " + ver + release,
                "本地服务没有DWG读取器, 此页代替图纸。");
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage(new PDRectangle(PDRectangle.A4.getHeight(), PDRectangle.A4.getWidth()));
            pdf.addPage(page);
            List<PDFont> fonts = Work.fonts(pdf);
            try (PDPageContentStream cs = new PDPageContentStream(pdf, page)) {
                cs.setNonStrokingColor(bg);
                cs.addRect(0, 0, page.getMediaBox().getWidth(), page.getMediaBox().getHeight());
                cs.fill();
                cs.setNonStrokingColor(fg);
                cs.beginText();
                cs.setLeading(22);
                cs.newLineAtOffset(50, 520);
                for (String l : lines) {
                    Work.showText(cs, fonts, l, 16);
                    cs.newLine();
                }
                cs.endText();
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }

    /** The $ACADVER code of the app's version name ("AutoCAD 2010/2011/2012" → AC1024); newest when unknown. */
    static String code(String fileversion) {
        String v = fileversion.replace("AutoCAD", "").trim();
        String first = v.contains("/") ? v.substring(0, v.indexOf('/')) : v;
        return VERSIONS.getOrDefault(first.trim(), "AC1027");
    }

    /** cad2ver: the drawing in the asked version and format, written to [out]; the result's extension. */
    static String changeVersion(byte[] data, String fileversion, String format, ByteArrayOutputStream out) throws IOException {
        String ver = code(fileversion);
        boolean toDxf = format.equalsIgnoreCase("dxf");
        if (isDwg(data)) {
            if (toDxf) {
                out.write(dxf(List.of(List.of("DWG " + new String(data, 0, 6, StandardCharsets.ISO_8859_1) + ", " + data.length + " bytes")), ver));
                return "dxf";
            }
            byte[] b = data.clone();
            System.arraycopy(ver.getBytes(StandardCharsets.ISO_8859_1), 0, b, 0, 6);
            out.write(b);
            return "dwg";
        }
        List<String[]> pairs = pairs(data);
        StringBuilder sb = new StringBuilder();
        boolean set = !version(pairs).isEmpty();
        for (int i = 0; i < pairs.size(); i++) {
            String value = pairs.get(i)[1];
            if (i > 0 && pairs.get(i - 1)[1].trim().equals("$ACADVER")) value = ver;
            sb.append(pairs.get(i)[0]).append("\r\n").append(value).append("\r\n");
            if (!set && i == 1 && value.trim().equals("HEADER")) {
                sb.append("9\r\n$ACADVER\r\n1\r\n").append(ver).append("\r\n");
                set = true;
            }
        }
        String text = set ? sb.toString() : "0\r\nSECTION\r\n2\r\nHEADER\r\n9\r\n$ACADVER\r\n1\r\n" + ver + "\r\n0\r\nENDSEC\r\n" + sb;
        if (!toDxf) out.write(ver.getBytes(StandardCharsets.ISO_8859_1)); // no DWG writer: the version bytes, then the DXF
        out.write(text.getBytes(ver.compareTo("AC1021") >= 0 ? StandardCharsets.UTF_8 : Charset.forName("GBK")));
        return toDxf ? "dxf" : "dwg";
    }

    /** A DXF of text lines, one block of TEXT entities per page, pages side by side. */
    static byte[] dxf(List<List<String>> pages, String ver) {
        StringBuilder sb = new StringBuilder("0\r\nSECTION\r\n2\r\nHEADER\r\n9\r\n$ACADVER\r\n1\r\n" + ver + "\r\n0\r\nENDSEC\r\n0\r\nSECTION\r\n2\r\nENTITIES\r\n");
        for (int p = 0; p < pages.size(); p++) {
            List<String> lines = pages.get(p);
            for (int i = 0; i < lines.size(); i++) {
                sb.append(String.format(Locale.ROOT, "0\r\nTEXT\r\n8\r\n0\r\n10\r\n%.1f\r\n20\r\n%.1f\r\n30\r\n0.0\r\n40\r\n10.0\r\n1\r\n%s\r\n",
                        p * 650.0 + 20, 800.0 - i * 15, lines.get(i)));
            }
        }
        return sb.append("0\r\nENDSEC\r\n0\r\nEOF\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }
}

// Stands in for the convert server's OFD tasks (ofd2pdf, ofd2img): an OFD file (GB/T 33190, a zip of
// XML parts) is read and its pages drawn with PDFBox: text objects at their places and sizes, and
// image objects from the document's multimedia resources. Paths and clipping are not drawn.
package stubserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips every entry into a map keyed by slash-separated path, follows OFD.xml's DocRoot to the
 * document XML, and maps each MultiMedia ID in the listed resource files to a part path under the
 * document's folder. Each Page element becomes one PDF page, sized from its own PhysicalBox, else
 * the document's, else 210 by 297 mm. On each page images are drawn before text, and every y is
 * flipped from OFD's top-left origin. Text objects ignore Font, CTM and DeltaX: each TextCode is
 * set at its X and Y, with the last given value carried over. An input without OFD.xml, or without
 * pages, throws IOException.
 */
final class Ofd {
    private Ofd() {
    }

    private static final float PT = 72f / 25.4f; // OFD measures in millimetres

    static byte[] toPdf(byte[] ofd) throws Exception {
        Map<String, byte[]> parts = new HashMap<>();
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(ofd))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) if (!e.isDirectory()) parts.put(e.getName().replace('\\', '/'), z.readAllBytes());
        }
        if (!parts.containsKey("OFD.xml")) throw new IOException("不是OFD文件");
        String docRoot = text(first(xml(parts.get("OFD.xml")), "DocRoot"));
        String docDir = docRoot.contains("/") ? docRoot.substring(0, docRoot.lastIndexOf('/') + 1) : "";
        Element doc = xml(parts.get(docRoot));
        float[] box = numbers(text(first(doc, "PhysicalBox")), new float[]{0, 0, 210, 297});
        Map<String, String> media = new HashMap<>();
        for (Element res : all(doc, "DocumentRes", "PublicRes")) {
            byte[] data = parts.get(docDir + text(res));
            if (data == null) continue;
            Element r = xml(data);
            String base = r.getAttribute("BaseLoc");
            for (Element m : all(r, "MultiMedia")) {
                media.put(m.getAttribute("ID"), docDir + (base.isEmpty() ? "" : base + "/") + text(first(m, "MediaFile")));
            }
        }
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            List<PDFont> fonts = Work.fonts(pdf);
            for (Element pageRef : all(doc, "Page")) {
                byte[] content = parts.get(docDir + pageRef.getAttribute("BaseLoc"));
                Element page = content == null ? null : xml(content);
                float[] pb = page == null ? box : numbers(text(first(page, "PhysicalBox")), box);
                PDPage p = new PDPage(new PDRectangle(pb[2] * PT, pb[3] * PT));
                pdf.addPage(p);
                if (page == null) continue;
                try (PDPageContentStream cs = new PDPageContentStream(pdf, p)) {
                    for (Element img : all(page, "ImageObject")) {
                        byte[] data = parts.get(media.getOrDefault(img.getAttribute("ResourceID"), ""));
                        float[] b = numbers(img.getAttribute("Boundary"), null);
                        if (data == null || b == null) continue;
                        PDImageXObject x = PDImageXObject.createFromByteArray(pdf, data, "image");
                        cs.drawImage(x, b[0] * PT, (pb[3] - b[1] - b[3]) * PT, b[2] * PT, b[3] * PT);
                    }
                    for (Element t : all(page, "TextObject")) {
                        float[] b = numbers(t.getAttribute("Boundary"), new float[4]);
                        float size = t.getAttribute("Size").isEmpty() ? 3.5f : Float.parseFloat(t.getAttribute("Size"));
                        float x = 0, y = 0;
                        for (Element code : all(t, "TextCode")) {
                            if (!code.getAttribute("X").isEmpty()) x = Float.parseFloat(code.getAttribute("X"));
                            if (!code.getAttribute("Y").isEmpty()) y = Float.parseFloat(code.getAttribute("Y"));
                            cs.beginText();
                            cs.newLineAtOffset((b[0] + x) * PT, (pb[3] - b[1] - y) * PT);
                            Work.showText(cs, fonts, text(code), size * PT);
                            cs.endText();
                        }
                    }
                }
            }
            if (pdf.getNumberOfPages() == 0) throw new IOException("OFD没有页面");
            pdf.save(out);
            return out.toByteArray();
        }
    }

    private static Element xml(byte[] data) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(data)).getDocumentElement();
    }

    /** Elements under [root] named [names] with or without a namespace prefix (ofd:Page and Page alike). */
    private static List<Element> all(Element root, String... names) {
        List<Element> out = new ArrayList<>();
        NodeList nodes = root.getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            String local = n.getNodeName().substring(n.getNodeName().indexOf(':') + 1);
            for (String name : names) if (local.equals(name)) out.add((Element) n);
        }
        return out;
    }

    private static Element first(Element root, String name) {
        List<Element> l = all(root, name);
        return l.isEmpty() ? null : l.get(0);
    }

    private static String text(Element e) {
        return e == null ? "" : e.getTextContent().trim();
    }

    private static float[] numbers(String s, float[] def) {
        String[] p = s.trim().split("\\s+");
        if (p.length < 4) return def;
        float[] out = new float[4];
        for (int i = 0; i < 4; i++) out[i] = Float.parseFloat(p[i]);
        return out;
    }
}

// Stand-in for the app's backend: the files and pages the stand-in server makes (.docx with POI, PDF, PNG
// placeholders, HTML pages, the editor page) and its OCR through Debian's tesseract.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Render {
    private Render() {
    }

    /** A .docx whose paragraphs are the lines of text. */
    static byte[] docx(String text) throws Exception {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String line : text.split("\n", -1)) doc.createParagraph().createRun().setText(line);
            doc.write(out);
            return out.toByteArray();
        }
    }

    /** The text of a .docx (or .doc); other bytes are taken as UTF-8 text. */
    static String text(byte[] bytes) {
        try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(bytes))) {
            StringBuilder sb = new StringBuilder();
            for (XWPFParagraph p : doc.getParagraphs()) sb.append(sb.length() > 0 ? "\n" : "").append(p.getText());
            return sb.toString();
        } catch (Exception notDocx) {
            try (WordExtractor doc = new WordExtractor(new ByteArrayInputStream(bytes))) {
                return doc.getText().trim().replace("\r\n", "\n").replace('\r', '\n');
            } catch (Exception notDoc) {
                return new String(bytes, StandardCharsets.UTF_8);
            }
        }
    }

    /** A PDF of the text in Adobe's standard Chinese font STSong-Light (no font embedded), 40 lines a page. */
    static byte[] pdf(String text) {
        List<String> lines = new ArrayList<>();
        for (String para : text.split("\n", -1)) {
            do {
                lines.add(para.substring(0, Math.min(34, para.length())));
                para = para.substring(Math.min(34, para.length()));
            } while (!para.isEmpty());
        }
        int pages = (lines.size() + 39) / 40;
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(5 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor << /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [0 -200 1000 900] /ItalicAngle 0"
                + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >> >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder s = new StringBuilder("BT /F1 14 Tf 18 TL 50 790 Td\n");
            for (String line : lines.subList(p * 40, Math.min(lines.size(), p * 40 + 40))) {
                s.append('<');
                for (char c : line.toCharArray()) s.append(String.format("%04X", (int) c));
                s.append("> Tj T*\n");
            }
            s.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (6 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A 64x64 PNG of one colour (hex RRGGBB; grey when the name is not a colour). */
    static byte[] png(String hex) throws Exception {
        int rgb = hex.matches("[0-9a-fA-F]{6}") ? Integer.parseInt(hex, 16) : 0xc0c4cc;
        byte[] rows = new byte[64 * (1 + 64 * 3)];
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++)
                for (int c = 0; c < 3; c++) rows[y * 193 + 1 + x * 3 + c] = (byte) (rgb >> (16 - 8 * c));
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(rows);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).array());
        pngChunk(out, "IDAT", z.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    /** The online editor: the text in an editable area; saveFile() posts it back to editor_save/{unique_id}. */
    static String editor(String uniqueId, String name, String text) {
        return page(name, "<textarea id=\"text\" style=\"width:100%;height:80vh\">" + esc(text) + "</textarea>"
                + "<script>function saveFile(){fetch('/editor_save/" + uniqueId + "',{method:'POST',headers:{'Content-Type':'text/plain;charset=utf-8'},"
                + "body:document.getElementById('text').value});return 'saving';}</script>");
    }

    /** Lines that tesseract reads in the image, as Tencent OCR TextDetections. */
    static JsonArray ocr(byte[] image) throws Exception {
        Path in = Files.createTempFile("ocr", ".img");
        try {
            Files.write(in, image);
            Process langs = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
            String lang = new String(langs.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("chi_sim") ? "chi_sim+eng" : "eng";
            Process p = new ProcessBuilder("tesseract", in.toString(), "stdout", "-l", lang, "--psm", "6").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor(60, TimeUnit.SECONDS);
            JsonArray list = new JsonArray();
            for (String line : out.split("\n")) {
                line = line.replaceAll("(?<=[\\u3000-\\u9fff\\uff00-\\uffef]) +(?=[\\u3000-\\u9fff\\uff00-\\uffef])", "").trim();
                if (line.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("DetectedText", line);
                list.add(o);
            }
            return list;
        } finally {
            Files.deleteIfExists(in);
        }
    }
}

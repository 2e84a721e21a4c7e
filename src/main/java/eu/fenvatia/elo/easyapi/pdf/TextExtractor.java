/*
 * Walks every page of a PDF and writes each image XObject's stream bytes, still encoded, to its
 * own numbered file. When the image is bilevel and has a filter, the bytes are first wrapped in a
 * single-page TIFF. All string tokens from each page's content stream are collected, one per line,
 * into the static m_lastText, which getLastText returns. That text is shared by all callers, so it
 * reflects whichever extractContents call finished last. Any call that fails partway leaves the
 * previous text in place.
 */
package eu.fenvatia.elo.easyapi.pdf;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PRIndirectReference;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PRTokeniser;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import eu.fenvatia.elo.easyapi.imaging.TIFFCompression;
import eu.fenvatia.elo.easyapi.imaging.TIFFDirectory;
import eu.fenvatia.elo.easyapi.imaging.TIFFDirectoryEntry;
import eu.fenvatia.elo.easyapi.imaging.TIFFImage;
import eu.fenvatia.elo.easyapi.imaging.TIFFResolutionUnit;
import eu.fenvatia.elo.easyapi.imaging.TIFFTag;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

public class TextExtractor {
    /**
     * Starts empty and is replaced, not appended to, at the end of each successful extractContents
     * call.
     */
    private static String m_lastText = "";

    /**
     * Returns the text collected by the last call of extractContents.
     */
    public static String getLastText() {
        return m_lastText;
    }

    /**
     * Follows an indirect reference to the object it points at. Any other value, null included, is
     * returned unchanged.
     */
    public static Object resolveObject(Object obj) {

        Object ret = null;
        if (obj instanceof PRIndirectReference) {
            PRIndirectReference iref = (PRIndirectReference) obj;
            ret = PdfReader.getPdfObject(iref);
        } else {
            ret = obj;
        }
        return ret;
    }

    /**
     * Opens the reader from the path and closes it after extraction.
     */
    public static void extractContents(String fileName, String baseFileName) throws IOException {
        PdfReader pdfReader = new PdfReader(fileName);
        extractContents(pdfReader, baseFileName);
        pdfReader.close();
    }

    @SuppressWarnings("rawtypes")
    public static void extractContents(PdfReader pdfReader, String baseFileName) throws IOException {

        StringBuilder text = new StringBuilder();
        // The counter runs across all pages, so one call produces base_1.jpg, base_2.jpg and so on
        // without name clashes.
        int imageCount = 0;
        for (int i = 1; i <= pdfReader.getNumberOfPages(); i++) {
            int rot = pdfReader.getPageRotation(i);
            Rectangle rect = pdfReader.getPageSize(i);
            PdfDictionary pg = pdfReader.getPageN(i);
            PdfDictionary res = (PdfDictionary) PdfReader.getPdfObject(pg.get(PdfName.RESOURCES));
            // A page whose resources have no XObject dictionary is treated as having no images.
            PdfDictionary xobjs = (PdfDictionary) PdfReader.getPdfObject(res.get(PdfName.XOBJECT));
            if (xobjs == null) {
                xobjs = new PdfDictionary();
            }

            for (Iterator it = xobjs.getKeys().iterator(); it.hasNext();) {
                PdfName xObjectKey = (PdfName) it.next();
                PdfObject xobj = xobjs.get(xObjectKey);
                PdfDictionary tg = (PdfDictionary) PdfReader.getPdfObject(xobj);
                PdfName subtype = (PdfName) PdfReader.getPdfObject(tg.get(PdfName.SUBTYPE));

                // Only Image XObjects are exported. Form XObjects are skipped, so images nested
                // inside them are not visited.
                if (subtype.equals(PdfName.IMAGE)) {
                    PdfNumber width = (PdfNumber) resolveObject(tg.get(PdfName.WIDTH));
                    PdfNumber height = (PdfNumber) resolveObject(tg.get(PdfName.HEIGHT));
                    PdfNumber length = (PdfNumber) resolveObject(tg.get(PdfName.LENGTH));

                    // Raw bytes are still encoded by the stream's filter. A stream without data is
                    // skipped without consuming a file number.
                    byte[] bytes = PdfReader.getStreamBytesRaw((PRStream) tg);
                    if (bytes == null) {
                        continue;
                    }

                    PdfNumber bitsPerComponent = (PdfNumber) resolveObject(tg.get(PdfName.BITSPERCOMPONENT));
                    PdfObject filterObject = (PdfObject) resolveObject(tg.get(PdfName.FILTER));
                    PdfName filterName = null;

                    // With a filter array, only the first filter decides the compression written
                    // to the TIFF.
                    if (filterObject instanceof PdfArray) {
                        filterName = ((PdfArray) filterObject).getAsName(0);
                    } else {
                        filterName = (PdfName) filterObject;
                    }

                    PdfNumber imgHeight = (PdfNumber) resolveObject(tg.get(PdfName.HEIGHT));
                    PdfNumber imgWidth = (PdfNumber) resolveObject(tg.get(PdfName.WIDTH));
                    PdfDictionary decodeParms = (PdfDictionary) resolveObject(tg.get(PdfName.DECODEPARMS));

                    BufferedImage buffImage = null;
                    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

                    // wrap bilevel image data into a TIFF container
                    if (filterName != null && (bitsPerComponent != null ? bitsPerComponent.intValue() == 1
                            : tg.getAsBoolean(PdfName.IMAGEMASK) != null && tg.getAsBoolean(PdfName.IMAGEMASK).booleanValue())) {
                        // Reached only when a filter is present and the image has one bit per
                        // component, or, with BitsPerComponent absent, ImageMask is true. Other
                        // images are written as their raw bytes.
                        TIFFDirectory dir = new TIFFDirectory();
                        TIFFImage tiff = new TIFFImage();
                        int compression = 0;

                        // The dictionary width and height are the defaults, and the Columns and
                        // Rows decode parameters override them when present.
                        int imageWidth = imgWidth != null ? imgWidth.intValue() : 0;
                        int imageHeight = imgHeight != null ? imgHeight.intValue() : 0;

                        if (decodeParms != null) {
                            if (decodeParms.get(PdfName.COLUMNS) != null) {
                                imageWidth = ((PdfNumber) decodeParms.get(PdfName.COLUMNS)).intValue();
                            }

                            if (decodeParms.get(PdfName.ROWS) != null) {
                                imageHeight = ((PdfNumber) decodeParms.get(PdfName.ROWS)).intValue();
                            }
                        }

                        // Pixels per inch derived from the dictionary height and the page height
                        // in points. For example, 3508 rows on an 842-point page gives 3508 / (842
                        // / 72) ≈ 299.97, which rounds to 300. The same value is used for X and Y.
                        double resolution = Math.round(imgHeight.doubleValue() / (rect.getHeight() / 72.0));
                        if (filterName.equals(PdfName.CCITTFAXDECODE)) {
                            // A missing K or missing DecodeParms falls into the Group 3 branch
                            // with option value 0.
                            PdfNumber k = decodeParms != null ? (PdfNumber) resolveObject(decodeParms.get(PdfName.K)) : null;
                            if (k != null && k.intValue() < 0) {
                                compression = TIFFCompression.CCITTGroup4; // CCITT Group 4 compressed image
                                // For Group 4 data, tag 293 is written with value 0.
                                dir.add(new TIFFDirectoryEntry(TIFFTag.T6Options, Integer.valueOf(0)));
                            } else {
                                compression = TIFFCompression.CCITTGroup3; // CCITT Group 3 compressed image
                                // For Group 3 data, tag 292 marks 2D coding when K is positive.
                                dir.add(new TIFFDirectoryEntry(TIFFTag.T4Options, Integer.valueOf(k != null && k.intValue() > 0 ? 1 : 0)));
                            }
                        } else if (filterName.equals(PdfName.FLATEDECODE)) {
                            // Any filter other than CCITTFax or Flate is labelled as uncompressed,
                            // and the bytes are stored as they are.
                            compression = TIFFCompression.Deflate;
                        } else {
                            compression = TIFFCompression.NoCompression; // no compression
                        }
                        dir.setImageData(bytes);
                        // Compression tag 259 is set to 3, 4, 8 or 1 depending on the filter.
                        dir.add(new TIFFDirectoryEntry(TIFFTag.Compression, Short.valueOf((short) compression)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.PageNumber, Short.valueOf((short) 1)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.ImageWidth, Integer.valueOf(imageWidth)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.ImageLength, Integer.valueOf(imageHeight)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.XResolution, Double.valueOf(resolution)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.YResolution, Double.valueOf(resolution)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.ResolutionUnit, Short.valueOf((short) TIFFResolutionUnit.Inch)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.SamplesPerPixel, Short.valueOf((short) 1)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.BitsPerSample, Short.valueOf((short) 1)));
                        dir.add(new TIFFDirectoryEntry(TIFFTag.NewSubFileType, Integer.valueOf(2)));
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        tiff.getDirectories().add(dir);
                        // Serialises the one-directory TIFF in memory, and its bytes replace the
                        // raw stream bytes for the file write below.
                        tiff.save(bos);
                        bos.flush();
                        bytes = bos.toByteArray();
                        bos.close();
                    }

                    // Each image is written to its own file named after the base file name.
                    FileOutputStream fos = new FileOutputStream(new File(baseFileName + "_" + (++imageCount) + ".jpg"));
                    fos.write(bytes);
                    fos.flush();
                    fos.close();
                }
            }

            // Text is taken from the page content only, not from Form XObjects or annotations.
            byte[] pageBytes = pdfReader.getPageContent(i);

            if (pageBytes != null) {
                PRTokeniser token = new PRTokeniser(pageBytes);

                while (token.nextToken()) {
                    // Only string tokens are kept, without font decoding or operator context.
                    // Content such as "(Hel) (lo)" therefore yields "Hel\r\nlo\r\n".
                    if (token.getTokenType() == PRTokeniser.TK_STRING) {

                        text.append(token.getStringValue() + "\r\n");
                    }
                }
            }
        }
        m_lastText = text.toString();
    }
}

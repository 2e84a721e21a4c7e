/*
 * Stand-in for com.lowagie.text.pdf.codec.TiffImage, the TIFF reader of the iText 2 API, which
 * OpenPDF (the com.lowagie library served from Maven Central) no longer ships since 1.2. Only the
 * members the program calls; the pages are read with the TIFF reader of javax.imageio.
 */
package com.lowagie.text.pdf.codec;

import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.RandomAccessFileOrArray;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class TiffImage {

    /**
     * Number of pages (images) of the TIFF.
     */
    public static int getNumberOfPages(RandomAccessFileOrArray s) {
        ImageReader reader = open(s);
        try {
            return reader.getNumImages(true);
        } catch (IOException ex) {
            throw new ExceptionConverter(ex);
        } finally {
            reader.dispose();
        }
    }

    /**
     * The page as an image; the first page is 1.
     */
    public static Image getTiffImage(RandomAccessFileOrArray s, int page) {
        if (page < 1) {
            throw new IllegalArgumentException("The page number must be >= 1.");
        }
        ImageReader reader = open(s);
        try {
            // Unlike iText, this stub decodes the page into pixels, so the returned Image carries
            // none of the TIFF's resolution.
            return Image.getInstance(reader.read(page - 1), null);
        } catch (Exception ex) {
            throw new ExceptionConverter(ex);
        } finally {
            reader.dispose();
        }
    }

    private static ImageReader open(RandomAccessFileOrArray s) {
        try {
            s.reOpen();
            s.seek(0);
            byte[] data = new byte[s.length()];
            s.readFully(data);
            ImageInputStream iis = ImageIO.createImageInputStream(new ByteArrayInputStream(data));
            Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("tiff");
            ImageReader reader = readers.next();
            reader.setInput(iis);
            return reader;
        } catch (IOException ex) {
            throw new ExceptionConverter(ex);
        }
    }
}

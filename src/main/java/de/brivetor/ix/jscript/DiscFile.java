/*
 * Stores its content in a file on disk whose path is held in fileName. Each getInputStream or
 * getOutputStream call opens a new stream on that path. The inner stream classes handle byte order
 * marks: getting a reader detects a mark and replaces the shared charset, and getting a writer
 * emits the mark for the current encoding. After a successful renameTo, later streams open the new
 * path.
 */
package de.brivetor.ix.jscript;

import de.brivetor.utils.io.ByteOrderMark;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DiscFile extends FileBase {

    /**
     * Starts with an empty charset and BOM handling on, so a text read takes its charset from the
     * detected mark.
     */
    public DiscFile( String path ) {
        this.fileName = path;
        setCharset("");
        setUseBom(true);
    }

    /**
     * Creates DiscFile without a name; a temp file is assigned when it is first written
     */
    public DiscFile() {
        this.fileName = INVALID_FILENAME;
        setCharset("");
        setUseBom(true);
    }
    
    /**
     * setCharset turns a null or "undefined" charset into an empty one. Because BOM handling is
     * still on, a read through a reader replaces this charset.
     */
    public DiscFile( String path, String charset ) {
        this.fileName = path;
        setCharset(charset);
        setUseBom(true);
    }
    
    public boolean exists() {
        File file = new File(fileName);
        return file.exists();
    }

    public boolean remove() {
        File file = new File(fileName);
        return file.delete();
    }

    /**
     * Returns false and changes nothing if the source is missing or the target's parent directory
     * cannot be created. A target without a parent skips the directory step.
     */
    public boolean renameTo( String newPath ) {
        File oldFile = new File(fileName);
        if (oldFile.exists() == false) {
            // file does not exist
            return false;
        }
        File newFile = new File(newPath);
        File newDir = newFile.getParentFile();
        if (newDir != null && newDir.exists() == false && newDir.mkdirs() == false) {
            // could not create target dir
            return false;
        }
        boolean succ = oldFile.renameTo(newFile);
        // fileName follows the file only when File.renameTo succeeds, so a failed move leaves this
        // object on the old path.
        if (succ == true) {
            fileName = newPath;
        }
        return succ;
    }

    public String toString() {
        return fileName;
    }

    /************************************************************************************
     * App private
     */
    ContentOutputStream getOutputStream() throws IOException {
        File f = null;
        // A null, empty or sentinel name is replaced by a new temporary file, and its absolute
        // path is kept so later reads and writes reach the same file.
        if (fileName == null || fileName.length() == 0 || fileName.equals(INVALID_FILENAME)) {
            f = File.createTempFile("temp", ".tmp");
            fileName = f.getAbsolutePath();
        }
        else {
            f = new File(fileName);
        }
        if (log.isDebugEnabled()) {
            log.debug("fileName=" + fileName + ", exists=" + f.exists());

        }
        return new MyContentOutputStream(f);
    }

    private class MyContentInputStream extends ContentInputStream {

        MyContentInputStream(File f) throws IOException {
            // The file length becomes the content length, and getReader later subtracts the mark's
            // length from it.
            super(new FileInputStream(f), f.length());
        }

        public void close() throws IOException {
            super.close();
            // fis is set only after getReader swapped in the buffered wrapper, and it holds the
            // raw file stream, so that stream is closed here too.
            if (fis != null) {
                fis.close();
            }
        }

        public InputStreamReader getReader() throws IOException {
            // determine bom
            ByteOrderMark bom = ByteOrderMark.NONE;
            // The raw stream is kept in fis and readBom reads through a small buffered wrapper.
            // The owning DiscFile's charset is then set to the detected mark's string form, so a
            // charset passed to the constructor does not survive this read.
            if (DiscFile.this.isUseBom()) {
                // set charset by reading bom
                fis = is;
                is = new BufferedInputStream(is, 10); // for readBom only
                bom = ByteOrderMark.readBom(is);
                // set new byte order mark
                DiscFile.this.charset = bom.toString();
            }
            // set encoding and length which is assigned to super stream
            setContentEncoding(DiscFile.this.charset);
            // Example: a 100-byte file with a 3-byte mark reports 97 content bytes. With BOM
            // handling off, bom stays NONE.
            setContentLength(getContentLength() - bom.length());

            return super.getReader();
        }

        InputStream fis; // readBom only
    }

    private class MyContentOutputStream extends ContentOutputStream {

        MyContentOutputStream(File f) throws IOException {
            super(new FileOutputStream(f));
        }

        public void close() throws IOException {
            super.close();
        }

        public OutputStreamWriter getWriter() throws UnsupportedEncodingException, IOException {
            String charset = getContentEncoding();
            // An empty encoding gives a writer in the platform default charset and no mark.
            // Otherwise the mark goes to the underlying stream os before the writer is created, so
            // it comes before all text.
            if (charset.length() != 0) {
                if (DiscFile.this.isUseBom()) {
                    // get BOM from charset
                    ByteOrderMark bom = ByteOrderMark.fromString(charset);
                    // write BOM
                    bom.writeBom(os);
                }
                // get writer with requested charset
                return new OutputStreamWriter(this, charset);
            }
            else {
                return new OutputStreamWriter(this);
            }
        }

    }

    ContentInputStream getInputStream() throws IOException {
        File f = new File(fileName);
        return new MyContentInputStream(f);
    }
    
    public void setName(String fileName) {
        this.fileName = fileName;
    }
    
    public String getName() {
        return fileName;
    }

    private String fileName;

    /**
     * Stands for "no name yet" and is checked by getOutputStream.
     */
    private static String INVALID_FILENAME = "[invalid file name *$\"'#]";

    private static Log log = LogFactory.getLog(DiscFile.class);

}

/*
 * Holds an image note's file name and file data, with a copy constructor that duplicates the
 * FileData.
 */
package de.brivetor.ix.client;

public class NoteImage
{
    protected String fileName;
    protected FileData  fileData;

    public NoteImage() {
    }

    public NoteImage( NoteImage rhs ) {
        fileName = rhs.fileName;
        // A null fileData stays null and is never passed to the FileData copy constructor.
        if ( rhs.fileData != null ) fileData = new FileData( rhs.fileData );
    }

    /**
     * @return the fileName
     */
    public String getFileName() {
        if (fileName == null) { fileName = ""; }
        return fileName;
    }

    /**
     * @param fileName
     *            the fileName to set
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @return the fileData
     */
    public FileData getFileData() {
        return fileData;
    }

    /**
     * @param fileData
     *            the fileData to set
     */
    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        // Reads the field directly, so an unset name prints as null instead of the empty string
        // getFileName would give, and a null fileData also appends null.
        sbuf.append("[").append(fileName);
        sbuf.append(",").append(fileData);
        sbuf.append("]");
        return sbuf.toString();
    }
}

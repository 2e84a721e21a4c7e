package eu.fenvatia.elo.easyapi;

import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * 
 *         The class is used to combine an
 *         {@link ELODocumentInfo} with its
 *         InputStream (i.e. the document content)
 * 
 */
public class ELODocumentInputStream extends InputStream {
	/**
	 * Construct a new ELODocumentInputStream, adding an ELODocumentInfo
	 * ({@link #docInfo}) to an InputStream.
	 * 
	 * @param is
	 *            The InputStream to be used
	 * @param docInfo
	 *            The related document {@link ELODocumentInfo} object
	 */
	public ELODocumentInputStream(InputStream is, ELODocumentInfo docInfo) {
		// Only read() and close() are overridden, so bulk reads fall back to InputStream's
		// byte-by-byte loop; close() closes the wrapped stream.
		this.is = is;
		this.docInfo = docInfo;
	}
	
	
	/**
	 * Returns the document info for the document
	 * 
	 * @return The associated {@link ELODocumentInfo}
	 */
	public ELODocumentInfo getDocInfo() {
		return docInfo;
	}
	
	
	/**
	 * Returns the size of the content in bytes
	 * @return The size taken from the associated document info
	 */
	public long getSize() {
		// The size comes from the document info, not the stream, so it can differ from the bytes
		// actually readable; throws NullPointerException when docInfo is null.
		return docInfo.getSize();
	}

	
	// ---< overridden standard InputStream methods >----------------------------------------------
	
	@Override
	public int read() throws IOException {
	    return is.read();
	}

	@Override
	public void close() throws IOException {
	    is.close();
	}
	// ------------------------------------------------------------------------------------------	
	
	
	
	private InputStream		is;
	private ELODocumentInfo			docInfo;
}

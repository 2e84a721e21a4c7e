/*
 * A mutable holder for the inputs of one new document version: the target object identifier, a
 * version label and comment, and the document and signature content. Each content item can be
 * given as a File or an InputStream, with an optional name and size. The five-argument constructor
 * fills the identifier, files, label and comment, and derives the names from the files. Streams
 * and sizes have to be set through their setters. hasDocFile and hasSigFile report whether either
 * source has been supplied for each part.
 */
package eu.fenvatia.elo.easyapi.parameters;

import java.io.File;
import java.io.InputStream;

public class StoreDocumentVersionParameters {
	private String version;
	private String comment;
	private File docFile;
	private File sigFile;
	private InputStream docStream;
	private InputStream sigStream;
	private String guidObject;
	private String docFileName;
	private String sigFileName;
	/**
	 * Both sizes stay 0 until a setter is called; neither constructor reads them from the File
	 * objects.
	 */
	private long docFileSize;
	private long sigFileSize;
	
	public StoreDocumentVersionParameters() {
		
	}
	
	/**
	 * A name is derived only for a non-null File, via File.getName, so passing null for the
	 * signature leaves sigFileName null.
	 */
	public StoreDocumentVersionParameters(String guidObject, File docFile, File sigFile, String version, String comment) {
		this.guidObject = guidObject;
		this.docFile = docFile;
		this.sigFile = sigFile;
		this.version = version;
		this.comment = comment;
		if (docFile != null) {
			this.docFileName = docFile.getName();
		}
		if (sigFile != null) {
			this.sigFileName = sigFile.getName();	
		}
		
	}
	
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public File getDocFile() {
		return docFile;
	}
	public void setDocFile(File docFile) {
		this.docFile = docFile;
	}
	public File getSigFile() {
		return sigFile;
	}
	public void setSigFile(File sigFile) {
		this.sigFile = sigFile;
	}
	public InputStream getDocStream() {
		return docStream;
	}
	public void setDocStream(InputStream docStream) {
		this.docStream = docStream;
	}
	public InputStream getSigStream() {
		return sigStream;
	}
	public void setSigStream(InputStream sigStream) {
		this.sigStream = sigStream;
	}
	public String getGuidObject() {
		return guidObject;
	}
	public void setGuidObject(String guidObject) {
		this.guidObject = guidObject;
	}
	public String getDocFileName() {
		return docFileName;
	}
	public void setDocFileName(String docFileName) {
		this.docFileName = docFileName;
	}
	public String getSigFileName() {
		return sigFileName;
	}
	public void setSigFileName(String sigFileName) {
		this.sigFileName = sigFileName;
	}
	
	/**
	 * True when either the File or the stream is set; it does not check that the file exists or
	 * that the stream is readable.
	 */
	public boolean hasDocFile() {
		if (docFile == null && docStream == null) {
			return false;
		} 
		
		return true;
	}
	
	/**
	 * Same rule as hasDocFile, applied to the signature File and stream.
	 */
	public boolean hasSigFile() {
		if (sigFile == null && sigStream == null) {
			return false;
		} 
		
		return true;
	}

	public long getDocFileSize() {
		return docFileSize;
	}

	public void setDocFileSize(long docFileSize) {
		this.docFileSize = docFileSize;
	}

	public long getSigFileSize() {
		return sigFileSize;
	}

	public void setSigFilesize(long sigFilesize) {
		this.sigFileSize = sigFilesize;
	}
}

/*
 * Carries document metadata (ids, extension, checksum, URL, size, version, content type, comment)
 * and optional email details as public fields. Each field is tagged with a @SOAPName element name.
 * Accessors exist only for some fields: objectid and contenttype have setters but no getters, so
 * those values must be read from the fields directly.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.elo.easyapi.mail.ELOEmailInfo;
import eu.fenvatia.net.soap.SOAPName;

public class ELODocumentInfo {

	@SOAPName("EmailInfo")
	public ELOEmailInfo m_emailInfo;

	public ELOEmailInfo getEmailInfo() {
		return m_emailInfo;
	}

	public void setEmailInfo(ELOEmailInfo emailInfo) {
		this.m_emailInfo = emailInfo;
	}

	@SOAPName("DocID")
	public int m_docid;

	@SOAPName("DocGUID")
	public String m_docguid;

	@SOAPName("Extension")
	public String m_extension;

	@SOAPName("MD5")
	public String m_md5;

	@SOAPName("URL")
	public String m_url;

	@SOAPName("Size")
	public long m_size;

	@SOAPName("ObjectID")
	public String m_objectid;

	@SOAPName("Version")
	public String m_version;

	@SOAPName("ContentType")
	public String m_contenttype;

	@SOAPName("Comment")
	public String m_comment;

	/**
	 * Strings start empty, numbers at zero and emailInfo as null, so unset text fields never read
	 * as null.
	 */
	public ELODocumentInfo() {
		m_emailInfo = null;

		m_docid = 0;
		m_docguid = "";
		m_extension = "";
		m_md5 = "";
		m_url = "";
		m_size = 0;
		m_objectid = "";
		m_version = "";
		m_contenttype = "";
		m_comment = "";
	}

	public String getDocGuid() {
		return m_docguid;
	}

	public int getDocId() {
		return m_docid;
	}

	public String getExtension() {
		return m_extension;
	}

	public String getMD5() {
		return m_md5;
	}

	public long getSize() {
		return m_size;
	}

	public String getUrl() {
		return m_url;
	}

	public void setDocGuid(String docguid) {
		this.m_docguid = docguid;
	}

	public void setDocId(int docid) {
		this.m_docid = docid;
	}

	public void setExtension(String ext) {
		this.m_extension = ext;
	}

	public void setMD5(String md5) {
		this.m_md5 = md5;
	}

	public void setSize(long size) {
		this.m_size = size;
	}

	public void setUrl(String url) {
		this.m_url = url;
	}

	public void setObjectId(String objectid) {
		this.m_objectid = objectid;
	}

	public String getVersion() {
		return m_version;
	}

	public void setVersion(String version) {
		this.m_version = version;
	}

	public void setContentType(String contenttype) {
		this.m_contenttype = contenttype;
	}

	public String getComment() {
		return m_comment;
	}

}

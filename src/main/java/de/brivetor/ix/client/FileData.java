package de.brivetor.ix.client;

import java.io.InputStream;

import java.io.Serializable;

/**
 * Represents binary data for transfer of documents and images
 * 
 */
public class FileData extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected InputStream stream;

	/***** members{{{ *********************************************************/
	protected String contentType;

	protected byte[] data;

	/***** members}}} *********************************************************/
	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FileData() {
	}

	/**
	 * creates a copy of the given instance
	 * @param rhs original
	 */
	public FileData(FileData rhs) {
		this.contentType = rhs.contentType;
		// Deep copy: the byte array is duplicated, so changing one instance's data leaves the
		// other unchanged. A null array stays null.
		if (rhs.data != null) {
			this.data = new byte[rhs.data.length];
			System.arraycopy(rhs.data, 0, this.data, 0, rhs.data.length);
		}
	}

	/**
	 * Creates an instance containing the given attributes.
	 * @param contentType type of object in bytes
	 * @param data image data, possibly null
	 */
	public FileData(String contentType, byte[] data) {
		this.contentType = contentType;
		// This constructor keeps the caller's array without copying, so later writes to it show up
		// in this instance.
		this.data = data;
	}

	/***** constructor}}} *****************************************************/
	/***** get/set{{{ *********************************************************/
	/**
	 * type of object in bytes, never null
	 * @return Returns the contentType.
	 */
	public String getContentType() {
		if (this.contentType == null) {
			this.contentType = "";
		}
		return this.contentType;
	}

	/**
	 * @param contentType The contentType to set.
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * image data, possibly null
	 * @return Returns the data.
	 */
	public byte[] getData() {
		return this.data;
	}

	/**
	 * @param data The data to set.
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	/***** get/set}}} *********************************************************/
	/***** Object standard methods{{{ *****************************************/
	private static boolean isEqual(String s, String q) {
		// Null and "" count as equal content types, which matches getContentType turning null into
		// "".
		if (s == null)
			s = "";
		if (q == null)
			q = "";
		return s.equals(q);
	}

	@Override
	@SuppressWarnings("EC_UNRELATED_TYPES")
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final FileData other = (FileData) obj;
		if (!isEqual(this.contentType, other.contentType)) {
			return false;
		}
		// Arrays use identity equals, so two FileData with equal bytes in separate arrays are not
		// equal; only the same array or both null match.
		if (this.data != other.data && (this.data == null || !this.data.equals(other.data))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// A null content type hashes as 0 while "" hashes via String.hashCode (also 0), so null
		// and "" stay consistent with equals.
		hash = 23 * hash + (this.contentType != null ? this.contentType.hashCode() : 0);
		// Identity hash of the array, consistent with the identity comparison in equals.
		hash = 23 * hash + (this.data != null ? this.data.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[").append(this.contentType).append(",");
		if (this.data != null) {
			// Only the length is printed, for example "#1024", so logs never hold the binary
			// content.
			sbuf.append("#").append(this.data.length);
		} else {
			sbuf.append("null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}
	/***** Object standard methods}}} *****************************************/

	public InputStream getStream() {
		return stream;
	}

	public void setStream(InputStream stream) {
		this.stream = stream;
	}
}

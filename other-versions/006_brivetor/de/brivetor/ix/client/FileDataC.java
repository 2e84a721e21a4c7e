package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

/**
 * Holds bitmask constants for FileDataZ together with a content type number.
 */
public class FileDataC implements Serializable {
	private static final long serialVersionUID = 1011013570L;

	/**
	 * Only a content type is set.
	 */
	public static final long mbContentType = 0x1;

	/**
	 * A blob of data is set.
	 * \see MAX_BLOB_LENGTH
	 */
	public static final long mbData = 0x2;

	/**
	 * A stream of data is set.
	 */
	public static final long mbStream = 0x4;

	/**
	 * Special bitmask to indicate that a blob of data is used as
	 * byte array.
	 * \see mbData.
	 */
	public static final FileDataZ mbDataArray = (FileDataZ) BValueClass.seal(new FileDataZ(mbContentType | mbData));

	/**
	 * Special bitmask to indicate that a stream of data is used.
	 * \see mbStream.
	 */
	public static final FileDataZ mbDataStream = (FileDataZ) BValueClass.seal(new FileDataZ(mbContentType | mbStream));

	/**
	 * The maximum length of a blob.
	 *
	 * \see mbData
	 */
	public static final long MAX_BLOB_LENGTH = 1024 * 1024;

	protected int lnContentType;

	public int getLnContentType() {
		return lnContentType;
	}

	public void setLnContentType(int lnContentType) {
		this.lnContentType = lnContentType;
	}
}

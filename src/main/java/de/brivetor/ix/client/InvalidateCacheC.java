/*
 * Defines bit flags that select which caches to invalidate. Each flag is a distinct power of two,
 * so flags combine with bitwise OR and are tested with AND, e.g. MARKERS | PATHS = 6. ALL (65535)
 * sets every bit of the low 16, while NO_FORWARD_TO_OTHER_IXS is bit 16 and so lies outside ALL.
 * The instance getters return the constants and the setters ignore their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Flags zum Invalidieren von Caches.
 */
public class InvalidateCacheC implements Serializable {
	/**
	 * Fixed serialization id; changing it makes instances serialized with the current value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 320503229L;

	public static final int MASKS = 1;
	public static final int MARKERS = 2;
	public static final int PATHS = 4;
	public static final int SORD_TYPES = 8;
	public static final int REPL_NAMES = 16;
	public static final int CRYPT_INFO = 32;
	public static final int USERS = 64;
	public static final int KEYS = 128;
	public static final int TRANSLATE_TERMS = 256;
	public static final int NOTE_AND_COLD_IMAGES = 512;
	public static final int WORKFLOWS = 1024;
	public static final int SUBSCRIPTIONS = 2048;
	public static final int HASHTAGCOUNT = 4096;
	public static final int OBJKEY_DISPLAY_DATA = 8192;
	public static final int NO_FORWARD_TO_OTHER_IXS = 65536;
	/**
	 * Equals 2^16 - 1, covering MASKS through OBJKEY_DISPLAY_DATA plus bits 14 and 15, which no
	 * constant here uses; InvalidateCacheInfo.toString compares flags & 0xFFFF against it, so a
	 * set NO_FORWARD_TO_OTHER_IXS bit does not hide ALL.
	 */
	public static final int ALL = 65535;

	/**
	 * @see #ALL
	 */
	public int getALL() {
		return ALL;
	}

	/**
	 * Empty: the passed value is dropped, as in every setter of this class.
	 */
	public void setALL(int ALL) {
	}

	/**
	 * @see #CRYPT_INFO
	 */
	public int getCRYPT_INFO() {
		return CRYPT_INFO;
	}

	public void setCRYPT_INFO(int CRYPT_INFO) {
	}

	/**
	 * @see #KEYS
	 */
	public int getKEYS() {
		return KEYS;
	}

	public void setKEYS(int KEYS) {
	}

	/**
	 * @see #MARKERS
	 */
	public int getMARKERS() {
		return MARKERS;
	}

	public void setMARKERS(int MARKERS) {
	}

	/**
	 * @see #MASKS
	 */
	public int getMASKS() {
		return MASKS;
	}

	public void setMASKS(int MASKS) {
	}

	/**
	 * @see #PATHS
	 */
	public int getPATHS() {
		return PATHS;
	}

	public void setPATHS(int PATHS) {
	}

	/**
	 * @see #REPL_NAMES
	 */
	public int getREPL_NAMES() {
		return REPL_NAMES;
	}

	public void setREPL_NAMES(int REPL_NAMES) {
	}

	/**
	 * @see #SORD_TYPES
	 */
	public int getSORD_TYPES() {
		return SORD_TYPES;
	}

	public void setSORD_TYPES(int SORD_TYPES) {
	}

	/**
	 * @see #USERS
	 */
	public int getUSERS() {
		return USERS;
	}

	public void setUSERS(int USERS) {
	}

	/**
	 * @see #TRANSLATE_TERMS
	 */
	public int getTRANSLATE_TERMS() {
		return TRANSLATE_TERMS;
	}

	public void setTRANSLATE_TERMS(int TRANSLATE_TERMS) {
	}

	/**
	 * @see #NOTE_AND_COLD_IMAGES
	 */
	public int getNOTE_AND_COLD_IMAGES() {
		return NOTE_AND_COLD_IMAGES;
	}

	public void setNOTE_AND_COLD_IMAGES(int NOTE_AND_COLD_IMAGES) {
	}

	/**
	 * @see #WORKFLOWS
	 */
	public int getWORKFLOWS() {
		return WORKFLOWS;
	}

	public void setWORKFLOWS(int WORKFLOWS) {
	}

	/**
	 * @see #HASHTAGCOUNT
	 */
	public int getHASHTAGCOUNT() {
		return HASHTAGCOUNT;
	}

	public void setHASHTAGCOUNT(int HASHTAGCOUNT) {
	}

	/**
	 * @see #NO_FORWARD_TO_OTHER_IXS
	 */
	public int getNO_FORWARD_TO_OTHER_IXS() {
		return NO_FORWARD_TO_OTHER_IXS;
	}

	public void setNO_FORWARD_TO_OTHER_IXS(int NO_FORWARD_TO_OTHER_IXS) {
	}
}

/*
 * Bit flags that choose which cache groups to invalidate; every flag except ALL is a distinct
 * power of two, so flags combine with OR, e.g. MASKS|PATHS = 1|4 = 5. ALL (0xFFFF) covers bits 0
 * to 15, while NO_FORWARD_TO_OTHER_IXS (65536, bit 16) lies outside it and must be OR-ed in
 * separately, e.g. ALL|NO_FORWARD_TO_OTHER_IXS = 0x1FFFF. Each constant has a getter that returns
 * it and a setter that ignores its argument, so instances carry no state.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 *
 *       invalidate cache constants
 */
public class InvalidateCacheC implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Instances have no instance fields; the getters return the same static values for every
	 * instance.
	 */
	public InvalidateCacheC()
	{
	}

	/**
	 * mask definitions
	 */
	public static final int MASKS = 1;

	/**
	 * marker definitions
	 */
	public static final int MARKERS = 2;

	/**
	 * paths
	 */
	public static final int PATHS = 4;

	/**
	 * sord types
	 */
	public static final int SORD_TYPES = 8;

	/**
	 * replication names
	 */
	public static final int REPL_NAMES = 16;

	/**
	 * crypt info
	 */
	public static final int CRYPT_INFO = 32;

	/**
	 * users
	 */
	public static final int USERS = 64;

	/**
	 * key definitions
	 */
	public static final int KEYS = 128;

	/**
	 * translation of terms
	 */
	public static final int TRANSLATE_TERMS = 256;

	/**
	 * note and cold images
	 */
	public static final int NOTE_AND_COLD_IMAGES = 512;

	/**
	 * workflows
	 */
	public static final int WORKFLOWS = 1024;

	/**
	 * do not forward invalidate cache to other and master ELOix server
	 */
	public static final int NO_FORWARD_TO_OTHER_IXS = 65536;

	/**
	 * 0xffff (all cache types)
	 */
	public static final int ALL = 0xFFFF;

	/**
	 * Returns 0xFFFF = 65535, the OR of every bit from 1 through 32768, which includes bits no
	 * named flag uses.
	 */
	public int getALL()
	{
		return ALL;
	}

	/**
	 * The argument is discarded and the static constant keeps its value; every setter below
	 * behaves the same way.
	 */
	public void setALL( int ALL )
	{
	}

	public int getCRYPT_INFO()
	{
		return CRYPT_INFO;
	}

	public void setCRYPT_INFO( int CRYPT_INFO)
	{
	}

	public int getKEYS()
	{
		return KEYS;
	}

	public void setKEYS( int KEYS)
	{
	}

	public int getMARKERS()
	{
		return MARKERS;
	}

	public void setMARKERS( int MARKERS)
	{
	}

	public int getMASKS()
	{
		return MASKS;
	}

	public void setMASKS( int MASKS)
	{
	}

	public int getPATHS()
	{
		return PATHS;
	}

	public void setPATHS( int PATHS)
	{
	}

	public int getREPL_NAMES()
	{
		return REPL_NAMES;
	}

	public void setREPL_NAMES( int REPL_NAMES)
	{
	}

	public int getSORD_TYPES()
	{
		return SORD_TYPES;
	}

	public void setSORD_TYPES( int SORD_TYPES)
	{
	}

	public int getUSERS()
	{
		return USERS;
	}

	public void setUSERS( int USERS)
	{
	}

	public int getTRANSLATE_TERMS()
	{
		return TRANSLATE_TERMS;
	}

	public void setTRANSLATE_TERMS ( int TRANSLATE_TERMS )
	{
	}

	public int getNOTE_AND_COLD_IMAGES()
	{
		return NOTE_AND_COLD_IMAGES;
	}

	public void setNOTE_AND_COLD_IMAGES ( int NOTE_AND_COLD_IMAGES )
	{
	}

	public int getWORKFLOWS()
	{
		return WORKFLOWS;
	}

	public void setWORKFLOWS ( int WORKFLOWS )
	{
	}

	/**
	 * Returns 65536, the only flag that a mask with ALL (0xFFFF) clears.
	 */
	public int getNO_FORWARD_TO_OTHER_IXS()
	{
		return NO_FORWARD_TO_OTHER_IXS;
	}

	public void setNO_FORWARD_TO_OTHER_IXS ( int NO_FORWARD_TO_OTHER_IXS )
	{
	}

}

/*
 * Declares bit flags that select which cached information to invalidate, combined with bitwise OR
 * into one int mask. Each getter returns its constant and each setter leaves it unchanged, so
 * instances hold no state.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class InvalidateCacheC implements Serializable
{
  private static final long serialVersionUID = 320503229L;

  /**
   * Each flag is a distinct power of two, so for example MASKS | PATHS = 5, and (flags & PATHS) !=
   * 0 tests one bit.
   */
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

  /**
   * Bits 8192 through 32768 have no name here but still fall inside ALL.
   */
  public static final int HASHTAGCOUNT = 4096;

  /**
   * This is bit 16, just above ALL, so ALL never includes it and it must be OR-ed in explicitly,
   * for example ALL | NO_FORWARD_TO_OTHER_IXS = 131071.
   */
  public static final int NO_FORWARD_TO_OTHER_IXS = 65536;

  /**
   * 65535 sets the lower 16 bits, covering MASKS through HASHTAGCOUNT.
   */
  public static final int ALL = 65535;

  public int getALL()
  {
    return 65535;
  }

  public void setALL(int ALL)
  {
  }

  public int getCRYPT_INFO()
  {
    return 32;
  }

  public void setCRYPT_INFO(int CRYPT_INFO)
  {
  }

  public int getKEYS()
  {
    return 128;
  }

  public void setKEYS(int KEYS)
  {
  }

  public int getMARKERS()
  {
    return 2;
  }

  public void setMARKERS(int MARKERS)
  {
  }

  public int getMASKS()
  {
    return 1;
  }

  public void setMASKS(int MASKS)
  {
  }

  public int getPATHS()
  {
    return 4;
  }

  public void setPATHS(int PATHS)
  {
  }

  public int getREPL_NAMES()
  {
    return 16;
  }

  public void setREPL_NAMES(int REPL_NAMES)
  {
  }

  public int getSORD_TYPES()
  {
    return 8;
  }

  public void setSORD_TYPES(int SORD_TYPES)
  {
  }

  public int getUSERS()
  {
    return 64;
  }

  public void setUSERS(int USERS)
  {
  }

  public int getTRANSLATE_TERMS() {
	  return TRANSLATE_TERMS;
  }
  
  public void setTRANSLATE_TERMS(int v) {
  }
  
  public int getNOTE_AND_COLD_IMAGES() {
      return NOTE_AND_COLD_IMAGES;
  }
  
  public void setNOTE_AND_COLD_IMAGES(int v) {
  }
  
  public int getWORKFLOWS() {
      return WORKFLOWS;
  }
  
  public void setWORKFLOWS(int v) {
  }

  public int getHASHTAGCOUNT() {
      return HASHTAGCOUNT;
  }
  
  public void setHASHTAGCOUNT(int v) {
  }

  public int getNO_FORWARD_TO_OTHER_IXS() {
      return NO_FORWARD_TO_OTHER_IXS;
  }
  
  public void setNO_FORWARD_TO_OTHER_IXS(int v) {
  }

}

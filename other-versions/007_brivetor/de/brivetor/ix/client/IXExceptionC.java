/*
 * Holds sixteen integer error codes as public static final constants and exposes each one through
 * an instance getter with a matching setter. Every setter body is empty, so whatever is passed in,
 * the paired getter keeps returning its constant. Instances hold no fields of their own, only the
 * class constants, so any instance reports the same values.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class IXExceptionC implements Serializable
{
  /**
   * Fixed serial version: changing it makes data serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * All sixteen values differ from one another, so each code maps back to exactly one name. NOT_IX
   * is the only negative one.
   */
  public static final int ACCESS_DENIED         = 5024;
  public static final int ALREADY_EXISTS        = 5005;
  public static final int INTERNAL              = 9000;
  public static final int INVALID_PARAM         = 2000;
  public static final int INVALID_SESSION       = 2001;
  public static final int INVALID_CRYPT_KEY     = 2003;
  public static final int SYNTAX_ERROR          = 2007;
  public static final int LOCKED                = 5022;
  public static final int NOT_FOUND             = 5023;
  public static final int NOT_EMPTY             = 5066;
  public static final int NOT_IX                = -1;
  public static final int SERVER_ERROR          = 1000;
  public static final int TEMP_PROBLEM          = 2002;
  public static final int UNSUPPORTED_FUNCTION  = 9999;
  
  /**
   * These two are declared apart from the rest, but they get the same getter and empty-setter pair
   * as every other constant.
   */
  public static final int SCRIPT_ERROR          = 6000;
  public static final int PASSWORD_DENIED       = 3007;
  
  public int getACCESS_DENIED()
  {
    return ACCESS_DENIED;
  }

  /**
   * Discards its argument. The constant cannot change, so a set followed by a get still yields the
   * constant.
   */
  public void setACCESS_DENIED(int aCCESSDENIED)
  {
  }

  public int getALREADY_EXISTS()
  {
    return ALREADY_EXISTS;
  }

  public void setALREADY_EXISTS(int aLREADYEXISTS)
  {
  }

  public int getINTERNAL()
  {
    return INTERNAL;
  }

  public void setINTERNAL(int iNTERNAL)
  {
  }

  public int getINVALID_PARAM()
  {
    return INVALID_PARAM;
  }

  public void setINVALID_PARAM(int iNVALIDPARAM)
  {
  }

  public int getINVALID_SESSION()
  {
    return INVALID_SESSION;
  }

  public void setINVALID_SESSION(int iNVALIDSESSION)
  {
  }

  public int getINVALID_CRYPT_KEY()
  {
    return INVALID_CRYPT_KEY;
  }

  public void setINVALID_CRYPT_KEY(int iNVALIDSESSION)
  {
  }

  public int getLOCKED()
  {
    return LOCKED;
  }

  public void setLOCKED(int lOCKED)
  {
  }

  public int getNOT_FOUND()
  {
    return NOT_FOUND;
  }

  public void setNOT_FOUND(int nOTFOUND)
  {
  }
  
  
  public int getNOT_EMPTY()
  {
    return NOT_EMPTY;
  }

  public void setNOT_EMPTY(int nOTEMPTY)
  {
  }
  
  public int getNOT_IX()
  {
    return NOT_IX;
  }

  public void setNOT_IX(int nOTIX)
  {
  }

  public int getSERVER_ERROR()
  {
    return SERVER_ERROR;
  }

  public void setSERVER_ERROR(int sERVERERROR)
  {
  }

  public int getTEMP_PROBLEM()
  {
    return TEMP_PROBLEM;
  }

  public void setTEMP_PROBLEM(int tEMPPROBLEM)
  {
  }

  public int getUNSUPPORTED_FUNCTION()
  {
    return UNSUPPORTED_FUNCTION;
  }

  public void setUNSUPPORTED_FUNCTION(int uNSUPPORTEDFUNCTION)
  {
  }

  public int getSYNTAX_ERROR()
  {
    return SYNTAX_ERROR;
  }

  public void setSYNTAX_ERROR(int sYNTAXERROR)
  {
  }
  
  public int getSCRIPT_ERROR()
  {
    return SCRIPT_ERROR;
  }
  
  public void setSCRIPT_ERROR(int value)
  {
  }
  
  public int getPASSWORD_DENIED()
  {
    return PASSWORD_DENIED;
  }
  
  public void setPASSWORD_DENIED(int value)
  {
  }
}

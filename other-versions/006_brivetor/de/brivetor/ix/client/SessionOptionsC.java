/*
 * Collects option key strings and integer session codes as public static constants. Most of them
 * get a bean-style getter that returns the constant and a setter with an empty body. Because every
 * constant is static, an instance has no fields of its own, and serialization writes no option
 * values. Callers read the keys either as static fields or through the getters; both give the same
 * text.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SessionOptionsC implements Serializable
{
  private static final long serialVersionUID       = 1L;
  /**
   * Key names are grouped by dotted prefix ("clientApp.", "db.", "ix.").
   */
  public static final String CLIENT_APP_NAME       = "clientApp.name";
  public static final String CLIENT_APP_VERSION    = "clientApp.version";
  public static final String CLIENT_APP_TYPE       = "clientApp.type";
  /**
   * Unlike the dotted key strings around it, this constant is a bare value rather than a key name.
   */
  public static final String TYPE_PARTNER_APPLICATION = "TDBD";
  public static final String DB_ESCAPE_CHAR        = "db.escapeChar";
  public static final String DB_WILDCARDS          = "db.wildcards";
  public static final String DIRECT_DM_ACCESS      = "ix.directDMAccess";
  public static final String ENCRYPT_DOCUMENTS     = "ix.encryptDocuments";
  public static final String DECRYPT_DOCUMENTS     = "ix.decryptDocuments";
  public static final String TRANSLATE_TERMS       = "ix.translateTerms";
  public static final String ISO_DATE_WITH_DELIMS  = "ix.isoDateWithDelims";
  /**
   * Has no getter or setter pair, so it can be reached only as the static field.
   */
  public static final String START_DOCMASK_WORKFLOWS = "ix.startDocMaskWorkflows";

  public String getCLIENT_APP_NAME()
  {
    return CLIENT_APP_NAME;
  }
  /**
   * The empty body drops the argument, so setCLIENT_APP_NAME("x") followed by getCLIENT_APP_NAME()
   * still returns "clientApp.name". The same holds for every setter below.
   */
  public void setCLIENT_APP_NAME(String CLIENT_APP_NAME)
  {
  }
  public String getCLIENT_APP_TYPE()
  {
    return CLIENT_APP_TYPE;
  }
  public void setCLIENT_APP_TYPE(String CLIENT_APP_TYPE)
  {
  }
  public String getCLIENT_APP_VERSION()
  {
    return CLIENT_APP_VERSION;
  }
  public void setCLIENT_APP_VERSION(String CLIENT_APP_VERSION)
  {
  }
  public String getDB_ESCAPE_CHAR()
  {
    return DB_ESCAPE_CHAR;
  }
  public void setDB_ESCAPE_CHAR(String DB_ESCAPE_CHAR)
  {
  }
  public String getDIRECT_DM_ACCESS()
  {
    return DIRECT_DM_ACCESS;
  }
  public void setDIRECT_DM_ACCESS(String DIRECT_DM_ACCESS)
  {
  }
  public String getTYPE_PARTNER_APPLICATION()
  {
    return TYPE_PARTNER_APPLICATION;
  }
  public void setTYPE_PARTNER_APPLICATION(String TYPE_PARTNER_APPLICATION)
  {
  }
  public String getDECRYPT_DOCUMENTS()
  {
    return DECRYPT_DOCUMENTS;
  }
  public void setDECRYPT_DOCUMENTS(String DECRYPT_DOCUMENTS)
  {
  }
  public String getENCRYPT_DOCUMENTS()
  {
    return ENCRYPT_DOCUMENTS;
  }
  public void setENCRYPT_DOCUMENTS(String ENCRYPT_DOCUMENTS)
  {
  }
  public String getTRANSLATE_TERMS()
  {
    return TRANSLATE_TERMS;
  }
  public void setTRANSLATE_TERMS(String TRANSLATE_TERMS)
  {
  }
  public String getISO_DATE_WITH_DELIMS()
  {
    return ISO_DATE_WITH_DELIMS;
  }
  public void setISO_DATE_WITH_DELIMS(String ISO_DATE_WITH_DELIMS)
  {
  }

  /**
   * Four distinct codes from 0 to 3. Numerically, SESSION_FROM_AM_ADD (3) equals SESSION_FROM_AM |
   * SESSION_ADD (1 | 2).
   */
  public static final int   SESSION_FROM_IX        = 0;
  public static final int   SESSION_FROM_AM        = 1;
  public static final int   SESSION_ADD            = 2;
  public static final int   SESSION_FROM_AM_ADD    = 3;

  /**
   * These int getters return the static codes exactly as the string getters above return the keys.
   */
  public int getSESSION_FROM_IX()
  {
    return SESSION_FROM_IX;
  }
  public void setSESSION_FROM_IX(int SESSION_FROM_IX)
  {
  }
  public int getSESSION_FROM_AM()
  {
    return SESSION_FROM_AM;
  }
  public void setSESSION_FROM_AM(int SESSION_FROM_AM)
  {
  }
  public int getSESSION_FROM_AM_ADD()
  {
    return SESSION_FROM_AM_ADD;
  }
  public void setSESSION_FROM_AM_ADD(int SESSION_FROM_AM_ADD)
  {
  }
  public int getSESSION_ADD()
  {
    return SESSION_ADD;
  }
  public void setSESSION_ADD(int SESSION_ADD)
  {
  }
  public String getDB_WILDCARDS()
  {
    return DB_WILDCARDS;
  }
  /**
   * Same empty-setter pattern: the getter above keeps returning "db.wildcards".
   */
  public void setDB_WILDCARDS(String DB_WILDCARDS)
  {
  }
}

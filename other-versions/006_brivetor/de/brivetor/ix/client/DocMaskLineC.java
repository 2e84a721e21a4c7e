/*
 * Describes one line of a document mask as a subclass of DocMaskLineDataC, adding a single mutable
 * int, lnAcl, to the inherited state. Everything else here is static final: long bit masks named
 * mb..., int type codes from 3000 to 3012, and int ids with matching String names. Each getter for
 * a constant returns that constant, and each matching setter has an empty body, so calling it
 * leaves both the object and the constant unchanged. Only setLnAcl writes state, and lnAcl stays 0
 * until it is called.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * 
 * 
 * Java class for DocMaskLineC complex type.
 * 
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * 
 * <pre>
 * 
 * &lt;complexType name="DocMaskLineC"&gt;
 * 
 *   &lt;complexContent&gt;
 * 
 *     &lt;extension base="{}DocMaskLineDataC"&gt;
 * 
 *       &lt;sequence&gt;
 * 
 *       &lt;/sequence&gt;
 * 
 *       &lt;attribute name="lnAcl" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * 
 *       &lt;attribute name="mbAcl" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbAclItems" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbFlags" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbHidden" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbNextTab" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbOnlyBuzzwords" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbPostfixAsterix" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbPrefixAsterix" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbReadOnly" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbTabOrder" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbTranslate" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbImportant" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbVersion" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *     &lt;/extension&gt;
 * 
 *   &lt;/complexContent&gt;
 * 
 * &lt;/complexType&gt;
 * 
 * </pre>
 */
public class DocMaskLineC extends DocMaskLineDataC implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Holds 0x4, the same value as the inherited mbRawType; the masks here are single-bit longs that
   * combine by OR, so mbType | mbAcl gives 0x804.
   */
  public static final long mbType = 0x4;
  /**
   * Holds the inherited mbRawFlags value, 0x100, and mbHidden through mbVersion below hold this
   * same value too.
   */
  public static final long mbFlags = DocMaskLineDataC.mbRawFlags;
  /**
   * Holds 0x800, the same bit as the inherited mbInternalAcl and as mbAclItems below.
   */
  public static final long mbAcl = 0x800;
  /**
   * The one instance field this class adds; as an int field it starts at 0 and changes only
   * through setLnAcl.
   */
  protected int lnAcl;
  /**
   * Equal to TYPE_TEXT, the first code of the consecutive type range 3000 to 3012 declared below.
   */
  public static final int _TYPE_TYPE_ID = 3000;
  public static final int TYPE_TEXT = 3000;
  public static final int TYPE_DATE = 3001;
  public static final int TYPE_NUMBER = 3002;
  public static final int TYPE_AZ = 3003;
  public static final int TYPE_ISO_DATE = 3004;
  public static final int TYPE_LIST = 3005;
  public static final int TYPE_USER = 3006;
  public static final int TYPE_THES = 3007;
  /**
   * The F0 to F6 number variants run consecutively from 3008 to 3012, so TYPE_NUMBER_F4 is 3011
   * and TYPE_NUMBER_F6 is 3012 even though the suffixes skip 3 and 5.
   */
  public static final int TYPE_NUMBER_F0 = 3008;
  public static final int TYPE_NUMBER_F1 = 3009;
  public static final int TYPE_NUMBER_F2 = 3010;
  public static final int TYPE_NUMBER_F4 = 3011;
  public static final int TYPE_NUMBER_F6 = 3012;
  /**
   * Same value as TYPE_TEXT, 3000, and as _TYPE_TYPE_ID.
   */
  public static final int DEFAULT = 3000;
  /**
   * The fixed ids 50, 51 and 52 sit just above MAX_ID_DOCMASK_LINE (49) and below
   * MAX_ID_VALUE_ARRAY (59); each id is paired with the String name declared on the line after it.
   */
  public static final int ID_LINK = 50;
  public static final String NAME_LINK = "ELO_XLINK";
  public static final int ID_FILENAME = 51;
  public static final String NAME_FILENAME = "ELO_FNAME";
  public static final int DOCKEY_VSL = 52;
  public static final String DOCNAME_VSL = "ELO_VSL";
  public static final int MAX_ID_DOCMASK_LINE = 49;
  public static final int MAX_ID_VALUE_ARRAY = 59;
  /**
   * Bounds of the hidden-value id range, 1000 to 100000, kept as ints; no method here checks an id
   * against them.
   */
  public static final int MIN_ID_HIDDEN_VALUE = 1000;
  public static final int MAX_ID_HIDDEN_VALUE = 100000;
  /**
   * Holds the same 0x800 as mbAcl.
   */
  public static final long mbAclItems = 0x800;
  public static final long mbHidden = DocMaskLineDataC.mbRawFlags;
  public static final long mbNextTab = DocMaskLineDataC.mbRawFlags;
  public static final long mbOnlyBuzzwords = DocMaskLineDataC.mbRawFlags;
  public static final long mbPostfixAsterix = DocMaskLineDataC.mbRawFlags;
  public static final long mbPrefixAsterix = DocMaskLineDataC.mbRawFlags;
  public static final long mbReadOnly = DocMaskLineDataC.mbRawFlags;
  public static final long mbTabOrder = DocMaskLineDataC.mbRawFlags;
  public static final long mbTranslate = DocMaskLineDataC.mbRawFlags;
  public static final long mbImportant = DocMaskLineDataC.mbRawFlags;
  public static final long mbVersion = DocMaskLineDataC.mbRawFlags;

  /**
   * An instance getter for a static constant; it returns 3000 whatever state the object holds.
   */
  public int getDEFAULT() {
    return DEFAULT;
  }

  /**
   * The argument is discarded because DEFAULT is final and cannot be reassigned; every other
   * setter here for a constant follows the same empty pattern.
   */
  public void setDEFAULT(int DEFAULT) {
  }

  public int getDOCKEY_VSL() {
    return DOCKEY_VSL;
  }

  public void setDOCKEY_VSL(int DOCKEY_VSL) {
  }

  public String getDOCNAME_VSL() {
    return DOCNAME_VSL;
  }

  public void setDOCNAME_VSL(String DOCNAME_VSL) {
  }

  public int getID_FILENAME() {
    return ID_FILENAME;
  }

  public void setID_FILENAME(int ID_FILENAME) {
  }

  public int getID_LINK() {
    return ID_LINK;
  }

  public void setID_LINK(int ID_LINK) {
  }

  public int getMAX_ID_DOCMASK_LINE() {
    return MAX_ID_DOCMASK_LINE;
  }

  public void setMAX_ID_DOCMASK_LINE(int MAX_ID_DOCMASK_LINE) {
  }

  public int getMAX_ID_HIDDEN_VALUE() {
    return MAX_ID_HIDDEN_VALUE;
  }

  public void setMAX_ID_HIDDEN_VALUE(int MAX_ID_HIDDEN_VALUE) {
  }

  public int getMAX_ID_VALUE_ARRAY() {
    return MAX_ID_VALUE_ARRAY;
  }

  public void setMAX_ID_VALUE_ARRAY(int MAX_ID_VALUE_ARRAY) {
  }

  public int getMIN_ID_HIDDEN_VALUE() {
    return MIN_ID_HIDDEN_VALUE;
  }

  public void setMIN_ID_HIDDEN_VALUE(int MIN_ID_HIDDEN_VALUE) {
  }

  public String getNAME_FILENAME() {
    return NAME_FILENAME;
  }

  public void setNAME_FILENAME(String NAME_FILENAME) {
  }

  public String getNAME_LINK() {
    return NAME_LINK;
  }

  public void setNAME_LINK(String NAME_LINK) {
  }

  public int getTYPE_AZ() {
    return TYPE_AZ;
  }

  public void setTYPE_AZ(int TYPE_AZ) {
  }

  public int getTYPE_DATE() {
    return TYPE_DATE;
  }

  public void setTYPE_DATE(int TYPE_DATE) {
  }

  public int getTYPE_ISO_DATE() {
    return TYPE_ISO_DATE;
  }

  public void setTYPE_ISO_DATE(int TYPE_ISO_DATE) {
  }

  public int getTYPE_LIST() {
    return TYPE_LIST;
  }

  public void setTYPE_LIST(int TYPE_LIST) {
  }

  public int getTYPE_NUMBER() {
    return TYPE_NUMBER;
  }

  public void setTYPE_NUMBER(int TYPE_NUMBER) {
  }

  public int getTYPE_NUMBER_F0() {
    return TYPE_NUMBER_F0;
  }

  public void setTYPE_NUMBER_F0(int TYPE_NUMBER_F0) {
  }

  public int getTYPE_NUMBER_F1() {
    return TYPE_NUMBER_F1;
  }

  public void setTYPE_NUMBER_F1(int TYPE_NUMBER_F1) {
  }

  public int getTYPE_NUMBER_F2() {
    return TYPE_NUMBER_F2;
  }

  public void setTYPE_NUMBER_F2(int TYPE_NUMBER_F2) {
  }

  public int getTYPE_NUMBER_F4() {
    return TYPE_NUMBER_F4;
  }

  public void setTYPE_NUMBER_F4(int TYPE_NUMBER_F4) {
  }

  public int getTYPE_NUMBER_F6() {
    return TYPE_NUMBER_F6;
  }

  public void setTYPE_NUMBER_F6(int TYPE_NUMBER_F6) {
  }

  public int getTYPE_TEXT() {
    return TYPE_TEXT;
  }

  public void setTYPE_TEXT(int TYPE_TEXT) {
  }

  public int getTYPE_THES() {
    return TYPE_THES;
  }

  public void setTYPE_THES(int TYPE_THES) {
  }

  public int getTYPE_USER() {
    return TYPE_USER;
  }

  public void setTYPE_USER(int TYPE_USER) {
  }

  /**
   * Unlike the other constant accessors, this pair is static, so it can be called on the class
   * without an instance.
   */
  public static int get_TYPE_TYPE_ID() {
    return _TYPE_TYPE_ID;
  }

  /**
   * Empty like the instance setters; the constant stays 3000.
   */
  public static void set_TYPE_TYPE_ID(int _TYPE_TYPE_ID) {
  }

  /**
   * Returns 0x100, the value inherited as mbRawFlags, not any per-object flag state.
   */
  public long getMbFlags() {
    return mbFlags;
  }

  /**
   * Empty body; no flag state is stored, so the next getMbFlags call still returns 0x100.
   */
  public void setMbFlags(long mbFlags) {
  }

  public long getMbType() {
    return mbType;
  }

  public void setMbType(long mbType) {
  }

  /**
   * Returns 0x800, the same result as getMbAclItems.
   */
  public long getMbAcl() {
    return mbAcl;
  }

  public void setMbAcl(long mbAcl) {
  }

  /**
   * Ruft den Wert der lnAcl-Eigenschaft ab.
   * 
   */
  public int getLnAcl() {
    // Returns 0 if setLnAcl has never been called on this instance.
    return lnAcl;
  }

  /**
   * Legt den Wert der lnAcl-Eigenschaft fest.
   * 
   */
  public void setLnAcl(int lnAcl) {
    // Stores any int without a range check; this is the only setter in the class that changes
    // state.
    this.lnAcl = lnAcl;
  }

  public long getMbAclItems() {
    return mbAclItems;
  }

  public void setMbAclItems(long mbAclItems) {
  }

  public long getMbHidden() {
    // Returns 0x100, the same result as getMbFlags and the other mb getters from here to
    // getMbVersion.
    return mbHidden;
  }

  public void setMbHidden(long mbHidden) {
  }

  public long getMbNextTab() {
    return mbNextTab;
  }

  public void setMbNextTab(long mbNextTab) {
  }

  public long getMbOnlyBuzzwords() {
    return mbOnlyBuzzwords;
  }

  public void setMbOnlyBuzzwords(long mbOnlyBuzzwords) {
  }

  public long getMbPostfixAsterix() {
    return mbPostfixAsterix;
  }

  public void setMbPostfixAsterix(long mbPostfixAsterix) {
  }

  public long getMbPrefixAsterix() {
    return mbPrefixAsterix;
  }

  public void setMbPrefixAsterix(long mbPrefixAsterix) {
  }

  public long getMbReadOnly() {
    return mbReadOnly;
  }

  public void setMbReadOnly(long mbReadOnly) {
  }

  public long getMbTabOrder() {
    return mbTabOrder;
  }

  public void setMbTabOrder(long mbTabOrder) {
  }

  public long getMbTranslate() {
    return mbTranslate;
  }

  public void setMbTranslate(long mbTranslate) {
  }

  public long getMbImportant() {
    return mbImportant;
  }

  public void setMbImportant(long mbImportant) {
  }

  /**
   * Like the other mb getters from getMbHidden on, returns 0x100.
   */
  public long getMbVersion() {
    return mbVersion;
  }

  /**
   * Empty like the other constant setters; the argument is ignored.
   */
  public void setMbVersion(long mbVersion) {
  }
}

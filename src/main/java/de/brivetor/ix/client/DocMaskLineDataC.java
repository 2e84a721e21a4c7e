package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * 
 * 
 * Java class for DocMaskLineDataC complex type.
 * 
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * 
 * <pre>
 * 
 * &lt;complexType name="DocMaskLineDataC"&gt;
 * 
 *   &lt;complexContent&gt;
 * 
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 
 *       &lt;sequence&gt;
 * 
 *       &lt;/sequence&gt;
 * 
 *       &lt;attribute name="lnComment" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * 
 *       &lt;attribute name="lnDefaultValue" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * 
 *       &lt;attribute name="lnExternalData" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * 
 *       &lt;attribute name="lnInternalAcl" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * 
 *       &lt;attribute name="lnKey" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * 
 *       &lt;attribute name="lnName" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * 
 *       &lt;attribute name="mbAllMembers" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbComment" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbDefaultValue" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbExternalData" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbId" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbInternalAcl" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbKey" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbLKey" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbMaskId" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbMax" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbMin" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbName" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbRawFlags" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *       &lt;attribute name="mbRawType" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *     &lt;/restriction&gt;
 * 
 *   &lt;/complexContent&gt;
 * 
 * &lt;/complexType&gt;
 * 
 * </pre>
 */
public class DocMaskLineDataC implements Serializable {
	protected int lnAllowedReferencedMaskIdsRaw;
	protected int lnValidateExpression;
	protected int lnNameTranslationKey;
	protected int lnCommentTranslationKey;
	protected int lnServerScriptName;

  /**
   * Each mb constant is one bit of a member set; the ln fields are plain instance values that the
   * setters do change.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Bits double from 0x1 up to 0x1000, one per member, so each can be combined with OR without
   * overlap.
   */
  public static final long mbMaskId = 0x1;
  public static final long mbId = 0x2;
  public static final long mbRawType = 0x4;
  public static final long mbName = 0x8;
  protected int lnName;
  public static final long mbKey = 0x10;
  protected int lnKey;
  public static final long mbMin = 0x20;
  public static final long mbMax = 0x40;
  public static final long mbLKey = 0x80;
  public static final long mbRawFlags = 0x100;
  public static final long mbComment = 0x200;
  protected int lnComment;
  public static final long mbExternalData = 0x400;
  protected int lnExternalData;
  public static final long mbInternalAcl = 0x800;
  protected int lnInternalAcl;
  public static final long mbDefaultValue = 0x1000;
  protected int lnDefaultValue;
  /**
   * OR of all thirteen member bits: 0x1 + 0x2 + ... + 0x1000 = 0x1fff. Adding a member bit above
   * 0x1000 requires widening this value to match.
   */
  public static final long mbAllMembers = 0x1fff;

  /**
   * Mask getters return the static bit; the paired setters leave it unchanged.
   */
  public long getMbMaskId() {
    return mbMaskId;
  }

  public void setMbMaskId(long mbMaskId) {
  }

  public long getMbId() {
    return mbId;
  }

  public void setMbId(long mbId) {
  }

  public long getMbRawType() {
    return mbRawType;
  }

  public void setMbRawType(long mbRawType) {
  }

  public long getMbName() {
    return mbName;
  }

  public void setMbName(long mbName) {
  }

  /**
   * Ruft den Wert der lnName-Eigenschaft ab.
   * 
   */
  public int getLnName() {
    // Stored as given; no range check is applied.
    return lnName;
  }

  /**
   * Legt den Wert der lnName-Eigenschaft fest.
   * 
   */
  public void setLnName(int lnName) {
    this.lnName = lnName;
  }

  public long getMbKey() {
    return mbKey;
  }

  public void setMbKey(long mbKey) {
  }

  /**
   * Ruft den Wert der lnKey-Eigenschaft ab.
   * 
   */
  public int getLnKey() {
    return lnKey;
  }

  /**
   * Legt den Wert der lnKey-Eigenschaft fest.
   * 
   */
  public void setLnKey(int lnKey) {
    this.lnKey = lnKey;
  }

  public long getMbMin() {
    return mbMin;
  }

  public void setMbMin(long mbMin) {
  }

  public long getMbMax() {
    return mbMax;
  }

  public void setMbMax(long mbMax) {
  }

  public long getMbLKey() {
    return mbLKey;
  }

  public void setMbLKey(long mbLKey) {
  }

  public long getMbRawFlags() {
    return mbRawFlags;
  }

  public void setMbRawFlags(long mbRawFlags) {
  }

  public long getMbComment() {
    return mbComment;
  }

  public void setMbComment(long mbComment) {
  }

  /**
   * Ruft den Wert der lnComment-Eigenschaft ab.
   * 
   */
  public int getLnComment() {
    return lnComment;
  }

  /**
   * Legt den Wert der lnComment-Eigenschaft fest.
   * 
   */
  public void setLnComment(int lnComment) {
    this.lnComment = lnComment;
  }

  public long getMbExternalData() {
    return mbExternalData;
  }

  public void setMbExternalData(long mbExternalData) {
  }

  /**
   * Ruft den Wert der lnExternalData-Eigenschaft ab.
   * 
   */
  public int getLnExternalData() {
    return lnExternalData;
  }

  /**
   * Legt den Wert der lnExternalData-Eigenschaft fest.
   * 
   */
  public void setLnExternalData(int lnExternalData) {
    this.lnExternalData = lnExternalData;
  }

  public long getMbInternalAcl() {
    return mbInternalAcl;
  }

  public void setMbInternalAcl(long mbInternalAcl) {
  }

  /**
   * Ruft den Wert der lnInternalAcl-Eigenschaft ab.
   * 
   */
  public int getLnInternalAcl() {
    return lnInternalAcl;
  }

  /**
   * Legt den Wert der lnInternalAcl-Eigenschaft fest.
   * 
   */
  public void setLnInternalAcl(int lnInternalAcl) {
    this.lnInternalAcl = lnInternalAcl;
  }

  public long getMbDefaultValue() {
    return mbDefaultValue;
  }

  public void setMbDefaultValue(long mbDefaultValue) {
  }

  /**
   * Ruft den Wert der lnDefaultValue-Eigenschaft ab.
   * 
   */
  public int getLnDefaultValue() {
    return lnDefaultValue;
  }

  /**
   * Legt den Wert der lnDefaultValue-Eigenschaft fest.
   * 
   */
  public void setLnDefaultValue(int lnDefaultValue) {
    this.lnDefaultValue = lnDefaultValue;
  }

  public long getMbAllMembers() {
    // Always 0x1fff, whatever was passed to setMbAllMembers.
    return mbAllMembers;
  }

  public void setMbAllMembers(long mbAllMembers) {
  }

	public int getLnServerScriptName() {
		return lnServerScriptName;
	}

	public void setLnServerScriptName(int lnServerScriptName) {
		this.lnServerScriptName = lnServerScriptName;
	}

	public int getLnCommentTranslationKey() {
		return lnCommentTranslationKey;
	}

	public void setLnCommentTranslationKey(int lnCommentTranslationKey) {
		this.lnCommentTranslationKey = lnCommentTranslationKey;
	}

	public int getLnNameTranslationKey() {
		return lnNameTranslationKey;
	}

	public void setLnNameTranslationKey(int lnNameTranslationKey) {
		this.lnNameTranslationKey = lnNameTranslationKey;
	}

	public int getLnValidateExpression() {
		return lnValidateExpression;
	}

	public void setLnValidateExpression(int lnValidateExpression) {
		this.lnValidateExpression = lnValidateExpression;
	}

	public int getLnAllowedReferencedMaskIdsRaw() {
		return lnAllowedReferencedMaskIdsRaw;
	}

	public void setLnAllowedReferencedMaskIdsRaw(int lnAllowedReferencedMaskIdsRaw) {
		this.lnAllowedReferencedMaskIdsRaw = lnAllowedReferencedMaskIdsRaw;
	}
}

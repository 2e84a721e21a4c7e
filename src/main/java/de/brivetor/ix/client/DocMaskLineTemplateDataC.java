package de.brivetor.ix.client;

import java.io.Serializable;

public class DocMaskLineTemplateDataC implements Serializable {
	private static final long serialVersionUID = 96404005;
	/**
	 * Held per instance, starts at 0, and is read and written only through its own getter and
	 * setter further down.
	 */
	protected int lnAllowedReferencedMaskIdsRaw;
	/**
	 * The setter below has an empty body, so assigning this property leaves the returned constant
	 * at 1.
	 */
	public long getMbId() {return mbId;}
	/**@byps.default 0*/
	public void setMbId(long mbId) {}
	public long getMbRawType() {return mbRawType;}
	/**@byps.default 0*/
	public void setMbRawType(long mbRawType) {}
	public long getMbName() {return mbName;}
	/**@byps.default 0*/
	public void setMbName(long mbName) {}
	/**
	 * Unlike the mb pairs, this pair stores into lnName, so the value set is the value later
	 * returned. The same holds for every other getLn/setLn pair here.
	 */
	public int getLnName() {return lnName;}
	/**@byps.default 0*/
	public void setLnName(int lnName) {this.lnName = lnName;}
	protected int lnName;
	public long getMbKey() {return mbKey;}
	/**@byps.default 0*/
	public void setMbKey(long mbKey) {}
	public int getLnKey() {return lnKey;}
	/**@byps.default 0*/
	public void setLnKey(int lnKey) {this.lnKey = lnKey;}
	protected int lnKey;
	public long getMbMin() {return mbMin;}
	/**@byps.default 0*/
	public void setMbMin(long mbMin) {}
	public long getMbMax() {return mbMax;}
	/**@byps.default 0*/
	public void setMbMax(long mbMax) {}
	public long getMbLockId() {return mbLockId;}
	/**@byps.default 0*/
	public void setMbLockId(long mbLockId) {}
	public long getMbLKey() {return mbLKey;}
	/**@byps.default 0*/
	public void setMbLKey(long mbLKey) {}
	/**
	 * mbRawFlags (256) is the single bit that all boolean properties share through the aliases in
	 * DocMaskLineTemplateC.
	 */
	public long getMbRawFlags() {return mbRawFlags;}
	/**@byps.default 0*/
	public void setMbRawFlags(long mbRawFlags) {}
	public long getMbComment() {return mbComment;}
	/**@byps.default 0*/
	public void setMbComment(long mbComment) {}
	public int getLnComment() {return lnComment;}
	/**@byps.default 0*/
	public void setLnComment(int lnComment) {this.lnComment = lnComment;}
	protected int lnComment;
	public long getMbDefaultValue() {return mbDefaultValue;}
	/**@byps.default 0*/
	public void setMbDefaultValue(long mbDefaultValue) {}
	public int getLnDefaultValue() {return lnDefaultValue;}
	/**@byps.default 0*/
	public void setLnDefaultValue(int lnDefaultValue) {this.lnDefaultValue = lnDefaultValue;}
	protected int lnDefaultValue;
	public long getMbExternalData() {return mbExternalData;}
	/**@byps.default 0*/
	public void setMbExternalData(long mbExternalData) {}
	public int getLnExternalData() {return lnExternalData;}
	/**@byps.default 0*/
	public void setLnExternalData(int lnExternalData) {this.lnExternalData = lnExternalData;}
	protected int lnExternalData;
	/**
	 * mbInternalAcl (4096) is the bit that both acl-related setters in DocMaskLineTemplate mark.
	 */
	public long getMbInternalAcl() {return mbInternalAcl;}
	/**@byps.default 0*/
	public void setMbInternalAcl(long mbInternalAcl) {}
	public int getLnInternalAcl() {return lnInternalAcl;}
	/**@byps.default 0*/
	public void setLnInternalAcl(int lnInternalAcl) {this.lnInternalAcl = lnInternalAcl;}
	protected int lnInternalAcl;
	public long getMbCommentTranslationKey() {return mbCommentTranslationKey;}
	/**@byps.default 0*/
	public void setMbCommentTranslationKey(long mbCommentTranslationKey) {}
	public int getLnCommentTranslationKey() {return lnCommentTranslationKey;}
	/**@byps.default 0*/
	public void setLnCommentTranslationKey(int lnCommentTranslationKey) {this.lnCommentTranslationKey = lnCommentTranslationKey;}
	protected int lnCommentTranslationKey;
	public long getMbNameTranslationKey() {return mbNameTranslationKey;}
	/**@byps.default 0*/
	public void setMbNameTranslationKey(long mbNameTranslationKey) {}
	public int getLnNameTranslationKey() {return lnNameTranslationKey;}
	/**@byps.default 0*/
	public void setLnNameTranslationKey(int lnNameTranslationKey) {this.lnNameTranslationKey = lnNameTranslationKey;}
	protected int lnNameTranslationKey;
	public long getMbServerScriptName() {return mbServerScriptName;}
	/**@byps.default 0*/
	public void setMbServerScriptName(long mbServerScriptName) {}
	public int getLnServerScriptName() {return lnServerScriptName;}
	/**@byps.default 0*/
	public void setLnServerScriptName(int lnServerScriptName) {this.lnServerScriptName = lnServerScriptName;}
	protected int lnServerScriptName;
	public long getMbTStamp() {return mbTStamp;}
	/**@byps.default 0*/
	public void setMbTStamp(long mbTStamp) {}
	public int getLnTStamp() {return lnTStamp;}
	/**@byps.default 0*/
	public void setLnTStamp(int lnTStamp) {this.lnTStamp = lnTStamp;}
	protected int lnTStamp;
	public long getMbTStampSync() {return mbTStampSync;}
	/**@byps.default 0*/
	public void setMbTStampSync(long mbTStampSync) {}
	public int getLnTStampSync() {return lnTStampSync;}
	/**@byps.default 0*/
	public void setLnTStampSync(int lnTStampSync) {this.lnTStampSync = lnTStampSync;}
	protected int lnTStampSync;
	public long getMbValidateExpression() {return mbValidateExpression;}
	/**@byps.default 0*/
	public void setMbValidateExpression(long mbValidateExpression) {}
	public int getLnValidateExpression() {return lnValidateExpression;}
	/**@byps.default 0*/
	public void setLnValidateExpression(int lnValidateExpression) {this.lnValidateExpression = lnValidateExpression;}
	protected int lnValidateExpression;
	public long getMbAllMembers() {return mbAllMembers;}
	/**@byps.default 0*/
	public void setMbAllMembers(long mbAllMembers) {}
	/**
	 * Because each bit is unique, masks combine without overlap. For example, mbName | mbKey is 4
	 * | 8 = 12, and (12 & mbKey) gives 8, which is nonzero, so key is included.
	 */
	public static final long mbId = 1;
	public static final long mbRawType = 2;
	public static final long mbName = 4;
	public static final long mbKey = 8;
	public static final long mbMin = 16;
	public static final long mbMax = 32;
	public static final long mbLockId = 64;
	public static final long mbLKey = 128;
	public static final long mbRawFlags = 256;
	public static final long mbComment = 512;
	public static final long mbDefaultValue = 1024;
	public static final long mbExternalData = 2048;
	public static final long mbInternalAcl = 4096;
	public static final long mbCommentTranslationKey = 8192;
	public static final long mbNameTranslationKey = 16384;
	public static final long mbServerScriptName = 32768;
	public static final long mbTStamp = 65536;
	public static final long mbTStampSync = 131072;
	public static final long mbValidateExpression = 262144;
	/**
	 * 524287 is 2^19 - 1, the OR of every constant above from 1 through 262144. For example,
	 * mbAllMembers & mbValidateExpression gives 262144.
	 */
	public static final long mbAllMembers = 524287;

	/**
	 * Returns whatever the setter last stored, or 0 on a new instance.
	 */
	public int getLnAllowedReferencedMaskIdsRaw() {
		return lnAllowedReferencedMaskIdsRaw;
	}

	public void setLnAllowedReferencedMaskIdsRaw(int lnAllowedReferencedMaskIdsRaw) {
		this.lnAllowedReferencedMaskIdsRaw = lnAllowedReferencedMaskIdsRaw;
	}
}

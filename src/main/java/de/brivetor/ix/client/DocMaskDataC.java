/*
 * Declares one long bit constant per member of a mask record, each a distinct power of two from
 * bit 0 to bit 28, plus mbAllMembers as their union. Several bits have an int field beside them
 * with a plain getter and setter. The mb getters return the constants and the mb setters discard
 * their argument, so an instance's bit values never vary. DocMaskC inherits these constants and
 * adds higher bits. Callers combine bits with OR and test them with AND, as DocMask does with its
 * changedMembers.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocMaskDataC implements Serializable {

    /**
     * Serialization identity. It must stay the same for previously serialized instances to read
     * back.
     */
    private static final long serialVersionUID = 1968969939L;

    // Member bits: each mb constant selects one member of a mask record.
    public static final long mbId = 0x00000001;

    /**
     * Bit 1. Example: mbName | mbGuid = 0x2 | 0x10000 = 0x10002, and (mask & mbGuid) != 0 then
     * tests true.
     */
    public static final long mbName = 0x00000002;

    /**
     * Stored exactly as given: the setter does no range check, so negative values are kept too.
     */
    protected int lnName;

    public static final long mbIndex = 0x00000004;

    protected int lnIndex;

    public static final long mbBarcode = 0x00000008;

    protected int lnBarcode;

    public static final long mbKey = 0x00000010;

    public static final long mbDPath = 0x00000020;

    public static final long mbDKind = 0x00000040;

    public static final long mbDKey = 0x00000080;

    public static final long mbLockId = 0x00000100;

    /**
     * Bit 9; DocMaskC.mbDetails reuses this value.
     */
    public static final long mbFlags = 0x00000200;

    public static final long mbFlowId = 0x00000400;

    /**
     * Bit 11; DocMaskC.mbDocAclItems reuses this value.
     */
    public static final long mbDAcl = 0x00000800;

    protected int lnDAcl;

    public static final long mbLifetime = 0x00001000;

    protected int lnLifetime;

    public static final long mbText = 0x00002000;

    protected int lnText;

    public static final long mbTStamp = 0x00004000;

    protected int lnTStamp;

    /**
     * Bit 15; mbRawPosInfo2 and mbRawPosInfo3 take bits 26 and 27.
     */
    public static final long mbRawPosInfo = 0x00008000;

    protected int lnRawPosInfo;

    public static final long mbGuid = 0x00010000;

    protected int lnGuid;

    /**
     * Bit 17; DocMaskC.mbDeleted reuses this value.
     */
    public static final long mbStatus = 0x00020000;

    /**
     * Bit 18; DocMaskC.mbAcl holds the same value.
     */
    public static final long mbInternalAcl = 0x00040000;

    protected int lnInternalAcl;

    public static final long mbFlowId2 = 0x00080000;

    public static final long mbTStampSync = 0x00100000;

    protected int lnTStampSync;

    public static final long mbTextTranslationKey = 0x00200000;

    protected int lnTextTranslationKey;

    public static final long mbNameTranslationKey = 0x00400000;

    protected int lnNameTranslationKey;

    public static final long mbDataOrganisation = 0x00800000;

    public static final long mbSordType = 0x01000000;

    /**
     * Bit 25; DocMask.setMaskIdsForChildEntries records changes under it.
     */
    public static final long mbRawMaskIdsForChildEntries = 0x02000000;

    protected int lnRawMaskIdsForChildEntries;

    public static final long mbRawPosInfo2 = 0x04000000;

    protected int lnRawPosInfo2;

    public static final long mbRawPosInfo3 = 0x08000000;

    protected int lnRawPosInfo3;

    /**
     * Bit 28, the highest bit in this class. A next bit would be 0x20000000. Any bit from
     * 0x80000000 up needs an L suffix, because that int literal is negative and would sign-extend
     * when widened to long.
     */
    public static final long mbEncryptionSet = 0x10000000;

    /**
     * Equals 2^29 - 1: bits 0 through 28 set, exactly the OR of the 29 constants above. DocMaskC
     * hides it with a wider mask.
     */
    public static final long mbAllMembers = 0x1FFFFFFF;

    /**
     * Reads through DocMaskC, which declares no mbId and so resolves to this class's constant; the
     * result is 0x1 either way.
     */
    public long getMbId() {
        return DocMaskC.mbId;
    }

    /**
     * Ignores its argument. mbId is final, so a later getMbId still returns 0x1.
     */
    public void setMbId(long mbId) {
        /* no op */
    }

    public long getMbName() {
        return DocMaskC.mbName;
    }

    public void setMbName(long mbName) {
        /* no op */
    }

    public int getLnName() {
        return lnName;
    }

    public void setLnName(int lnName) {
        this.lnName = lnName;
    }

    public long getMbIndex() {
        return DocMaskC.mbIndex;
    }

    public void setMbIndex(long mbIndex) {
        /* no op */
    }

    public int getLnIndex() {
        return lnIndex;
    }

    public void setLnIndex(int lnIndex) {
        this.lnIndex = lnIndex;
    }

    public long getMbBarcode() {
        return DocMaskC.mbBarcode;
    }

    public void setMbBarcode(long mbBarcode) {
        /* no op */
    }

    public int getLnBarcode() {
        return lnBarcode;
    }

    public void setLnBarcode(int lnBarcode) {
        this.lnBarcode = lnBarcode;
    }

    public long getMbKey() {
        return DocMaskC.mbKey;
    }

    public void setMbKey(long mbKey) {
        /* no op */
    }

    public long getMbDPath() {
        return DocMaskC.mbDPath;
    }

    public void setMbDPath(long mbDPath) {
        /* no op */
    }

    public long getMbDKind() {
        return DocMaskC.mbDKind;
    }

    public void setMbDKind(long mbDKind) {
        /* no op */
    }

    public long getMbDKey() {
        return DocMaskC.mbDKey;
    }

    public void setMbDKey(long mbDKey) {
        /* no op */
    }

    public long getMbLockId() {
        return DocMaskC.mbLockId;
    }

    public void setMbLockId(long mbLockId) {
        /* no op */
    }

    /**
     * DocMaskC declares no mbFlags, so this resolves to 0x200 from this class. That is the same
     * number as DocMaskC.mbDetails.
     */
    public long getMbFlags() {
        return DocMaskC.mbFlags;
    }

    public void setMbFlags(long mbFlags) {
        /* no op */
    }

    public long getMbFlowId() {
        return DocMaskC.mbFlowId;
    }

    public void setMbFlowId(long mbFlowId) {
        /* no op */
    }

    public long getMbDAcl() {
        return DocMaskC.mbDAcl;
    }

    public void setMbDAcl(long mbDAcl) {
        /* no op */
    }

    public int getLnDAcl() {
        return lnDAcl;
    }

    public void setLnDAcl(int lnDAcl) {
        this.lnDAcl = lnDAcl;
    }

    public long getMbLifetime() {
        return DocMaskC.mbLifetime;
    }

    public void setMbLifetime(long mbLifetime) {
        /* no op */
    }

    public int getLnLifetime() {
        return lnLifetime;
    }

    public void setLnLifetime(int lnLifetime) {
        this.lnLifetime = lnLifetime;
    }

    public long getMbText() {
        return DocMaskC.mbText;
    }

    public void setMbText(long mbText) {
        /* no op */
    }

    public int getLnText() {
        return lnText;
    }

    public void setLnText(int lnText) {
        this.lnText = lnText;
    }

    public long getMbTStamp() {
        return DocMaskC.mbTStamp;
    }

    public void setMbTStamp(long mbTStamp) {
        /* no op */
    }

    public int getLnTStamp() {
        return lnTStamp;
    }

    public void setLnTStamp(int lnTStamp) {
        this.lnTStamp = lnTStamp;
    }

    public long getMbRawPosInfo() {
        return DocMaskC.mbRawPosInfo;
    }

    public void setMbRawPosInfo(long mbRawPosInfo) {
        /* no op */
    }

    public int getLnRawPosInfo() {
        return lnRawPosInfo;
    }

    public void setLnRawPosInfo(int lnRawPosInfo) {
        this.lnRawPosInfo = lnRawPosInfo;
    }

    public long getMbGuid() {
        return DocMaskC.mbGuid;
    }

    public void setMbGuid(long mbGuid) {
        /* no op */
    }

    public int getLnGuid() {
        return lnGuid;
    }

    public void setLnGuid(int lnGuid) {
        this.lnGuid = lnGuid;
    }

    public long getMbStatus() {
        return DocMaskC.mbStatus;
    }

    public void setMbStatus(long mbStatus) {
        /* no op */
    }

    /**
     * DocMaskC declares no mbInternalAcl, so this is 0x40000 from this class. DocMaskC.mbAcl is a
     * separate name for the same value.
     */
    public long getMbInternalAcl() {
        return DocMaskC.mbInternalAcl;
    }

    public void setMbInternalAcl(long mbInternalAcl) {
        /* no op */
    }

    public int getLnInternalAcl() {
        return lnInternalAcl;
    }

    public void setLnInternalAcl(int lnInternalAcl) {
        this.lnInternalAcl = lnInternalAcl;
    }

    public long getMbFlowId2() {
        return DocMaskC.mbFlowId2;
    }

    public void setMbFlowId2(long mbFlowId2) {
        /* no op */
    }

    public long getMbTStampSync() {
        return DocMaskC.mbTStampSync;
    }

    public void setMbTStampSync(long mbTStampSync) {
        /* no op */
    }

    public int getLnTStampSync() {
        return lnTStampSync;
    }

    public void setLnTStampSync(int lnTStampSync) {
        this.lnTStampSync = lnTStampSync;
    }

    public long getMbTextTranslationKey() {
        return DocMaskC.mbTextTranslationKey;
    }

    public void setMbTextTranslationKey(long mbTextTranslationKey) {
        /* no op */
    }

    public int getLnTextTranslationKey() {
        return lnTextTranslationKey;
    }

    public void setLnTextTranslationKey(int lnTextTranslationKey) {
        this.lnTextTranslationKey = lnTextTranslationKey;
    }

    public long getMbNameTranslationKey() {
        return DocMaskC.mbNameTranslationKey;
    }

    public void setMbNameTranslationKey(long mbNameTranslationKey) {
        /* no op */
    }

    public int getLnNameTranslationKey() {
        return lnNameTranslationKey;
    }

    public void setLnNameTranslationKey(int lnNameTranslationKey) {
        this.lnNameTranslationKey = lnNameTranslationKey;
    }

    public long getMbDataOrganisation() {
        return DocMaskC.mbDataOrganisation;
    }

    public void setMbDataOrganisation(long mbDataOrganisation) {
        /* no op */
    }

    public long getMbSordType() {
        return DocMaskC.mbSordType;
    }

    public void setMbSordType(long mbSordType) {
        /* no op */
    }

    /**
     * Returns 0x2000000, bit 25, the bit DocMask sets when its child-entry mask id list is
     * assigned.
     */
    public long getMbRawMaskIdsForChildEntries() {
        return DocMaskC.mbRawMaskIdsForChildEntries;
    }

    public void setMbRawMaskIdsForChildEntries(long mbRawMaskIdsForChildEntries) {
        /* no op */
    }

    public int getLnRawMaskIdsForChildEntries() {
        return lnRawMaskIdsForChildEntries;
    }

    public void setLnRawMaskIdsForChildEntries(int lnRawMaskIdsForChildEntries) {
        this.lnRawMaskIdsForChildEntries = lnRawMaskIdsForChildEntries;
    }

    public long getMbRawPosInfo2() {
        return DocMaskC.mbRawPosInfo2;
    }

    public void setMbRawPosInfo2(long mbRawPosInfo2) {
        /* no op */
    }

    public int getLnRawPosInfo2() {
        return lnRawPosInfo2;
    }

    public void setLnRawPosInfo2(int lnRawPosInfo2) {
        this.lnRawPosInfo2 = lnRawPosInfo2;
    }

    public long getMbRawPosInfo3() {
        return DocMaskC.mbRawPosInfo3;
    }

    public void setMbRawPosInfo3(long mbRawPosInfo3) {
        /* no op */
    }

    public int getLnRawPosInfo3() {
        return lnRawPosInfo3;
    }

    public void setLnRawPosInfo3(int lnRawPosInfo3) {
        this.lnRawPosInfo3 = lnRawPosInfo3;
    }

    /**
     * Returns 0x10000000, bit 28, the top bit covered by this class's mbAllMembers.
     */
    public long getMbEncryptionSet() {
        return DocMaskC.mbEncryptionSet;
    }

    public void setMbEncryptionSet(long mbEncryptionSet) {
        /* no op */
    }

    /**
     * Uses this class's field directly, but a DocMaskC instance answers through its override. The
     * result therefore depends on the runtime class: 0x1FFFFFFF here versus 0x000FFFFFFFFFFFFF
     * there.
     */
    public long getMbAllMembers() {
        return mbAllMembers;
    }

    /**
     * Ignores its argument. DocMaskC's no-argument setMbAllMembers is an overload, not an override
     * of this one.
     */
    public void setMbAllMembers(long mbAllMembers) {
        /* no op */
    }

}

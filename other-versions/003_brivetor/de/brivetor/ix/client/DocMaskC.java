/*
 * Extends the member-bit table of DocMaskDataC with mask-level bits, and stores a set of GUID
 * strings plus one int setting behind plain getters and setters. The bit constants are static and
 * final. Each mb getter therefore returns a fixed value, and each mb setter discards its argument.
 * Bits at position 50 and above (mbAclItems, mbMaskLines/mbLines, mbSortOrderNotArchivingMode) sit
 * far past the parent's 29 low bits. mbAllMembers is widened here to cover bits 0 through 51.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

public class DocMaskC extends DocMaskDataC implements Serializable {

    /**
     * Fixes the serialization identity. Changing it makes streams written with the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 387842089L;

    protected String GUID_BASIC;

    protected String GUID_EMAIL;

    @Deprecated
    protected String GUID_STRUCTURE_ELEMENT;

    protected String GUID_CONTACT;

    protected int lnAcl;

    protected String GUID_FOLDER;

    protected String GUID_SEARCH;

    protected String GUID_ELOSCRIPTS;

    protected String GUID_USER_FOLDER;

    protected String GUID_MS_SHAREPOINT_DOCUMENT;

    /**
     * Same value as the inherited mbInternalAcl (bit 18), so both names test and set one bit.
     */
    public static final long mbAcl = 0x00040000;

    /**
     * Bit 50 (0x0004 << 48). The L suffix is required because a bit this high does not fit in an
     * int literal.
     */
    public static final long mbAclItems = 0x0004000000000000L;

    /**
     * Bit 51. mbLines below has the identical value, so either name marks the same member.
     */
    public static final long mbMaskLines = 0x0008000000000000L;

    /**
     * Hides the parent's 29-bit mbAllMembers with bits 0 through 51 all set. That range takes in
     * mbAclItems and mbMaskLines but not bit 53 of mbSortOrderNotArchivingMode.
     */
    public static final long mbAllMembers = 0x000FFFFFFFFFFFFFL;

    public static final long mbSortOrderNotArchivingMode = 0x0020000000000000L;

    /**
     * Wraps the same 52-bit value as mbAllMembers in a DocMaskZ passed through BValueClass.seal.
     * Being static, the one instance is shared by every caller of getMbAll.
     */
    public static final DocMaskZ mbAll = BValueClass.seal(new DocMaskZ(0x000FFFFFFFFFFFFFL));

    /**
     * A DocMaskZ holding zero, so no member bit is selected.
     */
    public static final DocMaskZ mbOnlyLock = BValueClass.seal(new DocMaskZ(0x00000000L));

    /**
     * Same value as the inherited mbFlags (bit 9). DocMask.setDetails records its change under
     * this shared bit.
     */
    public static final long mbDetails = 0x00000200;

    /**
     * Same value as the inherited mbDAcl (bit 11), so DocMask.setDAcl and setDocAclItems both set
     * this one bit.
     */
    public static final long mbDocAclItems = 0x00000800;

    public static final long mbLines = 0x0008000000000000L;

    /**
     * Same value as the inherited mbStatus (bit 17). DocMask.setDeleted records its change through
     * it.
     */
    public static final long mbDeleted = 0x00020000;

    public static final int DATA_ORGANISATION_OBJKEYS = 0;

    public static final int DATA_ORGANISATION_TABLE = 1;

    public static final int MAX_MASK_IDS_FOR_CHILD_ENTRIES = 20;

    public String getGUID_BASIC() {
        return GUID_BASIC;
    }

    public void setGUID_BASIC(String guid_basic) {
        GUID_BASIC = guid_basic;
    }

    public String getGUID_EMAIL() {
        return GUID_EMAIL;
    }

    public void setGUID_EMAIL(String guid_email) {
        GUID_EMAIL = guid_email;
    }

    @Deprecated
    public String getGUID_STRUCTURE_ELEMENT() {
        return GUID_STRUCTURE_ELEMENT;
    }

    @Deprecated
    public void setGUID_STRUCTURE_ELEMENT(String guid_structure_element) {
        GUID_STRUCTURE_ELEMENT = guid_structure_element;
    }

    @Deprecated
    public String getGUID_CONTACT() {
        return GUID_CONTACT;
    }

    @Deprecated
    public void setGUID_CONTACT(String guid_contact) {
        GUID_CONTACT = guid_contact;
    }

    public int getLnAcl() {
        return lnAcl;
    }

    public void setLnAcl(int lnAcl) {
        this.lnAcl = lnAcl;
    }

    public long getMbAclItems() {
        return mbAclItems;
    }

    public void setMbAclItems(long mbAclItems) {
        /* no op */
    }

    public DocMaskZ getMbAll() {
        return DocMaskC.mbAll;
    }

    public void setMbAll(DocMaskZ mbAll) {
        /* no op */
    }

    public long getMbMaskLines() {
        return DocMaskC.mbMaskLines;
    }

    public void setMbMaskLines(long mbMaskLines) {
        /*  no op */
    }

    public long getMbSortOrderNotArchivingMode() {
        return DocMaskC.mbSortOrderNotArchivingMode;
    }

    public void setMbSortOrderNotArchivingMode(long mbSortOrderNotArchivingMode) {
        /* no op */
    }

    public long getMbAcl() {
        return DocMaskC.mbAcl;
    }

    public void setMbAcl(long mbAcl) {
        /* no op */
    }

    /**
     * Overrides the parent getter, so a DocMaskC reports the 52-bit mask rather than 0x1FFFFFFF.
     */
    @Override
    public long getMbAllMembers() {
        return DocMaskC.mbAllMembers;
    }

    /**
     * Takes no argument, so it overloads rather than overrides the parent's setMbAllMembers(long).
     * Both ignore their input.
     */
    public void setMbAllMembers() {
        /* do nothing */
    }

    public String getGUID_FOLDER() {
        return GUID_FOLDER;
    }

    public void setGUID_FOLDER(String guid_folder) {
        GUID_FOLDER = guid_folder;
    }

    public String getGUID_SEARCH() {
        return GUID_SEARCH;
    }

    public void setGUID_SEARCH(String guid_search) {
        GUID_SEARCH = guid_search;
    }

    /**
     * Returns the shared zero-valued DocMaskZ, not a fresh one.
     */
    public DocMaskZ getMbOnlyLock() {
        return mbOnlyLock;
    }

    public void setMbOnlyLock(DocMaskZ mbOnlyLock) {
        /* do nothing */
    }

    public long getMbDetails() {
        return DocMaskC.mbDetails;
    }

    public void setMbDetails(long mbDetails) {
        /* do nothing */
    }

    public long getMbDocAclItems() {
        return DocMaskC.mbDocAclItems;
    }

    public void setMbDocAclItems(long mbDocAclItems) {
        /* do nothing */
    }

    public long getMbLines() {
        return DocMaskC.mbLines;
    }

    /**
     * Ignores its argument. mbLines and mbMaskLines share bit 51, so getMbLines and getMbMaskLines
     * return the same number.
     */
    public void setMbLines(long mbLines) {
        /* no op */
    }

    public long getMbDeleted() {
        return mbDeleted;
    }

    public void setMbDeleted(long mbDeleted) {
        /* no op */
    }

    public String getGUID_ELOSCRIPTS() {
        return GUID_ELOSCRIPTS;
    }

    public void setGUID_ELOSCRIPTS(String guid_ELOSCRIPTS) {
        GUID_ELOSCRIPTS = guid_ELOSCRIPTS;
    }

    public String getGUID_USER_FOLDER() {
        return this.GUID_USER_FOLDER;
    }

    public void setGUID_USER_FOLDER(String gUID_USER_FOLDER) {
        this.GUID_USER_FOLDER = gUID_USER_FOLDER;
    }

    public String getGUID_MS_SHAREPOINT_DOCUMENT() {
        return GUID_MS_SHAREPOINT_DOCUMENT;
    }

    public void setGUID_MS_SHAREPOINT_DOCUMENT(String gUID_MS_SHAREPOINT_DOCUMENT) {
        GUID_MS_SHAREPOINT_DOCUMENT = gUID_MS_SHAREPOINT_DOCUMENT;
    }

}

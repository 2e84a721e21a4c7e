/*
 * Holds one mask record: scalar and string members, two ACL item arrays, a details object, line
 * objects and a list of mask ids for child entries. Most setters OR a bit from DocMaskC into the
 * inherited changedMembers, so the object accumulates which members were assigned. String getters
 * and getDetails replace a null field with an empty value and store it, so they never return null.
 * The array, list and map getters return the raw reference, which may be null. The copy
 * constructor gives the copy its own arrays, details object and list, and carries the source's
 * changed-member bits over unchanged.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocMask extends ValueClass implements Serializable {

    /**
     * Serialization identity of this class. It is set separately from the ids of DocMaskC and
     * DocMaskDataC.
     */
    private static final long serialVersionUID = 2054753789L;

    protected String DAcl;

    protected int DKind;

    protected int DPath;

    protected String TStamp;

    protected String barcode;

    protected int flowId;

    protected int id;

    protected String index;

    protected String lifetime;

    protected int lockId;

    protected String lockName;

    protected String name;

    protected String text;

    protected String acl;

    /**
     * Null until assigned. getAclItems returns it as is, so callers must check for null.
     */
    protected AclItem[] aclItems;

    /**
     * Created on demand by getDetails, and always non-null after the copy constructor runs.
     */
    protected DocMaskDetails details;

    protected AclItem[] docAclItems;

    protected DocMaskLine[] lines;

    protected String guid;

    protected boolean deleted;

    protected int flowId2;

    protected String TStampSync;

    protected String textTranslationKey;

    protected String nameTranslationKey;

    protected int dataOrganisation;

    protected int sordType;

    /**
     * The copy constructor gives each copy its own ArrayList. The setter and getter, by contrast,
     * share the caller's list.
     */
    protected List<Integer> maskIdsForChildEntries;

    /**
     * Leaves every field at its Java default: null strings, arrays and list, zero ints and false.
     * String getters turn null into an empty string on first read.
     */
    public DocMask() {
        // empty constructor
    }

    /**
     * Copies rhs member by member. The changed-member bits come along, so a copy reports the same
     * assigned members as its source.
     */
    public DocMask(DocMask rhs) {
        changedMembers = rhs.changedMembers;
        DAcl = rhs.DAcl;
        DKind = rhs.DKind;
        DPath = rhs.DPath;
        TStamp = rhs.TStamp;
        barcode = rhs.barcode;
        flowId = rhs.flowId;
        id = rhs.id;
        index = rhs.index;
        lifetime = rhs.lifetime;
        lockId = rhs.lockId;
        lockName = rhs.lockName;
        name = rhs.name;
        text = rhs.text;
        acl = rhs.acl;
        // Builds a new array and fills it with new AclItem objects made by AclItem's copy
        // constructor. A null source array leaves this one null.
        if (rhs.aclItems != null) {
            aclItems = new AclItem[rhs.aclItems.length];
            for (int i = 0; i < rhs.aclItems.length; ++i) {
                aclItems[i] = new AclItem(rhs.aclItems[i]);
            }
        }
        // Unlike the arrays, details is never left null: a missing source yields a fresh empty
        // DocMaskDetails.
        if (rhs.details != null) {
            details = new DocMaskDetails(rhs.details);
        } else {
            details = new DocMaskDetails();
        }
        if (rhs.docAclItems != null) {
            docAclItems = new AclItem[rhs.docAclItems.length];
            for (int i = 0; i < rhs.docAclItems.length; ++i) {
                docAclItems[i] = new AclItem(rhs.docAclItems[i]);
            }
        }
        // Each line goes through DocMaskLine's copy constructor. A length-3 source array gives a
        // new length-3 array of three new lines.
        if (rhs.lines != null) {
            lines = new DocMaskLine[rhs.lines.length];
            for (int i = 0; i < rhs.lines.length; ++i) {
                lines[i] = new DocMaskLine(rhs.lines[i]);
            }
        }

        guid = rhs.guid;
        deleted = rhs.deleted;
        flowId2 = rhs.flowId2;
        TStampSync = rhs.TStampSync;
        textTranslationKey = rhs.textTranslationKey;
        nameTranslationKey = rhs.nameTranslationKey;
        dataOrganisation = rhs.dataOrganisation;
        sordType = rhs.sordType;
        // new ArrayList copies the element references. Integer is immutable, so later changes to
        // rhs's list do not reach this one.
        if (rhs.maskIdsForChildEntries != null) {
            maskIdsForChildEntries = new ArrayList<Integer>(rhs.maskIdsForChildEntries);
        }
    }

    /**
     * Stores the empty string on first read of a null field, so DAcl stops being null even if no
     * setter ran. changedMembers is not touched.
     */
    public String getDAcl() {
        if (DAcl == null) {
            DAcl = "";
        }
        return DAcl;
    }

    /**
     * Null is accepted and stored, and the next getDAcl turns it into an empty string. The bit is
     * set even when the value is unchanged.
     */
    public void setDAcl(String DAcl) {
        this.DAcl = DAcl;
        changedMembers |= DocMaskC.mbDAcl;
    }

    public int getDKind() {
        return DKind;
    }

    public void setDKind(int DKind) {
        this.DKind = DKind;
        changedMembers |= DocMaskC.mbDKind;
    }

    public int getDPath() {
        return DPath;
    }

    public void setDPath(int DPath) {
        this.DPath = DPath;
        changedMembers |= DocMaskC.mbDPath;
    }

    public String getTStamp() {
        if (TStamp == null) {
            TStamp = "";
        }
        return TStamp;
    }

    public void setTStamp(String TStamp) {
        this.TStamp = TStamp;
        changedMembers |= DocMaskC.mbTStamp;
    }

    public String getBarcode() {
        if (barcode == null) {
            barcode = "";
        }
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
        changedMembers |= DocMaskC.mbBarcode;
    }

    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
        changedMembers |= DocMaskC.mbFlowId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        changedMembers |= DocMaskC.mbId;
    }

    public String getIndex() {
        if (index == null) {
            index = "";
        }
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
        changedMembers |= DocMaskC.mbIndex;
    }

    public String getLifetime() {
        if (lifetime == null) {
            lifetime = "";
        }
        return lifetime;
    }

    public void setLifetime(String lifetime) {
        this.lifetime = lifetime;
        changedMembers |= DocMaskC.mbLifetime;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
        changedMembers |= DocMaskC.mbLockId;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        changedMembers |= DocMaskC.mbName;
    }

    public String getText() {
        if (text == null) {
            text = "";
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
        changedMembers |= DocMaskC.mbText;
    }

    public String getAcl() {
        if (acl == null) {
            acl = "";
        }
        return acl;
    }

    public void setAcl(String acl) {
        this.acl = acl;
        changedMembers |= DocMaskC.mbAclItems;
    }

    /**
     * Returns the stored array itself. Writing into it changes this mask without setting any
     * changed-member bit.
     */
    public AclItem[] getAclItems() {
        return aclItems;
    }

    public void setAclItems(AclItem[] aclItems) {
        this.aclItems = aclItems;
        changedMembers |= DocMaskC.mbAclItems;
    }

    /**
     * Creates an empty DocMaskDetails on first access, so the result is never null and later calls
     * return that same object.
     */
    public DocMaskDetails getDetails() {
        if (details == null) {
            details = new DocMaskDetails();
        }
        return details;
    }

    public void setDetails(DocMaskDetails details) {
        // Null can be stored here; the next getDetails then replaces it with a new empty instance.
        this.details = details;
        changedMembers |= DocMaskC.mbDetails;
    }

    public AclItem[] getDocAclItems() {
        return docAclItems;
    }

    public void setDocAclItems(AclItem[] docAclItems) {
        this.docAclItems = docAclItems;
        changedMembers |= DocMaskC.mbDocAclItems;
    }

    public DocMaskLine[] getLines() {
        return lines;
    }

    public void setLines(DocMaskLine[] lines) {
        this.lines = lines;
        // mbLines is bit 51, beyond the 29 bits of DocMaskDataC.mbAllMembers.
        changedMembers |= DocMaskC.mbLines;
    }

    public String getGuid() {
        if (guid == null) {
            guid = "";
        }
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
        changedMembers |= DocMaskC.mbGuid;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        // DocMaskC.mbDeleted equals DocMaskDataC.mbStatus, bit 17.
        changedMembers |= DocMaskC.mbDeleted;
    }

    public String getLockName() {
        if (lockName == null) {
            lockName = "";
        }
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public int getFlowId2() {
        return flowId2;
    }

    public void setFlowId2(int flowId2) {
        // Setting the bit before the assignment gives the same end state as the other setters'
        // order.
        changedMembers |= DocMaskC.mbFlowId2;
        this.flowId2 = flowId2;
    }

    public String getTStampSync() {
        if (TStampSync == null) {
            TStampSync = "";
        }
        return TStampSync;
    }

    public void setTStampSync(String TStampSync) {
        this.TStampSync = TStampSync;
        changedMembers |= DocMaskC.mbTStampSync;
    }

    public String getTextTranslationKey() {
        if (textTranslationKey == null) {
            textTranslationKey = "";
        }
        return textTranslationKey;
    }

    public void setTextTranslationKey(String textTranslationKey) {
        changedMembers |= DocMaskC.mbTextTranslationKey;
        this.textTranslationKey = textTranslationKey;
    }

    public String getNameTranslationKey() {
        if (nameTranslationKey == null) {
            nameTranslationKey = "";
        }
        return nameTranslationKey;
    }

    public void setNameTranslationKey(String nameTranslationKey) {
        changedMembers |= DocMaskC.mbNameTranslationKey;
        this.nameTranslationKey = nameTranslationKey;
    }

    public int getDataOrganisation() {
        return dataOrganisation;
    }

    public void setDataOrganisation(int dataOrganisation) {
        changedMembers |= DocMaskC.mbDataOrganisation;
        this.dataOrganisation = dataOrganisation;
    }

    public int getSordType() {
        return sordType;
    }

    public void setSordType(int sordType) {
        changedMembers |= DocMaskC.mbSordType;
        this.sordType = sordType;
    }

    /**
     * Returns the stored list, possibly null. Changes made through it are not recorded in
     * changedMembers.
     */
    public List<Integer> getMaskIdsForChildEntries() {
        return maskIdsForChildEntries;
    }

    public void setMaskIdsForChildEntries(List<Integer> maskIdsForChildEntries) {
        // mbRawMaskIdsForChildEntries is bit 25. The caller's list is kept, not copied, so the
        // caller's later edits show here.
        changedMembers |= DocMaskC.mbRawMaskIdsForChildEntries;
        this.maskIdsForChildEntries = maskIdsForChildEntries;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[").append(id).append(",").append(guid).append(",").append(name).append(",");

        // A null lines array prints #lines=0, the same as an empty array.
        if (lines != null) {
            sbuf.append("#lines=").append(lines.length);
        } else {
            sbuf.append("#lines=0");
        }

        sbuf.append("]");
        return sbuf.toString();
    }

    /**
     * The aspects the mask uses, by aspect name.
     */
    protected Map<String, AspectAssoc> aspectAssocs;

    /**
     * Returns the map itself, which may be null; this class has no setter for it.
     */
    public Map<String, AspectAssoc> getAspectAssocs() {
        return aspectAssocs;
    }
}

/*
 * Fixed set of read-control values describing whether deleted, non-deleted or status-dependent
 * sords are read, with a factory that derives one from search options. The private constructor
 * leaves the four constants as the only instances this class creates, and equality compares their
 * flag value.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;

public class SordReadCtrl
{
    /**
     * Bit flags: INCL_ALL is the union of INCL_DELETED and INCL_NON_DELETED (1 | 2 = 3),
     * BY_SORD_STATUS uses a separate bit.
     */
    public static final SordReadCtrl INCL_ALL = new SordReadCtrl(0x0003);
    public static final SordReadCtrl INCL_DELETED = new SordReadCtrl(0x0001);
    public static final SordReadCtrl INCL_NON_DELETED = new SordReadCtrl(0x0002);
    public static final SordReadCtrl BY_SORD_STATUS = new SordReadCtrl(0x0004);
    
    
    private final int value;
    
    
    public static final SordReadCtrl fromFindInfo(FindInfo findInfo)
    {
        // Without search info, options or the include-deleted option the result stays
        // BY_SORD_STATUS; only that option switches to INCL_ALL.
        SordReadCtrl readCtrl = BY_SORD_STATUS;
        final FindOptions findOptions = (findInfo != null) ? findInfo.getFindOptions() : null;
        if(findOptions != null)
            if(findOptions.isInclDeleted())
                readCtrl = INCL_ALL;
        return readCtrl;
    }


    private SordReadCtrl(int v)
    {
        value = v;
    }


    @Override
    public int hashCode()
    {
        // Hash depends only on the flag value, e.g. INCL_ALL gives 31 * 1 + 3 = 34, consistent
        // with equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + value;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SordReadCtrl other = (SordReadCtrl) obj;
        if (value != other.value)
            return false;
        return true;
    }
}

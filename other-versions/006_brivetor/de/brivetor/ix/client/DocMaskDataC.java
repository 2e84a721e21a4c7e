package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Bit constants for the basic mask data, bits 0 to 19. The ln fields beside some of them hold the
 * length of the string form of that member, kept per instance and settable, unlike the constants.
 */
public class DocMaskDataC implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * ID included in ports (value 1)
     */
    public final static long mbId = 0x00000001;

    /**
     * Name included in ports (value 2)
     */
    public final static long mbName = 0x00000002;

    /**
     * Length of string representation of the name
     */
    protected int lnName;

    /**
     * Index included in ports (value 4)
     */
    public final static long mbIndex = 0x00000004;

    /**
     * Length of string representation of the index
     */
    protected int lnIndex;

    /**
     * Barcode included in ports (value 8)
     */
    public final static long mbBarcode = 0x00000008;

    /**
     * Length of string representation of the barcode
     */
    protected int lnBarcode;

    /**
     * Key included in ports (value 16)
     */
    public final static long mbKey = 0x00000010;

    /**
     * DPath included in ports (value 32)
     */
    public final static long mbDPath = 0x00000020;

    /**
     * DKind included in ports (value 64)
     */
    public final static long mbDKind = 0x00000040;

    /**
     * DKey included in ports (value 128)
     */
    public final static long mbDKey = 0x00000080;

    /**
     * LockID included in ports (value 256)
     */
    public final static long mbLockId = 0x00000100;

    /**
     * Flags included in ports (value 512)
     */
    public final static long mbFlags = 0x00000200;

    /**
     * FlowId included in ports (value 1024)
     */
    public final static long mbFlowId = 0x00000400;

    /**
     * Access included in ports (value 2048)
     */
    public final static long mbDAcl = 0x00000800;

    /**
     * Length of string representation of the access
     */
    protected int lnDAcl;

    /**
     * Lifetime included in ports (value 4096)
     */
    public final static long mbLifetime = 0x00001000;

    /**
     * Length of string representation of the lifetime
     */
    protected int lnLifetime;

    /**
     * Text included in ports (value 8192)
     */
    public final static long mbText = 0x00002000;

    /**
     * Length of string representation of the text
     */
    protected int lnText;
    /**
     * Timestamp included in ports (value 16384)
     */

    public final static long mbTStamp = 0x00004000;

    /**
     * Length of string representation of the timestamp
     */
    protected int lnTStamp;

    /**
     * RawPosInfo included in ports (value 32768)
     */
    public final static long mbRawPosInfo = 0x00008000;

    /**
     * Length of string representation of the Raw position info
     */
    protected int lnRawPosInfo;

    /**
     * GUID included in ports (value 65536)
     */
    public final static long mbGuid = 0x00010000;

    /**
     * Length of string representation of the GUID
     */
    protected int lnGuid;

    /**
     * Status included in ports (value 131072)
     */
    public final static long mbStatus = 0x00020000;

    /**
     * internal ACL included in ports (value 262144)
     */
    public final static long mbInternalAcl = 0x00040000;

    /**
     * Length of string representation of the internal acl
     */
    protected int lnInternalAcl;

    /**
     * second flow id included in ports (value 524288)
     */
    public final static long mbFlowId2 = 0x00080000;

    /**
     * All basic data (value 1048575)
     */
    public final static long mbAllMembers = 0x000FFFFF;

    public DocMaskDataC()
    {
    }

    public long getMbId()
    {
        return mbId;
    }

    /**
     * Setters for the constants exist only so bean-style serializers find a property pair; the
     * value given is dropped and the getter always returns the constant.
     */
    public void setMbId(long mbId)
    {
        // no dummy for const
    }

    public long getMbName()
    {
        return mbName;
    }

    public void setMbName(long mbName)
    {
        // no dummy for const
    }

    /**
     * Length of the name's string form; zero until set.
     */
    public int getLnName()
    {
        return this.lnName;
    }

    public void setLnName(int lnName)
    {
        this.lnName = lnName;
    }

    public long getMbIndex()
    {
        return mbIndex;
    }

    public void setMbIndex(long mbIndex)
    {
        // no dummy for const
    }

    public int getLnIndex()
    {
        return this.lnIndex;
    }

    public void setLnIndex(int lnIndex)
    {
        this.lnIndex = lnIndex;
    }

    public long getMbBarcode()
    {
        return mbBarcode;
    }

    public void setMbBarcode(long mbBarcode)
    {
        // no dummy for const
    }

    public int getLnBarcode()
    {
        return this.lnBarcode;
    }

    public void setLnBarcode(int lnBarcode)
    {
        this.lnBarcode = lnBarcode;
    }

    public long getMbKey()
    {
        return mbKey;
    }

    public void setMbKey(long mbKey)
    {
        // no dummy for const
    }

    public long getMbDPath()
    {
        return mbDPath;
    }

    public void setMbDPath(long mbDPath)
    {
        // no dummy for const
    }

    public long getMbDKind()
    {
        return mbDKind;
    }

    public void setMbDKind(long mbDKind)
    {
        // no dummy for const
    }

    public long getMbDKey()
    {
        return mbDKey;
    }

    public void setMbDKey(long mbDKey)
    {
        // no dummy for const
    }

    public long getMbLockId()
    {
        return mbLockId;
    }

    public void setMbLockId(long mbLockId)
    {
        // no dummy for const
    }

    public long getMbFlags()
    {
        return mbFlags;
    }

    public void setMbFlags(long mbFlags)
    {
        // no dummy for const
    }

    public long getMbFlowId()
    {
        return mbFlowId;
    }

    public void setMbFlowId(long mbFlowId)
    {
        // no dummy for const
    }

    public long getMbDAcl()
    {
        return mbDAcl;
    }

    public void setMbDAcl(long mbDAcl)
    {
        // no dummy for const
    }

    public int getLnDAcl()
    {
        return this.lnDAcl;
    }

    public void setLnDAcl(int lnDAcl)
    {
        this.lnDAcl = lnDAcl;
    }

    public long getMbLifetime()
    {
        return mbLifetime;
    }

    public void setMbLifetime(long mbLifetime)
    {
        // no dummy for const
    }

    public int getLnLifetime()
    {
        return this.lnLifetime;
    }

    public void setLnLifetime(int lnLifetime)
    {
        this.lnLifetime = lnLifetime;
    }

    public long getMbText()
    {
        return mbText;
    }

    public void setMbText(long mbText)
    {
        // no dummy for const
    }

    public int getLnText()
    {
        return this.lnText;
    }

    public void setLnText(int lnText)
    {
        this.lnText = lnText;
    }

    public long getMbTStamp()
    {
        return mbTStamp;
    }

    public void setMbTStamp(long mbTStamp)
    {
        // no dummy for const
    }

    public int getLnTStamp()
    {
        return this.lnTStamp;
    }

    public void setLnTStamp(int lnTStamp)
    {
        this.lnTStamp = lnTStamp;
    }

    public long getMbRawPosInfo()
    {
        return mbRawPosInfo;
    }

    public void setMbRawPosInfo(long mbRawPosInfo)
    {
        // no dummy for const
    }

    public int getLnRawPosInfo()
    {
        return this.lnRawPosInfo;
    }

    public void setLnRawPosInfo(int lnRawPosInfo)
    {
        this.lnRawPosInfo = lnRawPosInfo;
    }

    public long getMbGuid()
    {
        return mbGuid;
    }

    public void setMbGuid(long mbGuid)
    {
        // no dummy for const
    }

    public int getLnGuid()
    {
        return this.lnGuid;
    }

    public void setLnGuid(int lnGuid)
    {
        this.lnGuid = lnGuid;
    }

    public long getMbStatus()
    {
        return mbStatus;
    }

    public void setMbStatus(long mbStatus)
    {
        // no dummy for const
    }

    public long getMbInternalAcl()
    {
        return mbInternalAcl;
    }

    public void setMbInternalAcl(long mbInternalAcl)
    {
        // no dummy for const
    }

    public int getLnInternalAcl()
    {
        return this.lnInternalAcl;
    }

    public void setLnInternalAcl(int lnInternalAcl)
    {
        this.lnInternalAcl = lnInternalAcl;
    }

    public long getMbFlowId2()
    {
        return mbFlowId2;
    }

    public void setMbFlowId2(long mbFlowId2)
    {
        // no dummy for const
    }

    /**
     * @return mbAllMembers
     */
    public long getMbAllMembers()
    {
        return mbAllMembers;
    }

    /**
     * Any value passed is dropped; the getter always returns the constant.
     */
    public void setMbAllMembers(long mbAllMembers)
    {
        // no dummy for const
    }
}

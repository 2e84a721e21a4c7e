/*
 * Defines one change bit per note member as a power of two from 1 to 65536, plus a mask holding
 * all seventeen, and int fields for the lengths of the text members. Each bit getter returns its
 * static constant and each bit setter does nothing, while every length getter/setter pair reads
 * and writes an instance field that stays 0 until it is set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Änderungsbitvektoren und Feldlängen für Notes.
 */
public class NoteDataC implements Serializable
{
    private static final long serialVersionUID = 1L;
	/**
	 * Declared apart from the other length fields but read and written the same way, by the
	 * accessors at the end of the class.
	 */
	protected int lnTStampSync;
    public long getMbId() { return mbId; }
    public void setMbId(long l) { };
    public long getMbParentId() { return mbParentId; }
    public void setMbParentId(long l) { };
    public long getMbPageNo() { return mbPageNo; }
    public void setMbPageNo(long l) { };
    public long getMbXPos() { return mbXPos; }
    public void setMbXPos(long l) { };
    public long getMbYPos() { return mbYPos; }
    public void setMbYPos(long l) { };
    public long getMbOwnerId() { return mbOwnerId; }
    public void setMbOwnerId(long l) { };
    public long getMbType() { return mbType; }
    public void setMbType(long l) { };
    public long getMbHLock() { return mbHLock; }
    public void setMbHLock(long l) { };
    public long getMbCreateDate() { return mbCreateDate; }
    public void setMbCreateDate(long l) { };
    public long getMbDesc() { return mbDesc; }
    public void setMbDesc(long l) { };
    public int getLnDesc() { return lnDesc; }
    public void setLnDesc(int i) { this.lnDesc = i; };
    public long getMbGuid() { return mbGuid; }
    public void setMbGuid(long l) { };
    public int getLnGuid() { return lnGuid; }
    public void setLnGuid(int i) { this.lnGuid = i; };
    public long getMbTStamp() { return mbTStamp; }
    public void setMbTStamp(long l) { };
    public int getLnTStamp() { return lnTStamp; }
    public void setLnTStamp(int i) { this.lnTStamp = i; };
    public long getMbStatus() { return mbStatus; }
    public void setMbStatus(long l) { };
    public long getMbWidth() { return mbWidth; }
    public void setMbWidth(long l) { };
    public long getMbHeight() { return mbHeight; }
    public void setMbHeight(long l) { };
    public long getMbAcl() { return mbAcl; }
    public void setMbAcl(long l) { };
    public int getLnAcl() { return lnAcl; }
    public void setLnAcl(int i) { this.lnAcl = i; };
    public long getMbColor() { return mbColor; }
    public void setMbColor(long l) { };
    public long getMbAllMembers() { return mbAllMembers; }
    public void setMbAllMembers(long l) { };

    /**
     * Each value is a distinct power of two, so masks combine with |, for example mbXPos | mbYPos
     * = 8 | 16 = 24.
     */
    public final static long mbId = 1;
    public final static long mbParentId = 2;
    public final static long mbPageNo = 4;
    public final static long mbXPos = 8;
    public final static long mbYPos = 16;
    public final static long mbOwnerId = 32;
    public final static long mbType = 64;
    public final static long mbHLock = 128;
    public final static long mbCreateDate = 256;
    public final static long mbDesc = 512;
    /**
     * Each length field sits beside the bit of the member it belongs to. Only these four fields
     * and lnTStampSync can be changed through their setters.
     */
    protected int lnDesc;
    public final static long mbGuid = 1024;	
    protected int lnGuid;
    public final static long mbTStamp = 2048;	
    protected int lnTStamp;
    public final static long mbStatus = 4096;
    public final static long mbWidth = 8192;
    public final static long mbHeight = 16384;
    public final static long mbAcl = 32768;
    protected int lnAcl;
    public final static long mbColor = 65536;
    /**
     * 131071 is 2^17 - 1, the OR of all seventeen bits from mbId (1) to mbColor (65536). A new bit
     * at 131072 would fall outside this mask.
     */
    public final static long mbAllMembers = 131071;

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}

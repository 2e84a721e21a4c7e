/*
 * Defines nineteen change bits named after DocInfoDM's fields, from 0x1 for id to 0x40000 for
 * fulltextContentSize, in the order those fields are declared, plus mbAllMembers, which covers all
 * of them. Each bit has an instance getter that returns the constant and a setter with an empty
 * body, so instances cannot alter the values. Alongside them are mutable lnX int fields with
 * getters and setters: ten go with the bits of String members and six have no bit.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocInfoDMC implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * These six fields have no mb constant and no field of the same name in DocInfoDM. They are
	 * plain ints that stay 0 until set.
	 */
	protected int lnPreviewExtOrig;
	protected int lnFtExt;
	protected int lnRelFilePath;
	protected int lnSizeOrigL;
	protected int lnSizeL;
	protected int lnPreviewSizeL;

	/**
	 * Bit values double in field order. A mask containing id, md5 and ext is 0x1 | 0x8 | 0x400 =
	 * 0x409, and member x is present when mask & mbX is nonzero.
	 */
	public static final long mbId = 0x1l;
	public long getMbId() { return mbId; }
	/**
	 * The body is empty, so the argument is discarded and mbId stays 0x1, as with every mb setter
	 * in this class.
	 */
	public void setMbId(final long value) { }

	public static final long mbGuid = 0x2l;
	public long getMbGuid() { return mbGuid; }
	public void setMbGuid(final long value) { }

	/**
	 * ln fields go only with String members: guid, md5, the three Iso dates, ext, fclip, extOrig,
	 * previewExt and fulltextContentTStamp. Int members such as size get none.
	 */
	protected int lnGuid;
	public int getLnGuid() { return lnGuid; }
	public void setLnGuid(int value) { lnGuid = value; }

	public static final long mbSize = 0x4l;
	public long getMbSize() { return mbSize; }
	public void setMbSize(final long value) { }

	public static final long mbMd5 = 0x8l;
	public long getMbMd5() { return mbMd5; }
	public void setMbMd5(final long value) { }

	protected int lnMd5;
	public int getLnMd5() { return lnMd5; }
	public void setLnMd5(int value) { lnMd5 = value; }

	public static final long mbPathId = 0x10l;
	public long getMbPathId() { return mbPathId; }
	public void setMbPathId(final long value) { }

	public static final long mbPathId2 = 0x20l;
	public long getMbPathId2() { return mbPathId2; }
	public void setMbPathId2(final long value) { }

	public static final long mbCreateDateIso = 0x40l;
	public long getMbCreateDateIso() { return mbCreateDateIso; }
	public void setMbCreateDateIso(final long value) { }

	protected int lnCreateDateIso;
	public int getLnCreateDateIso() { return lnCreateDateIso; }
	public void setLnCreateDateIso(int value) { lnCreateDateIso = value; }

	public static final long mbLastAccessIso = 0x80l;
	public long getMbLastAccessIso() { return mbLastAccessIso; }
	public void setMbLastAccessIso(final long value) { }

	protected int lnLastAccessIso;
	public int getLnLastAccessIso() { return lnLastAccessIso; }
	public void setLnLastAccessIso(int value) { lnLastAccessIso = value; }

	public static final long mbLastUpdateIso = 0x100l;
	public long getMbLastUpdateIso() { return mbLastUpdateIso; }
	public void setMbLastUpdateIso(final long value) { }

	protected int lnLastUpdateIso;
	public int getLnLastUpdateIso() { return lnLastUpdateIso; }
	public void setLnLastUpdateIso(int value) { lnLastUpdateIso = value; }

	public static final long mbOwner = 0x200l;
	public long getMbOwner() { return mbOwner; }
	public void setMbOwner(final long value) { }

	public static final long mbExt = 0x400l;
	public long getMbExt() { return mbExt; }
	public void setMbExt(final long value) { }

	protected int lnExt;
	public int getLnExt() { return lnExt; }
	public void setLnExt(int value) { lnExt = value; }

	public static final long mbFclip = 0x800l;
	public long getMbFclip() { return mbFclip; }
	public void setMbFclip(final long value) { }

	protected int lnFclip;
	public int getLnFclip() { return lnFclip; }
	public void setLnFclip(int value) { lnFclip = value; }

	/**
	 * The seven bits from here on, 0x1000 through 0x40000, add up to 0x7F000, and 0x7F000 | 0xFFF
	 * gives mbAllMembers.
	 */
	public static final long mbExtOrig = 0x1000l;
	public long getMbExtOrig() { return mbExtOrig; }
	public void setMbExtOrig(final long value) { }

	protected int lnExtOrig;
	public int getLnExtOrig() { return lnExtOrig; }
	public void setLnExtOrig(int value) { lnExtOrig = value; }

	public static final long mbSizeOrig = 0x2000l;
	public long getMbSizeOrig() { return mbSizeOrig; }
	public void setMbSizeOrig(final long value) { }

	public static final long mbEncrSet = 0x4000l;
	public long getMbEncrSet() { return mbEncrSet; }
	public void setMbEncrSet(final long value) { }

	public static final long mbPreviewSize = 0x8000l;
	public long getMbPreviewSize() { return mbPreviewSize; }
	public void setMbPreviewSize(final long value) { }

	public static final long mbPreviewExt = 0x10000l;
	public long getMbPreviewExt() { return mbPreviewExt; }
	public void setMbPreviewExt(final long value) { }

	protected int lnPreviewExt;
	public int getLnPreviewExt() { return lnPreviewExt; }
	public void setLnPreviewExt(int value) { lnPreviewExt = value; }

	public static final long mbFulltextContentTStamp = 0x20000l;
	public long getMbFulltextContentTStamp() { return mbFulltextContentTStamp; }
	public void setMbFulltextContentTStamp(final long value) { }

	protected int lnFulltextContentTStamp;
	public int getLnFulltextContentTStamp() { return lnFulltextContentTStamp; }
	public void setLnFulltextContentTStamp(int value) { lnFulltextContentTStamp = value; }

	/**
	 * 0x40000 is 2 to the 18th, the nineteenth bit when 0x1 is counted as the first.
	 */
	public static final long mbFulltextContentSize = 0x40000l;
	public long getMbFulltextContentSize() { return mbFulltextContentSize; }
	public void setMbFulltextContentSize(final long value) { }

	// all members
	public static final long mbAllMembers = 0x7FFFFl;
	/**
	 * 0x7FFFF is the OR of bits 0x1 through 0x40000, nineteen one-bits. A new member would take
	 * 0x80000, and the mask would become 0xFFFFF.
	 */
	public long getMbAllMembers() { return mbAllMembers; }
	public void setMbAllMembers(final long value) { }

	/**
	 * The L-suffixed fields and the other unpaired ln fields are read and written only through
	 * these accessors; nothing else in this class uses them.
	 */
	public int getLnPreviewSizeL() {
		return lnPreviewSizeL;
	}

	public void setLnPreviewSizeL(int lnPreviewSizeL) {
		this.lnPreviewSizeL = lnPreviewSizeL;
	}

	public int getLnSizeL() {
		return lnSizeL;
	}

	public void setLnSizeL(int lnSizeL) {
		this.lnSizeL = lnSizeL;
	}

	public int getLnSizeOrigL() {
		return lnSizeOrigL;
	}

	public void setLnSizeOrigL(int lnSizeOrigL) {
		this.lnSizeOrigL = lnSizeOrigL;
	}

	public int getLnRelFilePath() {
		return lnRelFilePath;
	}

	public void setLnRelFilePath(int lnRelFilePath) {
		this.lnRelFilePath = lnRelFilePath;
	}

	public int getLnFtExt() {
		return lnFtExt;
	}

	public void setLnFtExt(int lnFtExt) {
		this.lnFtExt = lnFtExt;
	}

	public int getLnPreviewExtOrig() {
		return lnPreviewExtOrig;
	}

	public void setLnPreviewExtOrig(int lnPreviewExtOrig) {
		this.lnPreviewExtOrig = lnPreviewExtOrig;
	}
}

/*
 * Supplies note type codes, a color value and change-bit masks, both as public static finals and
 * as instance getter/setter pairs added to the masks inherited from NoteDataC. Each getter returns
 * a fixed value, written either as a literal or as one of the static constants, and each setter
 * ignores its argument, so an instance only exposes read-only values through bean-style accessors.
 * Note's setters OR these masks into changedMembers, so two masks with the same value set the same
 * bit and cannot be told apart there.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Konstanten für Notes (Typen, Farben und Änderungsbitvektoren).
 */
public class NoteC extends NoteDataC implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The literal returns here and below repeat the static constants at the end of the class, so
	 * changing one without the other makes the getter and the constant disagree.
	 */
	public int getTYPE_ANNOTATION_MARKER() { return 10; }
	public void setTYPE_ANNOTATION_MARKER(int TYPE_ANNOTATION_MARKER) { }
	/**
	 * Alias of the marker type: both getters return 10, so a note typed with either value has the
	 * same type.
	 */
	public int getTYPE_ANOTEW_MARKER() { return 10; }

	public void setTYPE_ANOTEW_MARKER(int TYPE_ANOTEW_MARKER) { }
	public int getTYPE_ANNOTATION_NOTE() { return 11; }
	public void setTYPE_ANNOTATION_NOTE(int TYPE_ANNOTATION_NOTE) { }
	public int getTYPE_ANOTEWG_NOTE() { return 11; }
	public void setTYPE_ANOTEWG_NOTE(int TYPE_ANOTEWG_NOTE) { }

	public int getTYPE_ANNOTATION_FREEHAND() { return 12; }
	public void setTYPE_ANNOTATION_FREEHAND(int TYPE_ANNOTATION_FREEHAND) { }
	
	public int getTYPE_ANNOTATION_RECTANGLE() { return 13; }
	public void setTYPE_ANNOTATION_RECTANGLE(int TYPE_ANNOTATION_RECTANGLE) { }
	public int getTYPE_ANNOTATION_FILLEDRECTANGLE() { return 14; }
	public void setTYPE_ANNOTATION_FILLEDRECTANGLE(int TYPE_ANNOTATION_FILLEDRECTANGLE) { }
	public int getTYPE_ANNOTATION_HOLLOWRECTANGLE() { return 15; }
	public void setTYPE_ANNOTATION_HOLLOWRECTANGLE(int TYPE_ANNOTATION_HOLLOWRECTANGLE) { }
	public int getTYPE_ANNOTATION_LINE() { return 16; }
	public void setTYPE_ANNOTATION_LINE(int TYPE_ANNOTATION_LINE) { }
	public int getTYPE_ANNOTATION_TEXT() { return 17; } 
	public void setTYPE_ANNOTATION_TEXT(int TYPE_ANNOTATION_TEXT) { }
	public int getTYPE_ANNOTATION_FILETEXT() { return 18; }
	public void setTYPE_ANNOTATION_FILETEXT(int TYPE_ANNOTATION_FILETEXT) { }
	public int getTYPE_ANNOTATION_STAMP() { return 19; }
	public void setTYPE_ANNOTATION_STAMP(int TYPE_ANNOTATION_STAMP) { }
	public int getTYPE_ANNOTATION_NOTE_WITHFONT() { return 20; }
	public void setTYPE_ANNOTATION_NOTE_WITHFONT(int TYPE_ANNOTATION_NOTE_WITHFONT) { }
	public int getTYPE_ANNOTATION_HORIZONTAL_LINE() { return 21; }
	public void setTYPE_ANNOTATION_HORIZONTAL_LINE(int v) { }
	
	public int getTYPE_ANNOTATION_STRIKEOUT() { return 22; }
	public void setTYPE_ANNOTATION_STRIKEOUT(int TYPE_ANNOTATION_STRIKEOUT) { }
	
	public int getTYPE_ANNOTATION_STAMP_NEW() { return 23; }
	public void setTYPE_ANNOTATION_STAMP_NEW(int TYPE_ANNOTATION_STAMP_NEW) { }
	
	
	/**
	 * Unlike the type getters, this getter returns the static field itself, so getter and constant
	 * cannot drift apart.
	 */
	public static final int COLOR_ANNOTATION_MARKER_DM = 0x00c0c0c0; // silber
	public int getCOLOR_ANNOTATION_MARKER_DM() { return COLOR_ANNOTATION_MARKER_DM; } 
	public void setCOLOR_ANNOTATION_MARKER_DM(int COLOR_ANNOTATION_MARKER_DM) { }

	/*
	 * Konstante für "Kein Eintragstyp".
	 */
	public int getTYPE_NONE() { return 0; }
	public void setTYPE_NONE(int i) { }
	/*
	 * Konstante für "Ganz normaler Eintrag".
	 */
	public int getTYPE_NORMAL() { return 1; }
	public void setTYPE_NORMAL(int i) { }
	/*
	 * Konstante für "Persönlicher Eintrag".
	 */
	public int getTYPE_PERSONAL() { return 2; }
	public void setTYPE_PERSONAL(int i) { }
	/*
	 * Konstante für "Stempel".
	 */
	public int getTYPE_STAMP() { return 3; }
	public void setTYPE_STAMP(int i) { }

	/**
	 * änderungsbitvektor für alles
	 */
	public NoteZ getMbAll() { return mbAll; }
	/**
	 * Each NoteZ getter hands out the shared static instance declared below rather than building a
	 * new one.
	 */
	public void setMbAll(NoteZ l) { }

	/**
	 * änderungsbitvektor für lockId und lockName
	 */
	public long getMbLockId() { return 128; }
	/**
	 * 128 is the same bit as the inherited mbHLock, which Note.setLockId and Note.setLockName both
	 * set.
	 */
	public void setMbLockId(long l) { }

	/**
	 * änderungsbitvektor für alle außer desc
	 */
	public NoteZ getMbNoDesc() { return mbNoDesc; }
	public void setMbNoDesc(NoteZ l) { }

	/**
	 * änderungsbitvektor für objId
	 */
	public long getMbObjId() { return 2; }
	public void setMbObjId(long l) { }

	public NoteZ getMbOnlyLock() { return mbOnlyLock; }
	public void setMbOnlyLock(NoteZ l) { }

	/**
	 *  änderungsbitvektor für noteText
	 */
	public long getMbNoteText() { return 512; }
	public void setMbNoteText(long l) { }
	
	
	/**
	 *  änderungsbitvektor für noteImage
	 */
	public long getMbNoteImage() { return 512; }
	public void setMbNoteImage(long l) { }

	
	/**
	 *  änderungsbitvektor für noteFreehand
	 */
	public long getMbNoteFreehand() { return 512; }
	public void setMbNoteFreehand(long l) { }
	
	/**
	 * änderungsbitvektor fuer deleted
	 */
	public long getMbDeleted() { return mbDeleted; }
	public void setMbDeleted(long l) { }
	
	/**
	 * änderungsbitvektor fuer aclItems
	 */
	public long getMbAclItems() { return mbAclItems; }
	public void setMbAclItems(long l) { }
	
	/**
	 * änderungsbitvektor fuer createDateIso
	 */
	public long getMbCreateDateIso() { return mbCreateDateIso; }
	public void setMbCreateDateIso(long l) { }
	

    /**
     * These masks reuse values of inherited bits: 2 is mbParentId, 128 mbHLock, 256 mbCreateDate,
     * 4096 mbStatus and 32768 mbAcl.
     */
    public final static long mbObjId = 2;
    public final static long mbLockId = 128;
    /**
     * mbNoteText, mbNoteImage and mbNoteFreehand all equal 512, the same bit as the inherited
     * mbDesc, so a changedMembers value with 512 set does not show which of these four changed.
     */
    public final static long mbNoteText = 512;
    public final static long mbNoteImage = 512;
    public final static long mbNoteFreehand = 512;
    public final static long mbDeleted = 4096;
    public final static long mbAclItems = 32768;
    public final static long mbCreateDateIso = 256;
    /**
     * 0x1ffff is 131071, the same seventeen low bits as the inherited mbAllMembers.
     */
    public final static NoteZ mbAll			= new NoteZ( 0x1ffff );
    /**
     * Bit 512 is set in 0x1ffff, so subtracting 512 clears exactly that bit: 131071 - 512 =
     * 130559, every bit except desc and the three note content masks that share its value.
     */
    public final static NoteZ mbNoDesc		= new NoteZ( 0x1ffff-512 );
    /**
     * Zero, so no member bit is set.
     */
    public final static NoteZ mbOnlyLock	= new NoteZ( 0 );

    /**
     * The annotation codes run from 10 to 23 and the entry types below from 0 to 3, so the two
     * ranges never overlap.
     */
    public final static int TYPE_ANNOTATION_MARKER = 10;
    @Deprecated
    public final static int TYPE_ANOTEW_MARKER = 10;
    public final static int TYPE_ANNOTATION_NOTE = 11;
    @Deprecated
    public final static int TYPE_ANOTEWG_NOTE = 11;
    public final static int TYPE_ANNOTATION_FREEHAND = 12;
    public final static int TYPE_ANNOTATION_RECTANGLE = 13;
    public final static int TYPE_ANNOTATION_FILLEDRECTANGLE = 14;
    public final static int TYPE_ANNOTATION_HOLLOWRECTANGLE = 15;
    public final static int TYPE_ANNOTATION_LINE = 16;
    public final static int TYPE_ANNOTATION_TEXT = 17;
    public final static int TYPE_ANNOTATION_FILETEXT = 18;
    public final static int TYPE_ANNOTATION_STAMP = 19;
    public final static int TYPE_ANNOTATION_NOTE_WITHFONT = 20;
    public final static int TYPE_ANNOTATION_HORIZONTAL_LINE = 21;
    public final static int TYPE_ANNOTATION_STRIKEOUT = 22;
    public final static int TYPE_ANNOTATION_STAMP_NEW = 23;
    public final static int TYPE_NONE = 0;
    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_PERSONAL = 2;
    public final static int TYPE_STAMP = 3;

}

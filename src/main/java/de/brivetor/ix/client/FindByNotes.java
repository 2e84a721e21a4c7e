package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Notes search criteria.
 * 
 */
public class FindByNotes extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	/***** members{{{ *********************************************************/
	/**
	 * search expression for note text
	 */
	protected String term;

	/**
	 * note type flags
	 */
	protected int type;

	/***** members}}} *********************************************************/
	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FindByNotes() {
	}

	/**
	 * Creates an instance containing the given attributes.
	 * 
	 * @param term
	 *            search expression for note text
	 * @param type
	 *            Note type flags
	 */
	public FindByNotes(String term, int type) {
		this.term = term;
		this.type = type;
	}

	/***** constructor}}} *****************************************************/
	/***** get/set{{{ *********************************************************/
	/**
	 * Search expression for note text, not null
	 * 
	 * @return Returns the term.
	 */
	public String getTerm() {
		// A null term reads back as "" and is stored that way.
		if (this.term == null) {
			this.term = "";
		}
		return this.term;
	}

	/**
	 * @param term
	 *            The term to set.
	 */
	public void setTerm(String term) {
		this.term = term;
	}

	/**
	 * Note type flag
	 * 
	 * @return Returns the type.
	 */
	public int getType() {
		return this.type;
	}

	/**
	 * @param type
	 *            The type to set.
	 */
	public void setType(int type) {
		this.type = type;
	}

	/***** get/set}}} *********************************************************/
	/***** Object standard methods{{{ *****************************************/
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[").append(this.term).append(",");
		// Known type codes are printed as names. Any other value prints nothing after the comma,
		// for example "[abc,]".
		if (this.type == NoteC.TYPE_ANNOTATION_MARKER) {
			sbuf.append("TYPE_ANNOTATION_MARKER");
		} else if (this.type == NoteC.TYPE_ANNOTATION_NOTE) {
			sbuf.append("TYPE_ANNOTATION_NOTE");
		} else if (this.type == NoteC.TYPE_ANNOTATION_FREEHAND) {
			sbuf.append("TYPE_ANNOTATION_FREEHAND");
		} else if (this.type == NoteC.TYPE_ANNOTATION_RECTANGLE) {
			sbuf.append("TYPE_ANNOTATION_RECTANGLE");
		} else if (this.type == NoteC.TYPE_ANNOTATION_FILLEDRECTANGLE) {
			sbuf.append("TYPE_ANNOTATION_FILLEDRECTANGLE");
		} else if (this.type == NoteC.TYPE_ANNOTATION_HOLLOWRECTANGLE) {
			sbuf.append("TYPE_ANNOTATION_HOLLOWRECTANGLE");
		} else if (this.type == NoteC.TYPE_ANNOTATION_LINE) {
			sbuf.append("TYPE_ANNOTATION_LINE");
		} else if (this.type == NoteC.TYPE_ANNOTATION_TEXT) {
			sbuf.append("TYPE_ANNOTATION_TEXT");
		} else if (this.type == NoteC.TYPE_ANNOTATION_FILETEXT) {
			sbuf.append("TYPE_ANNOTATION_FILETEXT");
		} else if (this.type == NoteC.TYPE_ANNOTATION_STAMP) {
			sbuf.append("TYPE_ANNOTATION_STAMP");
		} else if (this.type == NoteC.TYPE_ANNOTATION_NOTE_WITHFONT) {
			sbuf.append("TYPE_ANNOTATION_NOTE_WITHFONT");
		} else if (this.type == NoteC.TYPE_NONE) {
			sbuf.append("TYPE_NONE");
		} else if (this.type == NoteC.TYPE_NORMAL) {
			sbuf.append("TYPE_NORMAL");
		} else if (this.type == NoteC.TYPE_PERSONAL) {
			sbuf.append("TYPE_PERSONAL");
		} else if (this.type == NoteC.TYPE_STAMP) {
			sbuf.append("TYPE_STAMP");
		}
		sbuf.append("]");

		return sbuf.toString();
	}
	/***** Object standard methods}}} *****************************************/
}

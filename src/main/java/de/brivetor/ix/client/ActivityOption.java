package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Optionen für Aktivitäten und Kommandos. 
 * Vor der Option steht der Name, nach der Option eine Liste gültiger Werte.
 * Der erste Wert in der Liste hat einen besonderen Status und gilt als Standard,
 * falls kein Wert eingetragen wurde.
 */
public class ActivityOption extends ValueClass implements Serializable {
	
	protected int id;
	protected String name;
	protected boolean onlyKeyword;
	protected boolean readOnly;
	protected boolean sorted;
	protected boolean stamp;
	protected boolean mandatory;
	protected String[] keywords;
	private static final long serialVersionUID = 1L;
	
	public ActivityOption() {}
	/**
	 * The array is stored as given, not copied, so the caller and this option share the same
	 * keywords array.
	 */
	public ActivityOption(int id,
				String name,
				boolean onlyKeywordList,
				boolean readOnly,
				boolean sorted,
				boolean stamp,
				boolean mandatory,
				String[] keywords) {
		this.id = id;
		this.name = name;
		this.onlyKeyword = onlyKeywordList;
		this.readOnly = readOnly;
		this.mandatory = mandatory;
		this.sorted = sorted;
		this.stamp = stamp;
		this.keywords = keywords;
	}
	/**
	 * The copy gets its own keywords array, but the strings in it are shared, which is harmless
	 * because strings are immutable. A null keywords stays null.
	 */
	public ActivityOption(ActivityOption rhs) {
		this.id = rhs.id;
		this.name = rhs.name;
		this.onlyKeyword = rhs.onlyKeyword;
		this.readOnly = rhs.readOnly;
		this.mandatory = rhs.mandatory;
		this.sorted = rhs.sorted;
		this.stamp = rhs.stamp;
		if (rhs.keywords != null) {
			this.keywords = new String[rhs.keywords.length];
			for (int i = 0; i < rhs.keywords.length; ++i) { this.keywords[i] = rhs.keywords[i]; }
		}
	}
	/**
	 * Optionsindex.
	 * Indizes mit besonderer Bedeutung siehe {@link ActivityOptionC ActivityOptionC}.
	 * 
	 * @return Optionsindex
	 */
	public int getId() {
		return id;
	}
	/**
	 * Optionsindex.
	 * 
	 * @param id Optionsindex
	 * @see #getId()
	 * @see ActivityOptionC ActivityOptionC
	 */
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		// A null name is replaced by an empty string on first read, so this getter mutates the
		// object and never returns null.
		if (name == null) { name = ""; }
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Mögliche Werte:<br/>
	 * Falls <code>true</code> ist nur die Eingabe der Optionswerte erlaubt, nicht aber die Eingabe neuer Optionswerte.
	 * 
	 * @return Flag onlyKeyword
	 */
	public boolean isOnlyKeyword() {
		return onlyKeyword;
	}
	/**
	 * Mögliche Werte:<br/>
	 * Falls <code>true</code> ist nur die Eingabe der Optionswerte erlaubt, nicht aber die Eingabe neuer Optionswerte.
	 * 
	 * @param onlyKeywordList Flag onlyKeyword
	 */
	public void setOnlyKeyword(boolean onlyKeywordList) {
		this.onlyKeyword = onlyKeywordList;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.
	 *
	 * @return readOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.
	 * 
	 * @param readOnly readOnly
	 * @see #isReadOnly()
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.
	 * 
	 * @return sorted
	 * @see #setSorted(boolean)
	 */
	public boolean isSorted() {
		return sorted;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.<br/>
	 * Falls true, dann erscheinen die Optionswerte sortiert.
	 * 
	 * @param sorted Flag "sorted"
	 */
	public void setSorted(boolean sorted) {
		this.sorted = sorted;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.<br/>
	 * 
	 * @return stamp
	 * @see #setStamp(boolean) 
	 */
	public boolean isStamp() {
		return stamp;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.<br/>
	 * Falls true, dann kann an dieser Stelle das aktuelle Datum eingefügt werden.
	 * 
	 * @param stamp stamp
	 */
	public void setStamp(boolean stamp) {
		this.stamp = stamp;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.
	 * 
	 * @return mandatory
	 * @see #setMandatory(boolean)
	 */
	public boolean isMandatory() {
		return mandatory;
	}
	/**
	 * Mögliche Werte:<br/>
	 * true/false.<br/>
	 * Falls true, dann muss an dieser Stelle ein Eintrag eingetragen werden.
	 *
	 * @param mandatory mandatory
	 */
	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}
	/**
	 * Returns the internal array as is, so changes the caller makes to it show up in this option;
	 * the result can be null.
	 */
	public String[] getKeywords() {
		return keywords;
	}
	public void setKeywords(String[] keywords) {
		this.keywords = keywords;
	}
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(id).append(",").append(name);
		if (onlyKeyword) { sbuf.append(",onlyKeyword"); }
		if (readOnly) { sbuf.append(",readOnly"); }
		if (sorted) { sbuf.append(",sorted"); }
		if (stamp) { sbuf.append(",stamp"); }
		if (mandatory) { sbuf.append(",mandatory"); }
		// The keywords part is left out both when the array is null and when it is empty, so both
		// cases look the same in the output.
		if (keywords != null && keywords.length != 0) {
			sbuf.append(",keywords=#").append(keywords.length).append("[");
			for (int i = 0; i < keywords.length; ++i) {
				if (i != 0) { sbuf.append(","); }
				sbuf.append(keywords[i]); }
			sbuf.append("]");
		}
		sbuf.append("]");
		return sbuf.toString();
	}
}

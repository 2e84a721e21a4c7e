package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Klasse, welche die Optionen von Aufträgen und Kommandos beschreibt.
 * Optionen definieren mögliche Inhalte für Aufträge und Kommandos.
 * Projektname, Hauptversion und Unterversion dienen der Versionierung und Vereinheitlichung. 
 * 
 * @see ActivityOption
 */
public class ActivityProject extends ValueClass implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String project;		// Projektname
	protected int major;				// Hauptversion
	protected int minor;				// Unterversion
	protected String optValue;	// Bitmap/String
	protected ActivityOption options[];	// Zeiger auf Optionsinhalte
	protected boolean protectedProject;
	protected boolean lockedWhenFinished;
	
	public ActivityProject() {}
	/**
	 * Konstruktor mit den wichtigsten Daten.
	 * 
	 * @param project	Projekt
	 * @param major		Hauptversion
	 * @param minor		Unterversion
	 * @param optValue	Optionswert
	 */
	public ActivityProject(String project, int major, int minor, String optValue) {
		this.project = project;
		this.major = major;
		this.minor = minor;
		this.optValue = optValue;
		// Projekt, Hauptversion, Unterversion und Optionswert als geändert markieren
		changedMembers = 15L;
	}
	/**
	 * Kopierkonstruktor.
	 * 
	 * @param rhs	Projekt, das kopiert werden soll
	 */
	public ActivityProject(ActivityProject rhs) {
		copy(rhs);
	}
	/**
	 * Kopiert alle Inhalte von <b>rhs</b> in diese Instanz.
	 * 
	 * @param rhs	Projekt, das kopiert werden soll
	 */
	public void copy(ActivityProject rhs) {
		// The change mask is copied along with the data, so a copy keeps the same pending changes
		// as the source.
		this.changedMembers = rhs.changedMembers;
		this.project = rhs.project;
		this.major = rhs.major;
		this.minor = rhs.minor;
		this.optValue = rhs.optValue;
		// Each option is deep-copied through its copy constructor. A null options array stays
		// null. A null element in the source array would throw a NullPointerException here.
		if (rhs.options != null) {
			this.options = new ActivityOption[rhs.options.length];
			for (int i = 0; i < rhs.options.length; ++i) {
				this.options[i] = new ActivityOption(rhs.options[i]);
			}
		}
		this.protectedProject = rhs.protectedProject;
		this.lockedWhenFinished = rhs.lockedWhenFinished;
	}
	/**
	 * Hauptversion des Projektes.
	 * 
	 * @return Hauptversion.
	 */
	public int getMajor() {
		return major;
	}
	/**
	 * Hauptversion.
	 * @param major Hauptversion
	 * @see #getMajor()
	 */
	public void setMajor(int major) {
		this.major = major;
		changedMembers |= 2L;
	}
	/** Unterversion des Projektes. */
	public int getMinor() {
		return minor;
	}
	public void setMinor(int minor) {
		this.minor = minor;
		changedMembers |= 4L;
	}
	/**
	 * Optionswert. Entspricht dem Bitmap.
	 * 
	 * @return Optionwert
	 */
	public String getOptValue() { // Bitmap
		// A null value is replaced by an empty string on first read, the same pattern as
		// getProject.
		if (optValue == null) { optValue = ""; }
		return optValue;
	}
	public void setOptValue(String optValue) {
		this.optValue = optValue;
		changedMembers |= 8L;
	}
	/**
	 * Projektname.
	 * 
	 * @return Projektname
	 */
	public String getProject() {
		if (project == null) { project = ""; }
		return project;
	}
	public void setProject(String project) {
		this.project = project;
		changedMembers |= 1L;
	}
	/**
	 * Liefert ein Array aller angegebenen Optionen. 
	 * 
	 * @return Array aller Optionen
	 */
	public ActivityOption[] getOptions() {
		return options;
	}
	/**
	 * The array is stored as given, not copied. It sets the same bit 8 as setOptValue.
	 */
	public void setOptions(ActivityOption[] opts) {
		this.options = opts;
		changedMembers |= ActivityProjectC.mbOptions;
	}
	/**
	 * Falls <code>true</code>, dürfen nur User Änderungen an den Optionen vornehmen, die dem 
	 * Projektadministrator angehören.
	 * 
	 * @return <code>true oder false</code>
	 */
	public boolean isProtectedProject() {
		return protectedProject;
	}
	/**
	 * Unlike the other setters, the two flags set no changedMembers bit, so a mask-based update
	 * does not report a change to them.
	 */
	public void setProtectedProject(boolean protectedProject) {
		this.protectedProject = protectedProject;
	}
	/**
	 * Falls <code>true</code>, so ist der zugehörige Auftrag verriegelt, sobald er abgeschlossen ist.
	 * Ferner können keine Statusänderungen mehr an dem Auftrag vorgenommen werden. 
	 * 
	 * @return <code>true oder false</code>
	 */
	public boolean isLockedWhenFinished() {
		return lockedWhenFinished;
	}
	public void setLockedWhenFinished(boolean lockedWhenFinished) {
		this.lockedWhenFinished = lockedWhenFinished;
	}
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		// The raw project field is read directly, so a null project prints as "null" instead of
		// the empty string getProject would give.
		sbuf.append("[").append(project).append(",");
		if (options != null) {
			sbuf.append("#").append(options.length).append("[");
			for (int i = 0; i < options.length; ++i) {
				if (i != 0) { sbuf.append(","); }
				sbuf.append(options[i]); }
			sbuf.append("]");
		} else { sbuf.append("null"); }
		if (protectedProject) { sbuf.append(",protected"); }
		if (lockedWhenFinished) { sbuf.append(",lockedWhenFinished"); }
		sbuf.append("]");
		return sbuf.toString();
	}
}

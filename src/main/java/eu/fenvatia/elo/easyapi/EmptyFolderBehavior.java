package eu.fenvatia.elo.easyapi;

/** Verhalten, was getan werden soll, wenn es keine Folder in der vorgegebenen Ebene gibt
 */
public enum EmptyFolderBehavior {
	/** Der Folder wird erhalten, es werden jedoch keine Unterordner erzeugt und ein Log Eintrag wird gespeichert
	 * */
	Keep,
	/** Der Folder wird nicht geändert
	 * */
	Ignore,
	/** Der Folder wird nicht geändert wenn keine Werte in der Ebene zur verfügung stehen
	 * */
	IgnoreIfNull,
	/** Es wird eine Exception geworfen und die Verarbeitung abgebrochen
	 * */
	ThrowError,
	/** Die aktuelle Ebene wird übersprungen, statt dessen werden direkt die Unterordner erzeugt
	 * */
	SkipLevel
}

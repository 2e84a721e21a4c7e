package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Klasse für eine Benachrichtigung.<br/>
 * Eine Benachrichtigung ist eine vom System ausgelöste Nachricht, welche Informationen für einen Benutzerkreis enthält.
 */
public class Alert extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	protected int dest; 					// Uid, Tid, 0 für eine Gruppe
	protected String destName; 		// Name des Elementes für das die Aktivität sichtbar ist
	protected int source; 					// Uid einer Person
	protected String sourceName;		// Name
	protected int type; 						// Typ
	protected int objId; 					// Verlinkung auf das ursprüngliche Objekt
	protected int extra1;
	protected int extra2;
	protected String memo ;				// Beschreibung
	protected int time;					// IX-Time
	protected String timeIso;		// Zeit
	
	public Alert() {}
	
	public Alert(Alert rhs) {
		// Copies every field and the change mask; every field here is an int or a string, so this
		// is already a full copy.
		this.changedMembers = rhs.changedMembers;
		this.dest = rhs.dest;
		this.source = rhs.source;
		this.type = rhs.type;
		this.objId = rhs.objId;
		this.extra1 = rhs.extra1;
		this.extra2 = rhs.extra2;
		this.memo = rhs.memo;
		this.time = rhs.time;
		this.destName = rhs.destName;
		this.sourceName = rhs.sourceName;
		this.timeIso = rhs.timeIso;
	}
	
	/**
	 * Empfänger, für den die Benachrichtigung sichtbar/bestimmt ist.
	 * @return ID des Empfängers
	 */
	public int getDest() {
		return dest;
	}
	
	public void setDest(int dest) {
		this.dest = dest;
		// Dest and destName share bit 1, so the mask cannot tell which of the two changed.
		changedMembers |= 1L;
	}
	
	/**
	 * Zusatzwert 1.
	 * 
	 * @return extra1
	 */
	public int getExtra1() {
		return extra1;
	}
	
	/**
	 * Zusatzwert 1.
	 * 
	 * @param extra1
	 */
	public void setExtra1(int extra1) {
		this.extra1 = extra1;
		// Bits so far: dest 1, source 2, type 4, objId 8, extra1 0x10, extra2 0x20, memo 0x40,
		// time 0x80.
		changedMembers |= 0x10L;
	}
	
	public int getExtra2() {
		return extra2;
	}
	
	public void setExtra2(int extra2) {
		this.extra2 = extra2;
		changedMembers |= 0x20L;
	}
	
	/**
	 * Nachricht der Warnung.
	 * 
	 * @return memo
	 */
	public String getMemo() {
		if(memo == null) { memo = ""; }
		return memo;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
		changedMembers |= 0x40L;
	}
	
	/**
	 * Referenziert die ursprüngliche Instanz.
	 * 
	 * @return objId
	 */
	public int getObjId() {
		return objId;
	}
	
	public void setObjId(int objId) {
		this.objId = objId;
		changedMembers |= 8L;
	}
	
	/**
	 * Identifiziert die Ursprungsquelle.
	 * 
	 * @return source
	 */
	public int getSource() {
		return source;
	}
	
	public void setSource(int source) {
		this.source = source;
		// Source and sourceName share bit 2.
		changedMembers |= 2L;
	}
	
	/**
	 * Gibt die Zeit im IX-Time-Format an.
	 * 
	 * @return	IX-Time
	 */
	public int getTime() {
		return time;
	}
	
	public void setTime(int time) {
		this.time = time;
		changedMembers |= 0x80L;
	}
	
	/**
	 * Identifiziert den Warntyp.
	 * 
	 * @return type
	 */
	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
		changedMembers |= 4L;
	}
	
	/**
	 * Bezeichnung des Zieles, für das die Meldung bestimmt ist.
	 * 
	 * @return destName
	 */
	public String getDestName() {
		if(destName == null) { destName = ""; }
		return destName;
	}
	
	public void setDestName(String destName) {
		this.destName = destName;
		changedMembers |= 1L;
	}
	
	/**
	 * Bezeichnung der Quelle, welche die Warnung auslöste.
	 * @return sourceName
	 */
	public String getSourceName() {
		if(sourceName == null) { sourceName = ""; }
		return sourceName;
	}
	
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
		changedMembers |= 2L;
	}
	
	/**
	 * Zeitstempel der Warnung im ISO-Format.
	 * 
	 * @return	Zeitstempel im ISO-Format
	 */
	public String getTimeIso() {
		if(timeIso == null) { timeIso = ""; }
		return timeIso;
	}
	
	public void setTimeIso(String timeIso) {
		this.timeIso = timeIso;
		// Time and timeIso share bit 0x80.
		this.changedMembers |= 0x80L;
	}
	
	@Override
	public String toString() {
		// getMemo is used instead of the field so that a null memo becomes an empty string and
		// substring cannot fail. At most 5 characters are kept; a memo of "abc" prints as
		// "abc...".
		String p = getMemo();
		p = p.substring(0, Math.min(p.length(), 5));
		return "["
        + "source=" + source + ","
        + "sourceName=" + sourceName + ","
        + "dest=" + dest + ","
        + "destName=" + destName + ","
        + "type=" + type + ","
        + "objId=" + objId + ","
        + "extra1=" + extra1 + ","
        + "extra2=" + extra2 + ","
        + "memo=" + p + "..." + ","
        + "time=" + time + ","
        + "timeIso=" + timeIso
        + "]";
	}
}

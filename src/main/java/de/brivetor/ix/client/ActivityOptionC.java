package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Konstanten für {@link ActivityOption}-Objekte.
 * 
 * @see ActivityOption
 */
@SuppressWarnings("javadoc")
public class ActivityOptionC extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	
	//
	// Konstanten
	//
	/** Index für den Empfänger (Optionsindex) */
	public static final int ID_RECEIVER = 10;
	/** Index für den Typ (Optionsindex) */
	public static final int ID_TYPE = 11;
	/** Index für den Status (Optionsindex) */
	public static final int ID_STATUS = 12;
	/** Index für den Umlauf (Optionsindex) */
	public static final int ID_TRANS = 13;
	/** Index für den Wert (Optionsindex) */
	public static final int ID_VALUE = 30;
	

	public int getID_VALUE() {return ID_VALUE;}
	/**
	 * Setters are empty because the values are constants; they exist only for bean-style access.
	 */
	public void setID_VALUE(int iD_VALUE) {}
	public int getID_RECEIVER() {return ID_RECEIVER;}
	public void setID_RECEIVER(int iD_RECEIVER) {}
	public int getID_TYPE() {return ID_TYPE;}
	public void setID_TYPE(int iD_TYPE) {}
	public int getID_STATUS() {return ID_STATUS;}
	public void setID_STATUS(int iD_STATUS) {}
	public int getID_TRANS() {return ID_TRANS;}
	public void setID_TRANS(int iD_TRANS) {}
}

package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

/**
 * Serialisierung für die Klasse SordZ[].
 */
public class JSerializer_1559053609 extends JSerializer_Array {
	
		
	/**
	 * Globale Instanz die verwendet wird.
	 */
	public final static BSerializer instance = new JSerializer_1559053609();

	/**
	 * Konstruktor.
	 */
	public JSerializer_1559053609() {
		// Registers the SordZ[] serializer under id 1559053609.
		super(1559053609);
	}

	@Override
	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject cur = bin.currentObject;

		// Array zum Einlesen erzeugen
		int len = 0;
		// With no current JSON object the result is an empty array, not null.
		if (cur != null)
			len = cur.size();

		// Objekt erzeugen, neues Objekt muss schon in den Objekt-Cache aufgenommen werden,
		// falls es im weiteren Verarbeiten des JSON-String benötigt wird
		de.brivetor.ix.client.SordZ[] arr = new de.brivetor.ix.client.SordZ[len];
		// Registered before the elements are read, so element references back to this array
		// resolve to the same instance.
		bin.onObjectCreated(arr);

		for (int i = 0; i < len; i++) {
			// Elements are read by position; a null element in JSON stays null in the array.
			de.brivetor.ix.client.SordZ el = (de.brivetor.ix.client.SordZ) bin.readObj(i, false, null);
			arr[i] = el;
		}
		return arr;
	}

	@Override
	public void internalWrite(Object arrO, BOutputJson bout, BBufferJson buffer) throws BException {
		de.brivetor.ix.client.SordZ[] arr = (de.brivetor.ix.client.SordZ[]) arrO;
		// A null array is not handled here and would throw at arr.length.
		int n = arr.length;
		

		buffer.beginArray();

		for (int i = 0; i < n; i++) {
			de.brivetor.ix.client.SordZ el = arr[i];
			// A null name writes the element as an unnamed array entry.
			bout.writeObj(null, el,  false, null);
		}

		buffer.endArray();
	}


}

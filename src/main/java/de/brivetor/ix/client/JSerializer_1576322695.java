package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serialisierung für die Klasse BRequest_IXServicePortIF_checkinColors.
 */
public class JSerializer_1576322695 extends JSerializer_Object {
	
		
	/**
	 * Globale Instanz die verwendet wird.
	 */
	public final static BSerializer instance = new JSerializer_1576322695();

	/**
	 * Konstruktor.
	 */
	public JSerializer_1576322695() {
		// Registers this request type under id 1576322695.
		super(1576322695);
	}

	/**
	 * Konstruktor.
	 * Erlaubt es, dass Unterklassen beim Aufruf von Konstruktor eine andere TypeId mitgeben.
	 */
	public JSerializer_1576322695(int reflectTypeId) {
		// Lets a subclass reuse this layout under a different type id.
		super(reflectTypeId);
	}

	@Override
	public void internalWrite(Object parameterO, BOutputJson bout, BBufferJson buffer) throws BException {

		final BRequest_IXServicePortIF_checkinColors obj = (BRequest_IXServicePortIF_checkinColors) parameterO;
		
		bout.writeObj("ci", obj.ci,  false, null);
		// colors uses a fixed array serializer instead of runtime lookup; the read side must pass
		// the same instance.
		bout.writeObj("colors", obj.colors,  false, JSerializer_1870182600.instance);
		bout.writeObj("unlockZ", obj.unlockZ,  false, null);
		
	}

	@Override
	public Object internalRead(Object parameterO, BInputJson bin) throws BException {

		// Objekt erzeugen, neues Objekt muss schon in den Objekt-Cache aufgenommen werden,
		// falls es im weiteren Verarbeiten des JSON-String benötigt wird
		final BRequest_IXServicePortIF_checkinColors obj = (BRequest_IXServicePortIF_checkinColors) (parameterO != null ? parameterO : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinColors()));
		
		// cur is not used here, because all members are nested objects.
		BJsonObject cur = bin.currentObject;
		
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		// Must use the same serializer as the write of colors, or the array is decoded with a
		// different layout.
		obj.colors = (de.brivetor.ix.client.ColorData[]) bin.readObj("colors", false, JSerializer_1870182600.instance);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);

		return obj;
	}

}

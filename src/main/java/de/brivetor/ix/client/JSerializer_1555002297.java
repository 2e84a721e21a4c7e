package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serialisierung für die Klasse BRequest_IXServicePortIF_checkoutWorkflowHistory.
 */
public class JSerializer_1555002297 extends JSerializer_Object {
	
		
	/**
	 * Globale Instanz die verwendet wird.
	 */
	public final static BSerializer instance = new JSerializer_1555002297();

	/**
	 * Konstruktor.
	 */
	public JSerializer_1555002297() {
		// Registers this request type under id 1555002297.
		super(1555002297);
	}

	/**
	 * Konstruktor.
	 * Erlaubt es, dass Unterklassen beim Aufruf von Konstruktor eine andere TypeId mitgeben.
	 */
	public JSerializer_1555002297(int reflectTypeId) {
		// Lets a subclass reuse this layout under a different type id.
		super(reflectTypeId);
	}

	@Override
	public void internalWrite(Object parameterO, BOutputJson bout, BBufferJson buffer) throws BException {

		// Both members are written as nested objects, with the serializer chosen from each value's
		// runtime type because null is passed.
		final BRequest_IXServicePortIF_checkoutWorkflowHistory obj = (BRequest_IXServicePortIF_checkoutWorkflowHistory) parameterO;
		
		bout.writeObj("checkoutWorkflowHistoryParams", obj.checkoutWorkflowHistoryParams,  false, null);
		bout.writeObj("ci", obj.ci,  false, null);
		
	}

	@Override
	public Object internalRead(Object parameterO, BInputJson bin) throws BException {

		// Objekt erzeugen, neues Objekt muss schon in den Objekt-Cache aufgenommen werden,
		// falls es im weiteren Verarbeiten des JSON-String benötigt wird
		final BRequest_IXServicePortIF_checkoutWorkflowHistory obj = (BRequest_IXServicePortIF_checkoutWorkflowHistory) (parameterO != null ? parameterO : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutWorkflowHistory()));
		
		// cur is not used here, because both members are nested objects read through readObj.
		BJsonObject cur = bin.currentObject;
		
		// Keys must match the names used in internalWrite, or the field comes back as whatever
		// readObj returns for a missing key.
		obj.checkoutWorkflowHistoryParams = (CheckoutWorkflowHistoryParams) bin.readObj("checkoutWorkflowHistoryParams", false, null);
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);

		return obj;
	}

}

package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for FindInfo. The JSON fields are the ones written by the base serializer
 * JSerializer_175726414, followed by the fourteen search-criteria members listed below.
 */
public class JSerializer_1017838205 extends JSerializer_175726414 {

	/**
	 * This is the shared instance that other serializers and the registry use. The constructor
	 * that takes a type id lets a subclass reuse this field logic under its own id.
	 */
	final public static BSerializer instance = new JSerializer_1017838205();

	public JSerializer_1017838205(int typeId) {
		super(typeId);
	}

	public JSerializer_1017838205() {
		super(1017838205);
	}

	/**
	 * Marshals object FindInfo
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindInfo obj = (FindInfo)_obj;
		// The base fields are written before the FindInfo members. internalRead calls super in the
		// same position, so both methods must keep this order.
		super.internalWrite(_obj, bout, bbuf);
		// Each member is written with a null serializer. The actual serializer is chosen at
		// runtime from the value's type, so a subclass instance is written as that subclass.
		bout.writeObj("findByFulltext", obj.findByFulltext, false /* isFinal */, null /* ser */);
		bout.writeObj("findByIndex", obj.findByIndex, false /* isFinal */, null /* ser */);
		bout.writeObj("findByNotes", obj.findByNotes, false /* isFinal */, null /* ser */);
		bout.writeObj("findBySordHist", obj.findBySordHist, false /* isFinal */, null /* ser */);
		bout.writeObj("findByType", obj.findByType, false /* isFinal */, null /* ser */);
		bout.writeObj("findByVersion", obj.findByVersion, false /* isFinal */, null /* ser */);
		bout.writeObj("findChildren", obj.findChildren, false /* isFinal */, null /* ser */);
		bout.writeObj("findOptions", obj.findOptions, false /* isFinal */, null /* ser */);
		bout.writeObj("findDirect", obj.findDirect, false /* isFinal */, null /* ser */);
		bout.writeObj("findByAcl", obj.findByAcl, false /* isFinal */, null /* ser */);
		bout.writeObj("findByPreviewCtrl", obj.findByPreviewCtrl, false /* isFinal */, null /* ser */);
		bout.writeObj("findByFulltextCtrl", obj.findByFulltextCtrl, false /* isFinal */, null /* ser */);
		bout.writeObj("findByRegisteredFunction", obj.findByRegisteredFunction, false /* isFinal */, null /* ser */);
		bout.writeObj("findLinks", obj.findLinks, false /* isFinal */, null /* ser */);
	}

	/**
	 * Unmarshals object FindInfo
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return FindInfo
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		// If the caller passes an existing object, it is filled in place. A new object goes
		// through onObjectCreated before its fields are read.
		FindInfo obj = (_obj != null) ? (FindInfo)_obj : (FindInfo)bin.onObjectCreated(new FindInfo());
		// The base fields are read first, matching the order used in internalWrite.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		// The cast must match the declared field type. A value whose runtime type is incompatible
		// would throw ClassCastException here.
		obj.findByFulltext = (de.brivetor.ix.client.FindByFulltext)bin.readObj("findByFulltext", false /* isFinal */, null /* ser */);
		obj.findByIndex = (de.brivetor.ix.client.FindByIndex)bin.readObj("findByIndex", false /* isFinal */, null /* ser */);
		obj.findByNotes = (de.brivetor.ix.client.FindByNotes)bin.readObj("findByNotes", false /* isFinal */, null /* ser */);
		obj.findBySordHist = (de.brivetor.ix.client.FindBySordHist)bin.readObj("findBySordHist", false /* isFinal */, null /* ser */);
		obj.findByType = (de.brivetor.ix.client.FindByType)bin.readObj("findByType", false /* isFinal */, null /* ser */);
		obj.findByVersion = (de.brivetor.ix.client.FindByVersion)bin.readObj("findByVersion", false /* isFinal */, null /* ser */);
		obj.findChildren = (de.brivetor.ix.client.FindChildren)bin.readObj("findChildren", false /* isFinal */, null /* ser */);
		obj.findOptions = (de.brivetor.ix.client.FindOptions)bin.readObj("findOptions", false /* isFinal */, null /* ser */);
		obj.findDirect = (de.brivetor.ix.client.FindDirect)bin.readObj("findDirect", false /* isFinal */, null /* ser */);
		obj.findByAcl = (de.brivetor.ix.client.FindByAcl)bin.readObj("findByAcl", false /* isFinal */, null /* ser */);
		obj.findByPreviewCtrl = (de.brivetor.ix.client.FindByPreviewCtrl)bin.readObj("findByPreviewCtrl", false /* isFinal */, null /* ser */);
		obj.findByFulltextCtrl = (de.brivetor.ix.client.FindByFulltextCtrl)bin.readObj("findByFulltextCtrl", false /* isFinal */, null /* ser */);
		obj.findByRegisteredFunction = (de.brivetor.ix.client.FindByRegisteredFunction)bin.readObj("findByRegisteredFunction", false /* isFinal */, null /* ser */);
		obj.findLinks = (de.brivetor.ix.client.FindLinks)bin.readObj("findLinks", false /* isFinal */, null /* ser */);
		return obj;
	}
}

/*
 * Converts a FindWorkflowInfo search request to and from a JSON object, on top of the parent
 * serializer JSerializer_175726414. Both methods let the parent handle the inherited fields first.
 * They then work through the same keys in the same order: scalars go straight into the buffer,
 * while arrays and nested objects go through the output or input. If a key is renamed on only one
 * side, that field stops round-tripping.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1768797010 extends JSerializer_175726414 {
	/**
	 * Single shared instance, built with the default type id.
	 */
	public static final BSerializer instance = new JSerializer_1768797010();

	/**
	 * Lets a subclass pass its own type id up the parent chain instead of the default one.
	 */
	public JSerializer_1768797010(int sid) {
		super(sid);
	}

	public JSerializer_1768797010() {
		super(1768797010);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final FindWorkflowInfo obj = (FindWorkflowInfo)o;
		// The parent writes the inherited fields before the subclass keys are added.
		super.internalWrite(obj, bout, bbuf);
					bbuf.putString("completionDateIso", obj.completionDateIso);
			bbuf.putBoolean("inclDeleted", obj.inclDeleted);
			bbuf.putString("name", obj.name);
			bbuf.putString("objId", obj.objId);
			bbuf.putBoolean("overTimeLimit", obj.overTimeLimit);
			bbuf.putString("startDateIso", obj.startDateIso);
			bbuf.putString("templateId", obj.templateId);
			bbuf.putBoolean("inclHidden", obj.inclHidden);
			bbuf.putBoolean("excludeUserGroups", obj.excludeUserGroups);
			// String arrays are delegated to JSerializer_1888107655, while nested objects such as
			// type and sordZ pass a null serializer and leave the choice to the output.
			bout.writeObj("userIds", obj.userIds, true, JSerializer_1888107655.instance);
			bout.writeObj("type", obj.type, false, null);
			bout.writeObj("activeUserIds", obj.activeUserIds, true, JSerializer_1888107655.instance);
			bout.writeObj("ownerIds", obj.ownerIds, true, JSerializer_1888107655.instance);
			bout.writeObj("sordZ", obj.sordZ, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Fills objIn when the caller supplies one; otherwise a fresh FindWorkflowInfo is created
		// and passed through bin.onObjectCreated before any field is read.
		final FindWorkflowInfo obj = objIn != null ? (FindWorkflowInfo)objIn : (FindWorkflowInfo)bin.onObjectCreated(new FindWorkflowInfo());
		super.internalRead(obj, bin);
		final BJsonObject js = bin.currentObject;
					obj.completionDateIso = js.getString("completionDateIso");
			obj.inclDeleted = js.getBoolean("inclDeleted");
			obj.name = js.getString("name");
			obj.objId = js.getString("objId");
			obj.overTimeLimit = js.getBoolean("overTimeLimit");
			obj.startDateIso = js.getString("startDateIso");
			obj.templateId = js.getString("templateId");
			obj.inclHidden = js.getBoolean("inclHidden");
			obj.excludeUserGroups = js.getBoolean("excludeUserGroups");
			// Each array read uses the same delegate and flag as the matching write, so the result
			// can be cast to String[].
			obj.userIds = (String[])bin.readObj("userIds", true, JSerializer_1888107655.instance);
			obj.type = (WFTypeZ)bin.readObj("type", false, null);
			obj.activeUserIds = (String[])bin.readObj("activeUserIds", true, JSerializer_1888107655.instance);
			obj.ownerIds = (String[])bin.readObj("ownerIds", true, JSerializer_1888107655.instance);
			obj.sordZ = (SordZ)bin.readObj("sordZ", false, null);
					return obj;
	}
}

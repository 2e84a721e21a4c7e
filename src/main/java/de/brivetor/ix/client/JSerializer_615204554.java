/*
 * Maps a BRequest_IXServicePortIF_checkinNotes request to and from a JSON object keyed by member
 * name. The objId string goes straight into the buffer. The ci, noteZ, notes and unlockZ members
 * go through the output's writeObj, with a dedicated array serializer only for notes. Reading
 * fills either the object passed in or a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * JSON serializer of type 615204554; writes and reads the same members as BSerializer_615204554.
 */
public class JSerializer_615204554 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_615204554();

	public JSerializer_615204554() {
		super(615204554);
	}

	/**
	 * Lets this member layout be registered under a type ID other than 615204554.
	 */
	public JSerializer_615204554(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		// A value of any other class throws ClassCastException here.
		BRequest_IXServicePortIF_checkinNotes obj = (BRequest_IXServicePortIF_checkinNotes)value;
		bbuf.putString("objId", obj.objId);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("noteZ", obj.noteZ, false, null);
		// Of these object members, only the Note array names its serializer explicitly; the others
		// pass null for the serializer.
		bout.writeObj("notes", obj.notes, false, JSerializer_776454091.instance);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// When value is given, its members are overwritten in place. Otherwise a new request is
		// created and handed to the input before any member is read.
		BRequest_IXServicePortIF_checkinNotes obj = (BRequest_IXServicePortIF_checkinNotes)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinNotes()));
		BJsonObject js = bin.currentObject;
		obj.objId = js.getString("objId");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.noteZ = (NoteZ) bin.readObj("noteZ", false, null);
		// Read with the same array serializer used for writing, so the notes come back as a
		// Note[].
		obj.notes = (Note[])(Note[]) bin.readObj("notes", false, JSerializer_776454091.instance);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		return obj;
	}
}

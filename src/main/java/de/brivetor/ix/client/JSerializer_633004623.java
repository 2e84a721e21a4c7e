/*
 * Converts a DocVersion to and from JSON under type id 633004623. internalWrite first lets the
 * superclass write its members into the same buffer, then puts each scalar member by key and hands
 * the four object-valued members to the output stream. internalRead mirrors this: it reads the
 * superclass members first, then takes each member by the same key from the current JSON object.
 * The key strings in both methods must stay identical, or a value that was written will not be
 * found on read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * JSON serializer of type 633004623; writes and reads the same members as BSerializer_633004623.
 */
public class JSerializer_633004623 extends JSerializer_175726414 {

	/**
	 * Shared instance built with the default type id 633004623.
	 */
	public static final BSerializer instance = new JSerializer_633004623();

	public JSerializer_633004623() {
		super(633004623);
	}

	/**
	 * Builds a serializer under another type id that keeps this same member mapping.
	 */
	public JSerializer_633004623(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		// Throws ClassCastException if value is not a DocVersion.
		DocVersion obj = (DocVersion)value;
		super.internalWrite(obj, bout, bbuf);
		bbuf.putString("accessDateIso", obj.accessDateIso);
		bbuf.putString("comment", obj.comment);
		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putBoolean("deleted", obj.deleted);
		bbuf.putInt("encryptionSet", obj.encryptionSet);
		bbuf.putString("ext", obj.ext);
		bbuf.putString("guid", obj.guid);
		bbuf.putInt("id", obj.id);
		bbuf.putString("md5", obj.md5);
		bbuf.putBoolean("milestone", obj.milestone);
		bbuf.putInt("ownerId", obj.ownerId);
		bbuf.putString("ownerName", obj.ownerName);
		bbuf.putInt("pathId", obj.pathId);
		bbuf.putInt("pathId2", obj.pathId2);
		bbuf.putString("physPath", obj.physPath);
		bbuf.putString("previewUrl", obj.previewUrl);
		bbuf.putLong("size", obj.size);
		bbuf.putString("tStamp", obj.tStamp);
		bbuf.putString("updateDateIso", obj.updateDateIso);
		bbuf.putString("uploadResult", obj.uploadResult);
		bbuf.putString("url", obj.url);
		bbuf.putString("version", obj.version);
		bbuf.putBoolean("workVersion", obj.workVersion);
		bbuf.putString("contentType", obj.contentType);
		bbuf.putString("deleteDateIso", obj.deleteDateIso);
		bbuf.putInt("nbOfValidSignatures", obj.nbOfValidSignatures);
		bbuf.putString("relativeFilePath", obj.relativeFilePath);
		bbuf.putString("tStampSync", obj.tStampSync);
		// Object members go through bout.writeObj instead of bbuf; sig, preview and
		// fulltextContent hold DocVersion values themselves.
		bout.writeObj("fileData", obj.fileData, false, null);
		bout.writeObj("sig", obj.sig, false, null);
		bout.writeObj("preview", obj.preview, false, null);
		bout.writeObj("fulltextContent", obj.fulltextContent, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Fills the given object when one is passed; otherwise a new DocVersion is handed to
		// bin.onObjectCreated and its result is used, before any member is read.
		DocVersion obj = (DocVersion)(value != null ? value : bin.onObjectCreated(new DocVersion()));
		super.internalRead(obj, bin);
		// Taken after the superclass read, from the JSON object that is currently being read.
		BJsonObject js = bin.currentObject;
		obj.accessDateIso = js.getString("accessDateIso");
		obj.comment = js.getString("comment");
		obj.createDateIso = js.getString("createDateIso");
		obj.deleted = js.getBoolean("deleted");
		obj.encryptionSet = js.getInt("encryptionSet");
		obj.ext = js.getString("ext");
		obj.guid = js.getString("guid");
		obj.id = js.getInt("id");
		obj.md5 = js.getString("md5");
		obj.milestone = js.getBoolean("milestone");
		obj.ownerId = js.getInt("ownerId");
		obj.ownerName = js.getString("ownerName");
		obj.pathId = js.getInt("pathId");
		obj.pathId2 = js.getInt("pathId2");
		obj.physPath = js.getString("physPath");
		obj.previewUrl = js.getString("previewUrl");
		obj.size = js.getLong("size");
		obj.tStamp = js.getString("tStamp");
		obj.updateDateIso = js.getString("updateDateIso");
		obj.uploadResult = js.getString("uploadResult");
		obj.url = js.getString("url");
		obj.version = js.getString("version");
		obj.workVersion = js.getBoolean("workVersion");
		obj.contentType = js.getString("contentType");
		obj.deleteDateIso = js.getString("deleteDateIso");
		obj.nbOfValidSignatures = js.getInt("nbOfValidSignatures");
		obj.relativeFilePath = js.getString("relativeFilePath");
		obj.tStampSync = js.getString("tStampSync");
		// Each cast must match the type written under that key; a different type throws
		// ClassCastException.
		obj.fileData = (FileData) bin.readObj("fileData", false, null);
		obj.sig = (DocVersion) bin.readObj("sig", false, null);
		obj.preview = (DocVersion) bin.readObj("preview", false, null);
		obj.fulltextContent = (DocVersion) bin.readObj("fulltextContent", false, null);
		return obj;
	}
}

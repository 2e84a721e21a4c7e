/*
 * Converts DocMaskLineTemplate objects to and from the binary stream, after the superclass
 * serializer has handled its own part. write puts the fields in a fixed order and read takes them
 * back in exactly that order, so the two methods must change together. The long version argument
 * decides which later fields appear, and both methods test the same thresholds. The ACL item array
 * and the allowed mask id list come after the scalar fields, each through its own serializer
 * instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_117741089 extends BSerializer_175726414 {
	
	/**
	 * Single instance that callers hand to writeObj or readObj, the way this class uses
	 * BSerializer_1944875656.instance.
	 */
	public final static BSerializer instance = new BSerializer_117741089();
	
	public BSerializer_117741089() { super(117741089); }
	/**
	 * Lets a caller register this field layout under a type id other than 117741089.
	 */
	public BSerializer_117741089(int typeId) { super(typeId); }
	
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		DocMaskLineTemplate obj = (DocMaskLineTemplate) value;
		// Superclass fields come first in the stream, and read calls super.read at the same point
		// so the positions line up.
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		bbuf.putString(obj.TStamp);
		bbuf.putString(obj.TStampSync);
		bbuf.putString(obj.acl);
		bbuf.putString(obj.comment);
		bbuf.putString(obj.commentTranslationKey);
		bbuf.putString(obj.defaultValue);
		bbuf.putBoolean(obj.disableWordWheel);
		bbuf.putString(obj.externalData);
		bbuf.putBoolean(obj.hidden);
		bbuf.putInt(obj.id);
		bbuf.putBoolean(obj.important);
		bbuf.putBoolean(obj.inherit);
		bbuf.putBoolean(obj.inheritFromParent);
		bbuf.putString(obj.key);
		bbuf.putInt(obj.lockId);
		bbuf.putString(obj.lockName);
		bbuf.putInt(obj.max);
		bbuf.putInt(obj.min);
		bbuf.putString(obj.name);
		bbuf.putString(obj.nameTranslationKey);
		bbuf.putBoolean(obj.notTokenized);
		bbuf.putBoolean(obj.onlyBuzzwords);
		bbuf.putBoolean(obj.postfixAsterix);
		bbuf.putBoolean(obj.prefixAsterix);
		bbuf.putBoolean(obj.readOnly);
		bbuf.putString(obj.serverScriptName);
		bbuf.putBoolean(obj.translate);
		bbuf.putInt(obj.type);
		bbuf.putBoolean(obj.version);
		// Gates nest: a stream at version 1000000020000010 gets required and validateExpression
		// but not excludeFromISearch, while one below it gets none of the three. read uses the
		// same thresholds, otherwise every later value would be taken from the wrong position.
		if (version >= 1000000020000010L) {
			bbuf.putBoolean(obj.required);
			bbuf.putString(obj.validateExpression);
			if (version >= 1000000020000023L) {
				bbuf.putBoolean(obj.excludeFromISearch);
			}
		}
		// The ACL item array is written whatever the version, after the gated scalars, so its
		// position in the stream depends on which of them were written.
		bout.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
		if (version >= 1200000000000020L) {
			bout.writeObj(obj.allowedMaskIdsForKeywordingRelation, false, BSerializer_181681714.instance);
		}

	}
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// A caller-supplied object is filled in place; otherwise a new one is created and passed
		// to onObjectCreated before any field, including the superclass ones, is read.
		DocMaskLineTemplate obj = (DocMaskLineTemplate)(value!=null ? value : bin.onObjectCreated(new DocMaskLineTemplate()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		
		obj.TStamp = bbuf.getString();
		obj.TStampSync = bbuf.getString();
		obj.acl = bbuf.getString();
		obj.comment = bbuf.getString();
		obj.commentTranslationKey = bbuf.getString();
		obj.defaultValue = bbuf.getString();
		obj.disableWordWheel = bbuf.getBoolean();
		obj.externalData = bbuf.getString();
		obj.hidden = bbuf.getBoolean();
		obj.id = bbuf.getInt();
		obj.important = bbuf.getBoolean();
		obj.inherit = bbuf.getBoolean();
		obj.inheritFromParent = bbuf.getBoolean();
		obj.key = bbuf.getString();
		obj.lockId = bbuf.getInt();
		obj.lockName = bbuf.getString();
		obj.max = bbuf.getInt();
		obj.min = bbuf.getInt();
		obj.name = bbuf.getString();
		obj.nameTranslationKey = bbuf.getString();
		obj.notTokenized = bbuf.getBoolean();
		obj.onlyBuzzwords = bbuf.getBoolean();
		obj.postfixAsterix = bbuf.getBoolean();
		obj.prefixAsterix = bbuf.getBoolean();
		obj.readOnly = bbuf.getBoolean();
		obj.serverScriptName = bbuf.getString();
		obj.translate = bbuf.getBoolean();
		obj.type = bbuf.getInt();
		obj.version = bbuf.getBoolean();
		if (version >= 1000000020000010L) {
			obj.required = bbuf.getBoolean();
			obj.validateExpression = bbuf.getString();
			if (version >= 1000000020000023L) {
				obj.excludeFromISearch = bbuf.getBoolean();
			}
		}
		obj.aclItems = (AclItem[])bin.readObj(false, BSerializer_1944875656.instance);
		if (version >= 1200000000000020L) {
			// Streams below 1200000000000020 leave allowedMaskIdsForKeywordingRelation unassigned,
			// so it keeps whatever value the object had before read.
			obj.allowedMaskIdsForKeywordingRelation = (List)bin.readObj(false, BSerializer_181681714.instance);
		}
		
		return obj;
	}

}

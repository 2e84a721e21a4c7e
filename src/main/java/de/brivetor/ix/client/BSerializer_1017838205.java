/*
 * Serializes a FindInfo. It first lets the parent serializer handle the inherited fields, then
 * writes eight nested find objects that are always present. After that comes a chain of optional
 * members, each one guarded by a higher version threshold. read mirrors write step for step, so
 * both sides must keep the same order and the same thresholds, or every later object would be read
 * from the wrong place in the stream.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.FindByESearch;

public class BSerializer_1017838205 extends BSerializer_175726414 {
	
	final public static BSerializer instance = new BSerializer_1017838205();
	
	public BSerializer_1017838205() {
		super(1017838205);
	}
	
	public BSerializer_1017838205(int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		FindInfo obj = ((FindInfo)value);
		// Inherited fields come first; read calls super.read at the matching point.
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		
		// Each nested member goes through writeObj with the same false, null arguments that
		// readObj uses on the read side.
		bout.writeObj(obj.findByFulltext, false, null);
		bout.writeObj(obj.findByIndex, false, null);
		bout.writeObj(obj.findByNotes, false, null);
		bout.writeObj(obj.findBySordHist, false, null);
		bout.writeObj(obj.findByType, false, null);
		bout.writeObj(obj.findByVersion, false, null);
		bout.writeObj(obj.findChildren, false, null);
		bout.writeObj(obj.findOptions, false, null);
		// The nesting makes the thresholds cumulative. Below 600000092000000 only the eight fields
		// above are written. At 700000026000001, findDirect, findByAcl and findByPreviewCtrl are
		// also written, but findByFulltextCtrl is not. A new member belongs in the innermost
		// block, with a threshold no lower than 1200000000000024.
		if (version >= 600000092000000L) {
			bout.writeObj(obj.findDirect, false, null);
			if (version >= 700000000000011L) {
				bout.writeObj(obj.findByAcl, false, null);
				if (version >= 700000026000001L) {
					bout.writeObj(obj.findByPreviewCtrl, false, null);
					if (version >= 700000040000006L) {
						bout.writeObj(obj.findByFulltextCtrl, false, null);
						if (version >= 700000040000020L) {
							bout.writeObj(obj.findByRegisteredFunction, false, null);
							if (version >= 900000000000028L) {
								bout.writeObj(obj.findLinks, false, null);
								if (version >= 1100000000000009L) {
									bout.writeObj(obj.findByESearch, false, null);
									if (version >= 1200000000000024L) {
										bout.writeObj(obj.findForKeywordingRelation, false, null);
		}}}}}}}}
	}
	
	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		FindInfo obj = (FindInfo)(value != null ? (FindInfo)value :
			bin.onObjectCreated(new FindInfo()));
		// The parent's fields must be consumed before the nested objects, because write put them
		// first.
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		
		obj.findByFulltext = (FindByFulltext)bin.readObj(false, null);
		obj.findByIndex = (FindByIndex)bin.readObj(false, null);
		obj.findByNotes = (FindByNotes)bin.readObj(false, null);
		obj.findBySordHist = (FindBySordHist)bin.readObj(false, null);
		obj.findByType = (FindByType)bin.readObj(false, null);
		obj.findByVersion = (FindByVersion)bin.readObj(false, null);
		obj.findChildren = (FindChildren)bin.readObj(false, null);
		obj.findOptions = (FindOptions)bin.readObj(false, null);
		// A member whose threshold is not reached keeps the value the object already had: the
		// default of a new FindInfo, or whatever the passed-in value held.
		if (version >= 600000092000000L) {
			obj.findDirect = (FindDirect)bin.readObj(false, null);
			if (version >= 700000000000011L) {
				obj.findByAcl = (FindByAcl)bin.readObj(false, null);
				if (version >= 700000026000001L) {
					obj.findByPreviewCtrl = (FindByPreviewCtrl)bin.readObj(false, null);
					if (version >= 700000040000006L) {
						obj.findByFulltextCtrl = (FindByFulltextCtrl)bin.readObj(false, null);
						if (version >= 700000040000020L) {
							obj.findByRegisteredFunction = (FindByRegisteredFunction)bin.readObj(false, null);
							if (version >= 900000000000028L) {
								obj.findLinks = (FindLinks)bin.readObj(false, null);
								if (version >= 1100000000000009L) {
									obj.findByESearch = (FindByESearch)bin.readObj(false, null);
									if (version >= 1200000000000024L) {
										obj.findForKeywordingRelation = (FindForKeywordingRelation)bin.readObj(false, null);
		}}}}}}}}
		return obj;
	}
	
}

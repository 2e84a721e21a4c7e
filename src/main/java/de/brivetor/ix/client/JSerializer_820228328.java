/*
 * Converts an EditInfo to and from a JSON object for the byps layer. It extends
 * JSerializer_175726414, so the base write and read handle the inherited fields before this class
 * handles the eleven EditInfo fields. Both methods visit the same keys in the same alphabetical
 * order. Array fields are given an explicit element serializer, and single objects pass null
 * instead.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_820228328 extends JSerializer_175726414 
{
	/**
	 * Single shared instance. Other serializers pass fields like this one as the element
	 * serializer argument of writeObj and readObj.
	 */
	public final static BSerializer instance = new JSerializer_820228328();

	/**
	 * Passes a caller-chosen id to the base serializer. The no-argument constructor below uses the
	 * number in this class name instead.
	 */
	public JSerializer_820228328(int __stubId)
	{
		super(__stubId);
	}

	public JSerializer_820228328()
	{
		super(820228328);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		EditInfo __data = (EditInfo)__value;
		// The base part is written first, so the inherited fields come before the EditInfo fields
		// in the same JSON object.
		super.internalWrite(__value, __out, __strm);
		// One JSerializer_755261279 instance serves all four IdName arrays: docTemplates,
		// markerNames, pathNames and replNames. A key renamed here must be renamed in internalRead
		// as well, or the field reads back empty.
		__out.writeObj("docTemplates", __data.docTemplates, false, JSerializer_755261279.instance);
		__out.writeObj("document", __data.document, false, null);
		__out.writeObj("keywords", __data.keywords, false, JSerializer_206201524.instance);
		__out.writeObj("markerNames", __data.markerNames, false, JSerializer_755261279.instance);
		__out.writeObj("mask", __data.mask, false, null);
		__out.writeObj("maskNames", __data.maskNames, false, JSerializer_248117584.instance);
		__out.writeObj("notes", __data.notes, false, JSerializer_776454091.instance);
		__out.writeObj("pathNames", __data.pathNames, false, JSerializer_755261279.instance);
		__out.writeObj("replNames", __data.replNames, false, JSerializer_755261279.instance);
		__out.writeObj("sord", __data.sord, false, null);
		__out.writeObj("sordTypes", __data.sordTypes, false, JSerializer_133130047.instance);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		// Reuses the object handed in if there is one. Otherwise it creates a new EditInfo and
		// passes it to onObjectCreated before any field is read.
		EditInfo __data = (EditInfo)((__value != null) ? __value : __in.onObjectCreated(new EditInfo()));
		super.internalRead(__data, __in);
		BJsonObject __json = __in.currentObject;
		// Each cast must match the type written under the same key in internalWrite.
		__data.docTemplates = (IdName[])__in.readObj("docTemplates", false, JSerializer_755261279.instance);
		__data.document = (Document)__in.readObj("document", false, null);
		__data.keywords = (Keyword[])__in.readObj("keywords", false, JSerializer_206201524.instance);
		__data.markerNames = (IdName[])__in.readObj("markerNames", false, JSerializer_755261279.instance);
		__data.mask = (DocMask)__in.readObj("mask", false, null);
		__data.maskNames = (MaskName[])__in.readObj("maskNames", false, JSerializer_248117584.instance);
		__data.notes = (Note[])__in.readObj("notes", false, JSerializer_776454091.instance);
		__data.pathNames = (IdName[])__in.readObj("pathNames", false, JSerializer_755261279.instance);
		__data.replNames = (IdName[])__in.readObj("replNames", false, JSerializer_755261279.instance);
		__data.sord = (Sord)__in.readObj("sord", false, null);
		__data.sordTypes = (SordType[])__in.readObj("sordTypes", false, JSerializer_133130047.instance);
		return __data;
	}
}

/*
 * Turns an array of note templates into a length-prefixed sequence of elements and back. Write
 * puts the array length first and then each element through the output's generic object writer.
 * Read takes the length, allocates the array and fills each slot through the generic object reader
 * in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for messages of type array of de.brivetor.ix.client.NoteTemplate.
 */
public class BSerializer_1443841819 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1443841819();

	public BSerializer_1443841819()
	{
		super(1443841819);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		final BBufferBin _bbuf = _in.bbuf;

		int len = _bbuf.getLength();
		de.brivetor.ix.client.NoteTemplate[] arr = new de.brivetor.ix.client.NoteTemplate[len];

		// The still-empty array is handed to the input before any element is read, and a length of
		// zero simply yields an empty array.
		_in.onObjectCreated(arr);
		for (int i = 0; i < len; i++)
			arr[i] = ((de.brivetor.ix.client.NoteTemplate)(_in.readObj(false, null)));

		return arr;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;

		de.brivetor.ix.client.NoteTemplate[] arr = (de.brivetor.ix.client.NoteTemplate[]) obj;
		final int len = arr.length;
		_bbuf.putLength(len);
		for (int i = 0; i < len; i++)
			_out.writeObj(arr[i], false, null);
	}
}

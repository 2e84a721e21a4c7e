/*
 * Turns an array of WFNode elements into a length followed by each element, and back again. Write
 * emits arr.length and then every element through the generic object writer. Read allocates an
 * array of the read length and fills it slot by slot with the generic object reader.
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
 * Serializer for messages of type array of de.brivetor.ix.client.WFNode.
 */
public class BSerializer_1457843286 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1457843286();

	public BSerializer_1457843286()
	{
		super(1457843286);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		final BBufferBin _bbuf = _in.bbuf;

		int len = _bbuf.getLength();
		de.brivetor.ix.client.WFNode[] arr = new de.brivetor.ix.client.WFNode[len];

		// The array is handed to the input before its elements are read, and a length of zero
		// yields an empty array.
		_in.onObjectCreated(arr);
		for (int i = 0; i < len; i++)
			arr[i] = ((de.brivetor.ix.client.WFNode)(_in.readObj(false, null)));

		return arr;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;

		de.brivetor.ix.client.WFNode[] arr = (de.brivetor.ix.client.WFNode[]) obj;
		final int len = arr.length;
		_bbuf.putLength(len);
		for (int i = 0; i < len; i++)
			_out.writeObj(arr[i], false, null);
	}
}

package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializer for a list of PublicDownload: the length comes first, then each element as an object.
 */
public class BSerializer_881442092 extends BSerializer {

	public static final BSerializer instance = new BSerializer_881442092();

	public BSerializer_881442092() {
		super(881442092);
	}


	/**
	 * Creates a list and reads its elements from the input stream.
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		BBufferBin bbuf = bin.bbuf;

		// The length comes from the stream and also sizes the ArrayList; 0 yields an empty list.
		int n = bbuf.getLength();
		ArrayList<PublicDownload> arr = new ArrayList<PublicDownload>(n);
		PublicDownload obj = null;
		// The list is registered before its elements are read, so elements can refer back to it.
		bin.onObjectCreated(arr);

		for (int i=0; i<n; i++) {
			obj = (PublicDownload)bin.readObj(false, null);
			arr.add(obj);
		}

		return arr;
	}

	/**
	 * Writes the length and the elements of the list to the output buffer. 
	 */
	public void write(Object value, BOutput boutput, long version) throws BException {

		BOutputBin bout = (BOutputBin)boutput;
		BBufferBin bbuf = bout.bbuf;
		@SuppressWarnings("unchecked")
		List<PublicDownload> arr = (List<PublicDownload>)value;
		int n = arr.size();
		// The length is written from size() before iterating; the list must not change during
		// write.
		bbuf.putLength(n);

		for (PublicDownload obj: arr) {
			bout.writeObj(obj, false, null);
		}
	}

} // class

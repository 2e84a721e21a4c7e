/*
 * Converts a ReportInfoUserProps to and from the binary stream. BSerializer_175726414 handles the
 * inherited part first, and then this class handles four object fields of its own. write and read
 * visit the same fields in the same order, so the byte layout stays symmetric.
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
import java.util.Map;

public class BSerializer_2088129978 extends BSerializer_175726414 {
	/**
	 * This is the shared instance used where this serializer is named explicitly. The int
	 * constructor passes a different class id to the superclass instead of 2088129978.
	 */
	public static final BSerializer instance = new BSerializer_2088129978();

	public BSerializer_2088129978()
	{
		super(2088129978);
	}
	
	public BSerializer_2088129978(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final ReportInfoUserProps obj2 = (ReportInfoUserProps)obj;

		// The superclass fields must come first because read calls super.read before it reads
		// idsToNames. Swapping the order on either side misaligns the stream.
		super.write(obj2, bout, serialVersion);

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// The two collections use fixed element serializers. Both UserInfo fields pass null and
		// leave the choice of serializer to the output.
		binBout.writeObj(obj2.idsToNames, false, BSerializer_498630295.instance);
		binBout.writeObj(obj2.subsInfos, false, BSerializer_1546602844.instance);
		binBout.writeObj(obj2.userInfo, false, null);
		binBout.writeObj(obj2.userInfoEff, false, null);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final ReportInfoUserProps ret = (ReportInfoUserProps) ((obj!=null) 
				? obj : binBin.onObjectCreated(new ReportInfoUserProps()));

		super.read(ret, bin, serialVersion);

		BBufferBin bbuf = binBin.bbuf;

		ret.idsToNames = (Map) binBin.readObj(false, BSerializer_498630295.instance);
		ret.subsInfos = (List) binBin.readObj(false, BSerializer_1546602844.instance);
		ret.userInfo = (UserInfo) binBin.readObj(false, null);
		ret.userInfoEff = (UserInfo) binBin.readObj(false, null);

		return ret;
	}

}

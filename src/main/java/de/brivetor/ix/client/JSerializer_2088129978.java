/*
 * Extends the JSerializer_175726414 serializer for ReportInfoUserProps. In both directions the
 * base serializer handles the inherited properties in the same JSON object first. This class then
 * adds four properties: a map, a list and two UserInfo objects. The map and the list name their
 * collection serializers, JSerializer_498630295 and JSerializer_1546602844, on both sides, while
 * the two UserInfo fields pass no serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.List;
import java.util.Map;

public class JSerializer_2088129978 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_2088129978();

	public JSerializer_2088129978() {
		super(2088129978);
	}

	public JSerializer_2088129978(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		ReportInfoUserProps x = (ReportInfoUserProps)obj;

		// The inherited properties are written into the same JSON object before the subclass
		// fields. The subclass keys must therefore differ from the base class keys.
		super.internalWrite(obj, rawout, jout);
		rawout.writeObj("idsToNames", x.idsToNames, false, JSerializer_498630295.instance);
		rawout.writeObj("subsInfos", x.subsInfos, false, JSerializer_1546602844.instance);
		rawout.writeObj("userInfo", x.userInfo, false, null);
		rawout.writeObj("userInfoEff", x.userInfoEff, false, null);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		// When obj is null, a ReportInfoUserProps is created here rather than in the base
		// serializer, so the object gets the subclass type.
		ReportInfoUserProps x = (ReportInfoUserProps)(obj != null ? obj : rawin.onObjectCreated(new ReportInfoUserProps()));

		// Passes x, not obj, so that after a fresh creation the base reads into the instance made
		// on the line above.
		super.internalRead(x, rawin);
		BJsonObject jin = rawin.currentObject;
		// The raw Map and List casts carry no element types. What the collections hold is set by
		// the serializers named here, which must match those in internalWrite.
		x.idsToNames = (Map)rawin.readObj("idsToNames", false, JSerializer_498630295.instance);
		x.subsInfos = (List)rawin.readObj("subsInfos", false, JSerializer_1546602844.instance);
		x.userInfo = (UserInfo)rawin.readObj("userInfo", false, null);
		x.userInfoEff = (UserInfo)rawin.readObj("userInfoEff", false, null);
		return x;
	}
}

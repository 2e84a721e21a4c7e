/*
 * Converts EsSettingsProperty objects to and from the byps binary format. write puts defaultValue
 * and value into the buffer as strings, then passes possibleValues to BSerializer_423764268. read
 * takes them back in the same order. Any change to the field order must be made in both methods,
 * or read would assign each value to the wrong field.
 */
package de.brivetor.ix.client.esearch.configpage;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_423764268;

import java.util.ArrayList;

public class BSerializer_640416996 extends BSerializer {

	public final static BSerializer instance = new BSerializer_640416996();

	public BSerializer_640416996(int typeId) {
		super(typeId);
	}

	public BSerializer_640416996() {
		super(640416996);
	}

    @Override
	public void write(Object val, BOutput out_, long objectId) throws BException {
		EsSettingsProperty o = (EsSettingsProperty)val;
		BOutputBin out = (BOutputBin)out_;
		BBufferBin b = out.bbuf;
		b.putString(o.defaultValue);
		b.putString(o.value);
		out.writeObj(o.possibleValues, false, BSerializer_423764268.instance);
	}

    @Override
	public Object read(Object obj, BInput inp, long objectId) throws BException {
		BInputBin in = (BInputBin) inp;
		// When no target object is passed in, a new EsSettingsProperty is created and handed to
		// onObjectCreated before any of its fields are read.
		EsSettingsProperty o = obj != null ? (EsSettingsProperty)obj : (EsSettingsProperty)in.onObjectCreated(new EsSettingsProperty());
		BBufferBin b = in.bbuf;
		o.defaultValue = b.getString();
		o.value = b.getString();
		o.possibleValues = (ArrayList) in.readObj(false, BSerializer_423764268.instance);
		return o;
	}

}

/*
 * Converts a DocMaskLineTemplateDataC to and from JSON. internalWrite sends the twelve ln* int
 * fields of the object along with a fixed set of mb* long constants that are the same for every
 * object. internalRead restores only the twelve ln* fields and never reads the mb* entries. Reads
 * and writes are matched by key name rather than position, as lnValidateExpression shows by being
 * written last among the mb* entries.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_96404005 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_96404005();
	public JSerializer_96404005()
	{
		super(96404005);
	}

	public JSerializer_96404005(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final DocMaskLineTemplateDataC obj = (DocMaskLineTemplateDataC) objx;

		// Values are copied from obj unchanged; no range check is made on these ints.
		bbuf.putInt("lnComment", obj.lnComment);

		bbuf.putInt("lnCommentTranslationKey", obj.lnCommentTranslationKey);

		bbuf.putInt("lnDefaultValue", obj.lnDefaultValue);

		bbuf.putInt("lnExternalData", obj.lnExternalData);

		bbuf.putInt("lnInternalAcl", obj.lnInternalAcl);

		bbuf.putInt("lnKey", obj.lnKey);

		bbuf.putInt("lnName", obj.lnName);

		bbuf.putInt("lnNameTranslationKey", obj.lnNameTranslationKey);

		bbuf.putInt("lnServerScriptName", obj.lnServerScriptName);

		bbuf.putInt("lnTStamp", obj.lnTStamp);

		bbuf.putInt("lnTStampSync", obj.lnTStampSync);


		// mbAllMembers, 524287, is 2^19 - 1. That is the sum of the nineteen single-bit mb values
		// written below, from mbId at 1 up to mbValidateExpression at 262144.
		bbuf.putLong("mbAllMembers", 524287L);

		bbuf.putLong("mbComment", 512L);

		bbuf.putLong("mbCommentTranslationKey", 8192L);

		bbuf.putLong("mbDefaultValue", 1024L);

		bbuf.putLong("mbExternalData", 2048L);

		bbuf.putLong("mbInternalAcl", 4096L);

		bbuf.putLong("mbKey", 8L);

		bbuf.putLong("mbLKey", 128L);

		bbuf.putLong("mbLockId", 64L);

		bbuf.putLong("mbMax", 32L);

		bbuf.putLong("mbMin", 16L);

		bbuf.putLong("mbName", 4L);

		bbuf.putLong("mbNameTranslationKey", 16384L);

		bbuf.putLong("mbRawFlags", 256L);

		bbuf.putLong("mbRawType", 2L);

		bbuf.putLong("mbServerScriptName", 32768L);

		bbuf.putLong("mbTStamp", 65536L);

		bbuf.putLong("mbTStampSync", 131072L);

		bbuf.putLong("mbId", 1L);

		// lnValidateExpression and its bit come after the other entries, yet internalRead still
		// fetches it by its key.
		bbuf.putInt("lnValidateExpression", obj.lnValidateExpression);

		bbuf.putLong("mbValidateExpression", 262144L);

	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final DocMaskLineTemplateDataC obj = (DocMaskLineTemplateDataC) (objx != null ? objx : bin.onObjectCreated(new DocMaskLineTemplateDataC()));
		final BJsonObject js = bin.currentObject;

		obj.lnComment = js.getInt("lnComment");

		obj.lnCommentTranslationKey = js.getInt("lnCommentTranslationKey");

		obj.lnDefaultValue = js.getInt("lnDefaultValue");

		obj.lnExternalData = js.getInt("lnExternalData");

		obj.lnInternalAcl = js.getInt("lnInternalAcl");

		obj.lnKey = js.getInt("lnKey");

		obj.lnName = js.getInt("lnName");

		obj.lnNameTranslationKey = js.getInt("lnNameTranslationKey");

		obj.lnServerScriptName = js.getInt("lnServerScriptName");

		obj.lnTStamp = js.getInt("lnTStamp");

		obj.lnTStampSync = js.getInt("lnTStampSync");

		obj.lnValidateExpression = js.getInt("lnValidateExpression");

		return obj;
	}
}

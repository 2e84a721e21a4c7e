/*
 * Writes a UserTaskSortOrderC to JSON under type id 854117900 using fixed values rather than the
 * fields of the object passed in. Writing puts seven literal bset long values and then six
 * constant objects taken from static fields of UserTaskSortOrderC; reading creates or reuses the
 * object and assigns nothing from the JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_854117900 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_854117900();

	public JSerializer_854117900() {
		super(854117900);
	}

	public JSerializer_854117900(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		UserTaskSortOrderC o = (UserTaskSortOrderC) po;

		// These long literals go out unchanged on every call, so changing one here changes the
		// JSON without touching UserTaskSortOrderC itself.
		bbuf.putLong("bsetDATE_PRIORITY_NAME", 1L);
		bbuf.putLong("bsetNAME_PRIORITY_DATE", 2L);
		bbuf.putLong("bsetPRIORITY_DATE_NAME", 0L);
		bbuf.putLong("bsetDATE_PRIORITY_NAME_INV", 4611686018427387905L);
		bbuf.putLong("bsetFLAG_SORT_ORDER_INV", 4611686018427387904L);
		bbuf.putLong("bsetNAME_PRIORITY_DATE_INV", 4611686018427387906L);
		bbuf.putLong("bsetPRIORITY_DATE_NAME_INV", 4611686018427387904L);

		// These come from static constants, not from fields of o, so every instance produces the
		// same six entries.
		bout.writeObj("DATE_PRIORITY_NAME", UserTaskSortOrderC.DATE_PRIORITY_NAME, false, null);
		bout.writeObj("NAME_PRIORITY_DATE", UserTaskSortOrderC.NAME_PRIORITY_DATE, false, null);
		bout.writeObj("PRIORITY_DATE_NAME", UserTaskSortOrderC.PRIORITY_DATE_NAME, false, null);
		bout.writeObj("DATE_PRIORITY_NAME_INV", UserTaskSortOrderC.DATE_PRIORITY_NAME_INV, false, null);
		bout.writeObj("NAME_PRIORITY_DATE_INV", UserTaskSortOrderC.NAME_PRIORITY_DATE_INV, false, null);
		bout.writeObj("PRIORITY_DATE_NAME_INV", UserTaskSortOrderC.PRIORITY_DATE_NAME_INV, false, null);

	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		UserTaskSortOrderC o = (po != null) ? (UserTaskSortOrderC) po : (UserTaskSortOrderC) bin
				.onObjectCreated(new UserTaskSortOrderC());

		BJsonObject js = bin.currentObject;

		return o;
	}


}

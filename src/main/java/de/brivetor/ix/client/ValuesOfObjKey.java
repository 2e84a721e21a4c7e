/*
 * Holds a String array of values, an int array of usage counts and a total count, and prints a
 * short summary.
 */
package de.brivetor.ix.client;

public class ValuesOfObjKey {
	public ValuesOfObjKey() {}
	/**
	 * The copy shares both arrays with rhs, so writing into an element changes both objects.
	 */
	public ValuesOfObjKey(ValuesOfObjKey rhs) {
		values = rhs.values;
		usageCounts = rhs.usageCounts;
		totalCount = rhs.totalCount;
	}

	public String[] getValues() {return values;}
	public void setValues(String[] val) {values = val;}
	public int[] getUsageCounts() {return usageCounts;}
	public void setUsageCounts(int[] val) {usageCounts = val;}
	public int getTotalCount() {return totalCount;}
	public void setTotalCount(int val) {totalCount = val;}

	/**
	 * Reports only the array length: three values give "[#values=3]", and a null array gives
	 * "[null]".
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");
		if (values != null)
			sbuf.append("#values=").append(values.length);
		else
			sbuf.append("null");
		sbuf.append("]");
		return sbuf.toString();
	}

	protected String[] values;
	protected int[] usageCounts;
	protected int totalCount;
}

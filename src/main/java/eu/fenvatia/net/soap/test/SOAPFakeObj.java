/*
 * Holds a string, a date and a flag behind getter and setter pairs. It serves as the bean that
 * SOAPTest sends through SendFakeObj on a service set to MethodDiscoverMode.GetSetMethods.
 */
package eu.fenvatia.net.soap.test;

import java.util.Date;

public class SOAPFakeObj {
	private String fakeString = "test string";
	/**
	 * Set to the moment of construction, so serialized output changes from run to run.
	 */
	private java.util.Date fakeDate = new Date();
	private boolean fakeBool = false;
	public String getFakeString() {
		return fakeString;
	}
	public void setFakeString(String fakeString) {
		this.fakeString = fakeString;
	}
	public java.util.Date getFakeDate() {
		return fakeDate;
	}
	public void setFakeDate(java.util.Date fakeDate) {
		this.fakeDate = fakeDate;
	}
	public boolean isFakeBool() {
		return fakeBool;
	}
	public void setFakeBool(boolean fakeBool) {
		this.fakeBool = fakeBool;
	}
}

/*
 * Implements IHelloWorld trivially: both HelloWorld calls return 0, and SendFakeObj returns its
 * argument unchanged.
 */
package eu.fenvatia.net.soap.test;

public class SOAPHelloWorld implements IHelloWorld {

	public SOAPFakeObj SendFakeObj(SOAPFakeObj obj) {
		return obj;
	}

	public int HelloWorld(String data) {
		return 0;
	}

	public int HelloWorld2(String[] data) {
		return 0;
	}

}

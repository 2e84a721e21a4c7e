/*
 * Declares the test operations, with their SOAP parameter names, that SOAPHelloWorld implements.
 */
package eu.fenvatia.net.soap.test;

import eu.fenvatia.net.soap.SOAPName;

public interface IHelloWorld {
	int HelloWorld( @SOAPName("data")String data );
	int HelloWorld2( @SOAPName("data")String[] data );
	SOAPFakeObj SendFakeObj(@SOAPName("fakeObj") SOAPFakeObj obj);
}

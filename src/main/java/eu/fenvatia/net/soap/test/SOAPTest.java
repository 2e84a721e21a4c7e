/*
 * Runs the SOAP library from end to end. It builds a response for SendFakeObj on a service holding
 * SOAPHelloWorld and writes it to a file and to standard output. It then parses a request file
 * against a second service registered with ELOIXInterface, prints the parsed method and
 * parameters, and writes a WSDL for that service. The optional arguments give the request,
 * response and WSDL paths, in that order.
 */
package eu.fenvatia.net.soap.test;

import eu.fenvatia.net.soap.MethodDiscoverMode;
import eu.fenvatia.net.soap.SOAPCallCookie;
import eu.fenvatia.net.soap.SOAPMessage;
import eu.fenvatia.net.soap.SOAPMethod;
import eu.fenvatia.net.soap.SOAPService;
import eu.fenvatia.net.soap.SOAPTools;
import eu.fenvatia.net.soap.WSDLGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

public class SOAPTest {
	public static void main(String[] args) throws Exception {
		System.setProperty("user.timezone", "Asia/Kolkata");
		// This call overwrites the value set just above, so America/Los_Angeles is the one left in
		// the property.
		System.setProperty("user.timezone", "America/Los_Angeles"); 
		SOAPTools.formatDate(new Date(), false);
		String fakeNs = "de.fakens";
		SOAPService service = new SOAPService("FakeService", "http://localhost/fakeService", fakeNs );
		service.setMethodDiscoverMode(MethodDiscoverMode.GetSetMethods);
		service.setRpcMode("literal");
		service.appendObject(new SOAPHelloWorld());
		SOAPMethod method = service.getMethod("SendFakeObj");
		SOAPCallCookie cookie = new SOAPCallCookie( method, new SOAPFakeObj(), null);
		SOAPMessage msg = new SOAPMessage(service, cookie);
		msg.toXmlDoc();
		// args[1] is used only when at least two arguments are given; otherwise the fixed path
		// applies.
		try(FileOutputStream fos = new FileOutputStream(args.length > 1 ? args[1] : "c:/temp/test.xml")) {
			msg.writeResponseToStream(fos);
		}
		msg.writeResponseToStream(System.out);
		SOAPService serv = new SOAPService("HelloWorldWS", "http://localhost/Helloworld");
		serv.appendObject(new SOAPHelloWorld(), ELOIXInterface.class );
		String s = new String(Files.readAllBytes(new File(args.length > 0 ? args[0] : "C:\\Temp\\soapRequest.xml").toPath()), "utf-8");
		SOAPMessage msg1 = new SOAPMessage( s, serv, null );
		msg1.parse();
		System.out.println("Parsed call of " + msg1.getMethod().getName());
		for (Object name : msg1.getParameters().keySet()) {
			Object value = msg1.getParameters().get(name);
			// Array values are printed element by element through Arrays.toString, and any other
			// value through its own toString.
			System.out.println("  " + name + " = " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
		}
		// args[2] needs three arguments; with fewer, the fixed WSDL path is used.
		FileOutputStream os = new java.io.FileOutputStream(args.length > 2 ? args[2] : "c:\\hello.wsdl");
		WSDLGenerator wsdlgen = new WSDLGenerator(serv, "http://localhost/Helloworld", "http://localhost/Helloworld");
		wsdlgen.writeToStream(os);
		os.flush();
		os.close();
	}
}

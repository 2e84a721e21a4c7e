package de.brivetor.ix.strm;

import de.brivetor.ix.strm.json.JsonDataStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * A simple server that process ixstream incoming data streams<br/>
 * in the case you need to implement a http servlet dealing with http a input
 * and output stream.<br/>
 * <br/>
 * The calling argument {@link IxCurrentMethods} is to allow the implementation
 * to register the actual incoming request, which can be totally useful in
 * debugging
 *
 */
public class IxDataStreamServer {

	protected String serverStreamVersion;
	protected Map         targetInterfaces;
	protected Object      defaultTargetInterface;
	protected IxDataStream.Registry registry;
	protected JsonDataStream.Registry jsonRegistry;

	/**
	 * Use this constructor to provide an interface map. This will select the
	 * right target depending it's interface name
	 *
	 * @param targetInterfaces
	 *            A map of implementation, interfacename as key, format
	 * @param streamVersion  the data stream version this object will use
	 */
	public IxDataStreamServer(Map targetInterfaces, String streamVersion, IxDataStream.Registry registry, JsonDataStream.Registry jsonRegistry) {
		this.serverStreamVersion = streamVersion;
		this.targetInterfaces = targetInterfaces;
		this.registry = registry;
		this.jsonRegistry = jsonRegistry;
	}

	/**
	 * Use this constructor to provide a single default target interface.
	 *
	 * @param targetInterface
	 *            A single implementation to process incoming calls, regardless
	 *            of their interface name
	 * @param streamVersion
	 *            the data stream version this object will use - like "3.1.2.0"
	 */
	public IxDataStreamServer(Object targetInterface, String streamVersion, IxDataStream.Registry registry, JsonDataStream.Registry jsonRegistry) {
		this.serverStreamVersion = streamVersion;
		this.defaultTargetInterface = targetInterface;
		this.registry = registry;
		this.jsonRegistry = jsonRegistry;
	}

	public String negotiate(String clientStreamVersion) {
		String strmVersion = serverStreamVersion;
		// Picks the lower of the two versions; a null client version throws here.
		if(IxDataStream.compareVersions(clientStreamVersion, strmVersion) < 0) {
			strmVersion = clientStreamVersion;
		}
		return strmVersion;
	}

	public IxDataStream.Method readMethodFromStream(String clientStreamVersion,
			String contentType,
			InputStream is) throws IOException
	{
		String acceptedStreamVersion = clientStreamVersion == null? "999.999.999.999" : serverStreamVersion;
		IxDataStream.IReadObject iis               = null;
		IxDataStream.Method      m                 = null;
		if(contentType != null && contentType.startsWith("application/json")) {
			iis = new JsonDataStream.Input(is, jsonRegistry, acceptedStreamVersion);
		} else {
			iis = new IxDataStream.Input(is, registry, acceptedStreamVersion);
		}
		if(IxDataStream.compareVersions(serverStreamVersion, iis.getVersion()) >= 0) {
			m = (IxDataStream.Method)iis.readObject();					
		}
		return m;
	}

	public int writeMethodToStream(String clientStreamVersion,
			String contentType,
			IxDataStream.Method m,
			OutputStream os) throws IOException
	{
		// A null client version would make negotiate throw, so the server version
		// stands in and the result is the server version.
		String negotiatedStreamVersion = negotiate(clientStreamVersion != null? clientStreamVersion : serverStreamVersion);
		IxDataStream.IWriteObject oos               = null;
		if(contentType != null && contentType.startsWith("application/json")) {
			oos = new JsonDataStream.Output(os, jsonRegistry, negotiatedStreamVersion);
		} else {
			oos = new IxDataStream.Output(os, registry, negotiatedStreamVersion);
		}
		oos.writeObject(m);
		oos.flush();
		// Taken after flush and before close; the caller can use it as Content-Length.
		int n = oos.size();
		oos.close();
		return n;
	}

	/**
	 *
	 * @param m
	 * @return object's method reference to process the incoming stream
	 * @throws IOException
	 *             Interface not implemented
	 */
	public Object getTargetInterface(IxDataStream.Method m) throws IOException {
		String interfaceName = m.getInterfaceName();
		Object target        = null;
		// find target to write to
		if(targetInterfaces != null) {
			target = targetInterfaces.get(interfaceName);
		}
		// With the single-target constructor the map is null and every name falls through to the
		// default; with the map constructor the default is null, so unknown names throw.
		if(target == null) {
			target = defaultTargetInterface;
			if(target == null) {
				throw new IOException("No implementation for interface "  + interfaceName);
			}
		}
		return target;
	}

	/**
	 *
	 * @param clientStreamVersion  ixdata stream client version
	 * @param contentType  content type header from the request
	 * @param is    the input stream to read
	 * @param os    the output stream to wtite the result to
	 * @param currentMethods collector useful to track incoming requests, can be null
	 * @return Number of bytes written to os (for example to set the Content-Length)
	 * @throws IOException
	 */
	public int processRequest(
			String clientStreamVersion,
			String contentType,
			InputStream is,
			OutputStream os,
			IxCurrentMethods currentMethods
	) throws IOException {
		IxDataStream.Method m         = null;
		try
		{
			// read method from stream
			m = readMethodFromStream(
					clientStreamVersion,
					contentType,
					is);
			// process method
			if(m != null) {
				Object target = getTargetInterface(m);
				// Registered only once a target is found, so requests for unknown interfaces are
				// never tracked.
				if(currentMethods != null) {
					currentMethods.add(m);
				}
				m.execute(target);
			}
			// Runs even when m is null, so the reply is the same method after execute has filled
			// it, or a null object if the stream version was refused.
			int n          = writeMethodToStream(clientStreamVersion, contentType, m, os);
			return n;
		}
		finally
		{
			// do house keeping
			if(m != null && currentMethods != null) {
				currentMethods.remove(m);
			}
		}
	}
}

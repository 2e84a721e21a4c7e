/*
 * Checks that HealthCheckInfos survive the binary and the JSON serializers of the IX client's BYPS
 * API, and that a HealthCheckService call travels over HTTP. infos() builds one sample object.
 * assertInfos() checks every field of what comes back, including that a repeated list element
 * comes back as the very same object. The two round trips need only a BTransport over the API
 * descriptor. The HTTP test also starts an HServer and a client and stops both in finally.
 */
package de.brivetor.ix.client.health;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import byps.BException;
import byps.BInputBin;
import byps.BInputJson;
import byps.BMessageHeader;
import byps.BOutputBin;
import byps.BOutputJson;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;
import byps.http.HServer;
import byps.http.HTransportFactoryClient;
import byps.http.HWireClient;

import de.brivetor.ix.client.BApiDescriptor_Indexserver;
import de.brivetor.ix.client.BClient_Indexserver;
import de.brivetor.ix.client.BServer_Indexserver;
import de.brivetor.ix.client.ClientInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;

/**
 * The IX client's BYPS wire: HealthCheckInfos through its binary and its JSON serializers, and a
 * HealthCheckService call from BClient_Indexserver to a BServer_Indexserver over HTTP.
 */
class HealthCheckWireTest {

	private static HealthCheckInfo info(String name, double value, long samples) {
		HealthCheckInfo info = new HealthCheckInfo();
		info.setName(name);
		info.setDoubleValue(value);
		info.setSampleSize(samples);
		return info;
	}

	/** Two infos, the first listed twice, so the list holds a reference to an object already written. */
	private static HealthCheckInfos infos() {
		HealthCheckInfo cpu = info("cpu", 0.75, 12L);
		// A negative double and Long.MAX_VALUE check that the sign and the full 64-bit range are
		// kept.
		HealthCheckInfo disk = info("disk", -1.5, Long.MAX_VALUE);
		// Umlaut, quote and newline need escaping in JSON and a multi-byte encoding in UTF-8.
		disk.setStringValue("ü\"\n");
		HealthCheckInfos infos = new HealthCheckInfos();
		infos.setArchiveGuid("(E10C2B37)");
		infos.setInfos(new ArrayList<>(Arrays.asList(cpu, disk, cpu)));
		return infos;
	}

	private static void assertInfos(HealthCheckInfos infos) {
		assertEquals("(E10C2B37)", infos.getArchiveGuid());
		// Never set in infos(), so it must come back as null.
		assertNull(infos.getCustomerLicenseKeyHash());
		List<?> list = infos.getInfos();
		assertEquals(3, list.size());
		HealthCheckInfo cpu = (HealthCheckInfo) list.get(0);
		HealthCheckInfo disk = (HealthCheckInfo) list.get(1);
		assertEquals("cpu", cpu.getName());
		assertEquals(0.75, cpu.getDoubleValue());
		assertEquals(12L, cpu.getSampleSize());
		assertNull(cpu.getStringValue());
		assertEquals("disk", disk.getName());
		assertEquals(-1.5, disk.getDoubleValue());
		assertEquals(Long.MAX_VALUE, disk.getSampleSize());
		assertEquals("ü\"\n", disk.getStringValue());
		// Identity, not equality: the third element must be the object read for the first, which
		// shows the reference was kept on the wire.
		assertSame(cpu, list.get(2));
	}

	@Test
	void binaryRoundTrip() throws Exception {
		BTransport transport = new BTransport(BApiDescriptor_Indexserver.instance(), null, null);
		BOutputBin bout = new BOutputBin(transport, new BMessageHeader());
		bout.store(infos());
		assertInfos((HealthCheckInfos) new BInputBin(new BMessageHeader(), bout.toByteBuffer(), transport).load());
	}

	@Test
	void jsonRoundTrip() throws Exception {
		BTransport transport = new BTransport(BApiDescriptor_Indexserver.instance(), null, null);
		BOutputJson bout = new BOutputJson(transport, new BMessageHeader());
		bout.store(infos());
		ByteBuffer bbuf = bout.bbuf.getBuffer();
		// After flip the position is 0 and the limit is the written length, so the String below
		// covers exactly the JSON text.
		bbuf.flip();
		String json = new String(bbuf.array(), bbuf.position(), bbuf.limit(), "UTF-8");
		// The text is turned into a String and back into bytes, so the reader parses re-encoded
		// UTF-8 and not the writer's own buffer.
		BInputJson bin = new BInputJson(new BMessageHeader(), ByteBuffer.wrap(json.getBytes("UTF-8")), transport);
		assertInfos((HealthCheckInfos) bin.load());
	}

	@Test
	void callOverHttp() throws Exception {
		BServer_Indexserver server = BServer_Indexserver.createServerR(new BTransport(BApiDescriptor_Indexserver.instance(), null, null));
		server.addRemote(new BSkeleton_HealthCheckService() {
			@Override
			public HealthCheckInfos read(ClientInfo ci, List<String> names) throws RemoteException {
				// An empty list is answered with BException code 1001, which the client side must
				// receive unchanged.
				if (names.isEmpty())
					throw new BException(1001, "No names");
				HealthCheckInfos infos = new HealthCheckInfos();
				// The names are joined with commas, so the client can check which list arrived,
				// for example cpu,disk.
				infos.setArchiveGuid(String.join(",", names));
				return infos;
			}
		});
		HServer hserver = new HServer(server, 0, "/ix-test/byps").start();
		ExecutorService pool = Executors.newCachedThreadPool();
		try {
			HWireClient wire = new HWireClient("http://127.0.0.1:" + hserver.getPort() + "/ix-test/byps", 0, 10, pool);
			BClient_Indexserver client = BClient_Indexserver.createClient(new HTransportFactoryClient(BApiDescriptor_Indexserver.instance(), wire, 1));
			BSyncResult<Boolean> started = new BSyncResult<>();
			client.start(started, false);
			// Waits until the client has finished starting before the first remote call is made.
			started.getResult();

			assertEquals("cpu,disk", client.getHealthCheckService().read(Arrays.asList("cpu", "disk")).getArchiveGuid());
			BException e = assertThrows(BException.class, () -> client.getHealthCheckService().read(Collections.emptyList()));
			assertEquals(1001, e.getCode());
		} finally {
			// The server and the thread pool are stopped even when an assertion fails.
			hserver.stop();
			pool.shutdown();
		}
	}
}

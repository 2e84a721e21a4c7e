package indexserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import byps.RemoteException;

import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The stand-in Indexserver through the program's client: IXConnFactory -> IXConnection.ix(). */
class IndexserverTest {

	static Indexserver server;
	static IXConnFactory connFact;

	@BeforeAll
	static void start() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("user.fritz", "secret");
		settings.setProperty("mask.SAP", "SAPPATH,SAPBARC");
		server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
		connFact = new IXConnFactory(server.getUrl(), "Test", "1.0");
	}

	@AfterAll
	static void stop() {
		connFact.done();
		server.stop();
	}

	@Test
	void loginChecksThePassword() throws Exception {
		IXConnection conn = connFact.create("fritz", "secret", "pc1", null);
		assertEquals("fritz", conn.getUserName());
		conn.close();
		assertThrows(RemoteException.class, () -> connFact.create("fritz", "wrong", "pc1", null));
	}

	@Test
	void checkedInFolderAndDocumentAreFoundAndDownloaded() throws Exception {
		IXConnection conn = connFact.create("fritz", "secret", "pc1", null);
		Sord[] path = { new Sord(), new Sord() };
		path[0].setName("SAP");
		path[1].setName("Invoices");
		int[] ids = conn.ix().checkinSordPath("1", path, SordC.mbAll);
		assertEquals(ids[1], conn.ix().checkoutSord("ARCPATH:¶SAP¶Invoices", EditInfoC.mbSord, LockC.NO).getSord().getId());

		EditInfo ed = conn.ix().createDoc(String.valueOf(ids[1]), "SAP", null, EditInfoC.mbSordDocAtt);
		Sord sord = ed.getSord();
		sord.setName("Invoice 42");
		sord.getObjKeys()[0].setData(new String[] { "IDX/42/data" });
		Document doc = ed.getDocument();
		DocVersion dv = new DocVersion();
		dv.setExt("txt");
		doc.setDocs(new DocVersion[] { dv });
		doc = conn.ix().checkinDocBegin(doc);
		byte[] content = "invoice text".getBytes(StandardCharsets.UTF_8);
		doc.getDocs()[0].setUploadResult(conn.upload(doc.getDocs()[0].getUrl(), new ByteArrayInputStream(content), content.length, "text/plain"));
		String objId = conn.ix().checkinDocEnd(sord, SordC.mbAll, doc, LockC.NO).getObjId();

		FindInfo byKey = new FindInfo();
		ObjKey term = new ObjKey();
		term.setName("SAPPATH");
		term.setData(new String[] { "IDX/*" });
		FindByIndex fi = new FindByIndex();
		fi.setObjKeys(new ObjKey[] { term });
		byKey.setFindByIndex(fi);
		FindResult fr = conn.ix().findFirstSords(byKey, 10, SordC.mbOnlyId);
		assertArrayEquals(new String[] { objId }, fr.getIds());
		conn.ix().findClose(fr.getSearchId());

		FindInfo children = new FindInfo();
		FindChildren fc = new FindChildren();
		fc.setParentId("ARCPATH:¶SAP");
		fc.setEndLevel(-1);
		children.setFindChildren(fc);
		fr = conn.ix().findFirstSords(children, 1, SordC.mbLean);
		assertEquals("Invoices", fr.getSords()[0].getName());
		assertTrue(fr.isMoreResults());
		fr = conn.ix().findNextSords(fr.getSearchId(), 1, 10, SordC.mbLean);
		assertEquals("Invoice 42", fr.getSords()[0].getName());
		assertFalse(fr.isMoreResults());
		conn.ix().findClose(fr.getSearchId());

		String url = conn.ix().checkoutDoc(objId, null, EditInfoC.mbSordDoc, LockC.NO).getDocument().getDocs()[0].getUrl();
		try (InputStream is = conn.download(url, 0, -1)) {
			assertArrayEquals(content, is.readAllBytes());
		}

		conn.ix().deleteSord("", String.valueOf(ids[0]), LockC.NO, null);
		RemoteException e = assertThrows(RemoteException.class, () -> conn.ix().checkoutSord(objId, EditInfoC.mbSord, LockC.NO));
		assertTrue(e.getMessage().contains("[ELOIX:5023]"), e.getMessage());
		conn.close();
	}
}

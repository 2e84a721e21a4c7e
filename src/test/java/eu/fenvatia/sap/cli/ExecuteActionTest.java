/*
 * The first test builds a barcode upload thread on an action for repository A1 and reads back the
 * search key and RFC name it set. It also checks that the command line with -barcode alone throws.
 * The second test runs the whole flow: an in-memory Indexserver with a SAP keywording form, and a
 * SAP function whose handler collects the BARCODETABLE rows. It archives one entry, writes a copy
 * of the example config aimed at that server, runs ExecuteAction and compares the rows SAP
 * received.
 */
package eu.fenvatia.sap.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.conn.jco.standin.SapSystem;

import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;

import eu.fenvatia.sap.SAPIdxAction;
import eu.fenvatia.sap.SAPIdxBarcodeUploadThread;
import eu.fenvatia.sap.SAPIdxRepository;

import indexserver.Indexserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExecuteActionTest {

	@TempDir
	Path dir;

	@Test
	void aBarcodeUploadWithoutCriteriaLooksForTheRepositorysBarcodesAndNeedsASettingsFile() {
		SAPIdxAction action = new SAPIdxAction();
		SAPIdxRepository rep = new SAPIdxRepository();
		rep.setRepository("A1");
		action.setRepository(rep);
		// The thread itself is discarded; only its constructor's effect on the action is checked.
		new SAPIdxBarcodeUploadThread(action);
		assertEquals("SAPPATH=A1/*|SAPBARC=?*", action.getSearchKey());
		assertEquals("BAPI_BARCODE_SENDLIST", action.getRfcName());

		// Without -config there is no settings file, and the call fails with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> ExecuteAction.main(new String[] { "-barcode" }));
	}

	@Test
	void theBarcodesOfTheArchivedDocumentsAreSentToSap() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("user.Administrator", "secret");
		settings.setProperty("mask.SAP", "SAPPATH,SAPBARC,SAPCRDATE,AR_OBJECT");
		Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
		List<Map<String, Object>> sent = new ArrayList<Map<String, Object>>();
		// The handler appends every BARCODETABLE row the program sends, so the assertion sees
		// exactly what reached SAP.
		SapSystem.define("BAPI_BARCODE_SENDLIST", Files.readString(Path.of("example/sap/sap/BAPI_BARCODE_SENDLIST.json")),
				(imports, tables, exports) -> sent.addAll(tables.get("BARCODETABLE")));
		try {
			IXConnection ixc = new IXConnFactory(server.getUrl(), "Test", "1.0").create("Administrator", "secret", "pc1", null);
			Sord sord = ixc.ix().createSord("1", "SAP", EditInfoC.mbSord).getSord();
			sord.setName("Invoice 0815");
			String[] values = { "A1/0815", "?4711", "20210305", "ZINVOICE" };
			// The values are given in the order of mask.SAP: SAPPATH, SAPBARC, SAPCRDATE,
			// AR_OBJECT.
			for (int i = 0; i < values.length; i++) sord.getObjKeys()[i].setData(new String[] { values[i] });
			ixc.ix().checkinSord(sord, SordC.mbAll, LockC.NO);
			ixc.close();

			Path config = dir.resolve("rep-IDX.xml");
			// The example config points at a fixed local Indexserver URL, which is replaced by the
			// test server's URL.
			Files.writeString(config, Files.readString(Path.of("example/sap/config/rep-IDX.xml"))
					.replace("http://127.0.0.1:9090/ix-Archive/ix", server.getUrl()));
			ExecuteAction.main(new String[] { "-config", config.toString(), "-barcode" });

			// Trace: SAPPATH A1/0815 splits into CONTREP A1 and DOCID 0815; SAPBARC ?4711 arrives
			// as BARCODE 4711; SAPCRDATE gives ARDATE; AR_OBJECT gives DOCTYPE.
			assertEquals(List.of(Map.of("DOCID", "0815", "CONTREP", "A1", "ARDATE", "20210305", "BARCODE", "4711", "DOCTYPE", "ZINVOICE")), sent);
		} finally {
			// The function definition is removed in finally so it does not outlive this test.
			SapSystem.remove("BAPI_BARCODE_SENDLIST");
			server.stop();
		}
	}
}

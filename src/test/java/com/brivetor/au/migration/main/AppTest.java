/*
 * Runs App end to end on the sample migration JSON and reads the staging table back through the
 * sqlserver JDBC URL, with the database files kept in a temporary folder named by the
 * sqlserver.h2.dir property. Operation 1 must fill Invoices_STAGING with exactly two rows ordered
 * by INVOICE_NO, with dates as fourteen digits and the object id and upload time still empty.
 * Operation 2 runs after operation 1 against a local Indexserver. It must upload each staged file
 * under the Invoices folder and write back its object id and upload time. The property is cleared
 * in finally so the folder is not shared with later tests.
 */
package com.brivetor.au.migration.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;

import indexserver.Indexserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Operation 1 on the README's sample files: the staging table is created and filled through the SQL Server
 * driver (the stand-in hands on to H2 files in a temporary folder).
 */
class AppTest {

	@TempDir
	Path dbDir;

	@Test
	void operationOneCreatesAndFillsTheStagingTable() throws Exception {
		// This must be set before App.main runs so that its connections and the check below open
		// the same temporary database.
		System.setProperty("sqlserver.h2.dir", dbDir.toString());
		try {
			App.main(new String[] { "-migrationjson", "example/migration/migration.json", "-operation", "1" });

			try (Connection c = DriverManager.getConnection("jdbc:sqlserver://127.0.0.1:1433;database=migration", "sa", "sa");
					ResultSet rs = c.createStatement().executeQuery(
							"SELECT DOCUMENT_PATH, INVOICE_DATE, AMOUNT, KWFNAME, ELOOBJID, UPLOADTIME FROM \"Invoices_STAGING\" ORDER BY INVOICE_NO")) {
				assertTrue(rs.next());
				assertEquals("invoice-1001.txt", rs.getString(1));
				// The date is stored as text: year, month and day followed by six zero time
				// digits, for example 20210305000000.
				assertEquals("20210305000000", rs.getString(2));
				assertEquals(250, rs.getInt(3));
				assertEquals("Basic Entry", rs.getString(4));
				assertNull(rs.getString(5));
				// Operation 1 only stages rows; upload time stays null until operation 2 sets it.
				assertNull(rs.getTimestamp(6));
				assertTrue(rs.next());
				assertEquals("20211117000000", rs.getString(2));
				assertFalse(rs.next());
			}
		} finally {
			System.clearProperty("sqlserver.h2.dir");
		}
	}

	@Test
	void operationTwoUploadsTheStagedRowsAndStampsThem() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("user.Administrator", "secret");
		// Port 0 lets the server pick a free port, and the settings define a single Administrator
		// login.
		Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
		System.setProperty("sqlserver.h2.dir", dbDir.toString());
		try {
			Path json = dbDir.resolve("migration.json");
			// The sample JSON names a fixed archive URL; replacing it with this server's URL
			// points the upload at the server just started.
			Files.writeString(json, Files.readString(Path.of("example/migration/migration.json"))
					.replace("http://127.0.0.1:9090/ix-Archive/ix", server.getUrl()));
			App.main(new String[] { "-migrationjson", json.toString(), "-operation", "1" });
			// Operation 2 depends on the rows staged by the call before it; without them there
			// would be nothing to upload.
			App.main(new String[] { "-migrationjson", json.toString(), "-operation", "2" });

			IXConnection ixc = new IXConnFactory(server.getUrl(), "Test", "1.0").create("Administrator", "secret", "pc1", null);
			// The folder's id is looked up by its archive path so that each uploaded document's
			// parent can be compared against it.
			int folderId = ixc.ix().checkoutSord("ARCPATH:¶Migration¶Invoices", EditInfoC.mbSord, LockC.NO).getSord().getId();
			try (Connection c = DriverManager.getConnection("jdbc:sqlserver://127.0.0.1:1433;database=migration", "sa", "sa");
					ResultSet rs = c.createStatement().executeQuery("SELECT ELOOBJID, UPLOADTIME, DOCUMENT_PATH FROM \"Invoices_STAGING\" ORDER BY INVOICE_NO")) {
				for (String no : new String[] { "1001", "1002" }) {
					assertTrue(rs.next());
					assertNotNull(rs.getTimestamp(2));
					// The ELOOBJID written back by operation 2 must be a usable id for checking
					// the document out again.
					EditInfo ed = ixc.ix().checkoutDoc(rs.getString(1), null, EditInfoC.mbSordDoc, LockC.NO);
					Sord sord = ed.getSord();
					assertEquals(folderId, sord.getParentId());
					assertEquals(rs.getString(3), sord.getName());
					// The description must carry the staged fields as name : value text, for
					// example INVOICE_NO : 1001.
					assertTrue(sord.getDesc().contains("INVOICE_NO : " + no), sord.getDesc());
					try (InputStream is = ixc.download(ed.getDocument().getDocs()[0].getUrl(), 0, -1)) {
						// The stored content must equal the sample file named in DOCUMENT_PATH,
						// decoded as UTF-8.
						assertEquals(Files.readString(Path.of("example/migration/documents", rs.getString(3))), new String(is.readAllBytes(), StandardCharsets.UTF_8));
					}
				}
				assertFalse(rs.next());
			}
			ixc.close();
		} finally {
			System.clearProperty("sqlserver.h2.dir");
			// The server is stopped in finally, so it is shut down even when an assertion fails.
			server.stop();
		}
	}
}

package com.brivetor.au.migration.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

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
		System.setProperty("sqlserver.h2.dir", dbDir.toString());
		try {
			App.main(new String[] { "-migrationjson", "002_migration/example/migration.json", "-operation", "1" });

			try (Connection c = DriverManager.getConnection("jdbc:sqlserver://127.0.0.1:1433;database=migration", "sa", "sa");
					ResultSet rs = c.createStatement().executeQuery(
							"SELECT DOCUMENT_PATH, INVOICE_DATE, AMOUNT, KWFNAME, ELOOBJID, UPLOADTIME FROM \"Invoices_STAGING\" ORDER BY INVOICE_NO")) {
				assertTrue(rs.next());
				assertEquals("invoice-1001.txt", rs.getString(1));
				assertEquals("20210305000000", rs.getString(2));
				assertEquals(250, rs.getInt(3));
				assertEquals("Basic Entry", rs.getString(4));
				assertNull(rs.getString(5));
				assertNull(rs.getTimestamp(6));
				assertTrue(rs.next());
				assertEquals("20211117000000", rs.getString(2));
				assertFalse(rs.next());
			}
		} finally {
			System.clearProperty("sqlserver.h2.dir");
		}
	}
}

/*
 * Builds a repository from a settings file that names a base file. It then runs a function module,
 * defined on the SAP system by the test, through a caller pool and reads the result table as CSV.
 * Finally it checks the ABAP exception and the refusal of an unknown module.
 */
package eu.fenvatia.sap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.conn.jco.standin.SapSystem;
import com.sap.mw.jco.JCO;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * RFC calls of a JCo 2 repository read from its settings file, through the caller pool, on the
 * in-process SAP stand-in with a function module the test defines.
 */
class SAPIdxRfcCallerPoolTest {

	@TempDir
	Path dir;

	/**
	 * Wraps entries in the java.util.Properties XML format, DTD declaration included.
	 */
	private static String props(String entries) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n<properties>"
				+ entries + "</properties>";
	}

	/**
	 * The base file holds the connection settings; the repository file names base and overrides
	 * SAPRepository with A1.
	 */
	private SAPIdxRepository repository() throws Exception {
		Files.writeString(dir.resolve("base.xml"), props("<entry key=\"SAPHost\">127.0.0.1</entry><entry key=\"SAPClient\">100</entry>"
				+ "<entry key=\"SAPUserName\">idx</entry><entry key=\"SAPRepository\">XX</entry>"));
		File file = dir.resolve("rep-Invoices.xml").toFile();
		Files.writeString(file.toPath(), props("<entry key=\"BaseRepository\">base</entry><entry key=\"SAPRepository\">A1</entry>"));
		return SAPIdxRepository.fromFile(file);
	}

	@Test
	void theSettingsFileAndItsBaseGiveTheRepository() throws Exception {
		SAPIdxRepository rep = repository();
		// The name comes from the file name between rep- and .xml; A1 wins over the base's XX,
		// while the host is inherited.
		assertEquals("Invoices", rep.getName());
		assertEquals("A1", rep.getRepository());
		assertEquals("127.0.0.1", rep.getHost());
	}

	@Test
	void theRequestParametersGoInAndTheResultTableComesOutAsCsvOrTheCallFails() throws Exception {
		// The first answer matches DOCID 4711 and returns one KEYTAB row; docid 1 below falls
		// through to the NOT_FOUND exception.
		SapSystem.define("Z_IDX_DOCS", "{import: {DOCID: CHAR}, tables: {KEYTAB: {NAME: CHAR, WERT: CHAR}},"
				+ " answers: [{import: {DOCID: '4711'}, tables: {KEYTAB: [{NAME: BELNR, WERT: '100'}]}},"
				+ " {exception: NOT_FOUND, message: 'No document'}]}", null);
		SAPIdxRepository rep = repository();
		SAPIdxRfcCallerPool pool = new SAPIdxRfcCallerPool();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The lowercase key still fills the DOCID import.
		params.put("docid", "4711");

		StringWriter out = new StringWriter();
		SAPIdxRfcCaller caller = pool.getRfcCaller(rep, "Z_IDX_DOCS");
		caller.setParameters(params);
		caller.setOutputType(SAPIdxOutputType.CSV);
		caller.setResultParameterName("KEYTAB");
		caller.setOutputWriter(out);
		caller.call();
		caller.close();
		// CSV output has the column names first and ends each row with CRLF.
		assertEquals("NAME,WERT\r\nBELNR,100\r\n", out.toString());

		params.put("docid", "1");
		SAPIdxRfcCaller failing = pool.getRfcCaller(rep, "Z_IDX_DOCS");
		failing.setParameters(params);
		failing.setOutputWriter(new StringWriter());
		assertEquals("NOT_FOUND", assertThrows(JCO.AbapException.class, failing::call).getKey());
		// An unknown module is refused as soon as the caller is requested, before any call.
		assertThrows(IllegalArgumentException.class, () -> pool.getRfcCaller(rep, "Z_NO_SUCH_RFC"));
		pool.close();
	}
}

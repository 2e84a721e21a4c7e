/*
 * Runs the command-line repository test with /c set to the example config folder and no repository
 * named. It captures standard output and checks that IDX is reported with SAP repository A1.
 */
package eu.fenvatia.sap.jco3;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class SAPIdxTestTest {

	@Test
	void withoutRepositoryItListsTheConfiguredOnes() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			SAPIdxTest.main(new String[] { "/c", "example/sap/config" });
		} finally {
			// Standard output is restored in finally so later tests print normally even if main
			// throws.
			System.setOut(stdout);
		}
		assertTrue(out.toString("UTF-8").contains("Found repository IDX (SAP-Rep: A1)"), out.toString("UTF-8"));
	}
}

package de.brivetor.ix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A copy request prints whether or not its copy options are set.
 */
class ProcessCopyElementsTest {

	@Test
	void toStringPrintsWithAndWithoutCopyOptions() {
		ProcessCopyElements pce = new ProcessCopyElements();
		assertEquals("copyOptions=null", pce.toString());
		pce.setCopyOptions(new CopyOptions());
		assertEquals("Target name={}, New parent id={0}, Copy only base element={false}, "
				+ "Copy structures and documents={false}, Keep original owner={false}, Keep current notes={false}",
				pce.toString());
	}
}

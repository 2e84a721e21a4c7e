package eu.fenvatia.sap.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.fenvatia.sap.SAPIdxAction;
import eu.fenvatia.sap.SAPIdxBarcodeUploadThread;
import eu.fenvatia.sap.SAPIdxRepository;

import org.junit.jupiter.api.Test;

class ExecuteActionTest {

	@Test
	void aBarcodeUploadWithoutCriteriaLooksForTheRepositorysBarcodesAndNeedsASettingsFile() {
		SAPIdxAction action = new SAPIdxAction();
		SAPIdxRepository rep = new SAPIdxRepository();
		rep.setRepository("A1");
		action.setRepository(rep);
		new SAPIdxBarcodeUploadThread(action);
		assertEquals("SAPPATH=A1/*|SAPBARC=?*", action.getSearchKey());
		assertEquals("BAPI_BARCODE_SENDLIST", action.getRfcName());

		assertThrows(IllegalArgumentException.class, () -> ExecuteAction.main(new String[] { "-barcode" }));
	}
}

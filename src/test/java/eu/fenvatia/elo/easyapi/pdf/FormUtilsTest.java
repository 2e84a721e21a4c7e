/*
 * Builds a PDF form with a text field and a combo box, then has FormUtils fill it from
 * FormReplacements and checks the saved values and the new list options.
 */
package eu.fenvatia.elo.easyapi.pdf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class FormUtilsTest {

  @Test
  void fillsFieldsBySimpleNameAndListsFromTheDataSource() throws Exception {
    File dir = Files.createTempDirectory("pdfform").toFile();
    File form = new File(dir, "form.pdf");
    Document document = new Document(PageSize.A4);
    // The form holds Name, a plain text field, and CostCenter, a combo box whose only choice is
    // none.
    PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(form));
    document.open();
    document.add(new Paragraph("Leave request"));
    TextField name = new TextField(writer, new Rectangle(50, 700, 250, 720), "Name");
    writer.addAnnotation(name.getTextField());
    TextField cost = new TextField(writer, new Rectangle(50, 650, 250, 670), "CostCenter");
    cost.setChoices(new String[] {"none"});
    writer.addAnnotation(cost.getComboField());
    document.close();

    FormReplacements replacements = new FormReplacements();
    // The keys are uppercase while the fields are Name and CostCenter, so fields are matched by
    // name without regard to case.
    replacements.getFieldValues().put("NAME", "Miller");
    replacements.getFieldValues().put("COSTCENTER", "K33");
    // The source receives the field name and the replacements; the captions show that the name is
    // passed uppercase, as COSTCENTER.
    replacements.setExternalListDataSource((fieldName, r) -> {
      FormFieldOptions options = new FormFieldOptions();
      options.setCaptions(new String[] {fieldName + " K33", fieldName + " P25"});
      options.setValues(new String[] {"K33", "P25"});
      return options;
    });
    File out = new File(dir, "filled.pdf");

    FormUtils.doReplacements(replacements, form.getPath(), out.getPath());

    AcroFields fields = new PdfReader(out.getPath()).getAcroFields();
    assertEquals("Miller", fields.getField("Name"));
    // K33 ends up as the value once the list options have been replaced.
    assertEquals("K33", fields.getField("CostCenter"));
    // Export values come from setValues and display texts from setCaptions.
    assertArrayEquals(new String[] {"K33", "P25"}, fields.getListOptionExport("CostCenter"));
    assertArrayEquals(new String[] {"COSTCENTER K33", "COSTCENTER P25"}, fields.getListOptionDisplay("CostCenter"));
  }
}

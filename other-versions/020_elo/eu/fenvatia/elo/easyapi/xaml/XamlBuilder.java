/*
 * Turns a DocMask into a Form tree of tab pages, each holding one field element per mask line;
 * setSource stores that tree and getSource returns it. The other setSource overload stores a
 * prepared Form directly. The File overload of buildXaml opens the file, hands the stream to the
 * stream overload and closes it when that returns.
 */
package eu.fenvatia.elo.easyapi.xaml;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;

import eu.fenvatia.elo.easyapi.forms.ElementType;
import eu.fenvatia.elo.easyapi.forms.Form;
import eu.fenvatia.elo.easyapi.forms.FormElement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The XAML Builder builds an XAML mask out of a given docmask.
 */
public class XamlBuilder {

	private Form mainForm=null;
	private String stylesheetName=null;
	
	
	public void buildXaml(File outputFile)throws Exception{
		try (FileOutputStream fos = new FileOutputStream(outputFile)) {
			this.buildXaml(fos);
		}
	}//of buildXaml
	
	public void buildXaml(OutputStream outputStream)throws Exception{
		
	}//of build Xaml to output stream
	
	
	/**
	 * Tab captions come from the mask text split at "|". When the text runs out, the first tab
	 * falls back to "Basis" and later ones to "Index n". For example, text "Main|Extra" with
	 * nextTab set on two lines gives tabs Main, Extra and Index 2.
	 */
	public void setSource( DocMask docMask ){
		Form form = new Form();
		String[] tabNames = new String[] { };
		int tabIndex=0;
		form.setName(docMask.getName());
		form.setCaption(docMask.getName());
		form.setGuid(docMask.getGuid());
		if(docMask.getText()!=null){
			if(docMask.getText().length()>0){
				tabNames=docMask.getText().split("\\|");
			}
		}
		FormElement currentTabPage=new FormElement();
		currentTabPage.setType(ElementType.Tab);
		if( tabIndex < tabNames.length ){
			currentTabPage.setCaption(tabNames[tabIndex]);
		}else{
			currentTabPage.setCaption("Basis");
		}
		
		for(DocMaskLine docMaskLine : docMask.getLines() ){
			// A tab is attached only when a line is placed on it. A tab opened after the last
			// line, or the first tab of a mask with no lines, therefore never reaches the form.
			if(form.getChildren().contains(currentTabPage)==false){
				form.getChildren().add(currentTabPage);
			}
			FormElement child = new FormElement();
			child.setId(docMaskLine.getId());
			child.setCaption(docMaskLine.getName());
			child.setName(docMaskLine.getKey());
			child.setType(ElementType.Text);
			int min= docMaskLine.getMin();
			int max= docMaskLine.getMax();
			// Date
			if(( 3004 == docMaskLine.getType() ) || ( 3001 == docMaskLine.getType() ) ){
				child.setType(ElementType.Date);
			}else{
				if(docMaskLine.getType()==3002){
					child.setType(ElementType.Number);	
				}else if(docMaskLine.getType()==3008){
					child.setType(ElementType.Number);	
					child.setPrecision(0);
				}else if(docMaskLine.getType()==3010){
					child.setType(ElementType.Number);	
					child.setPrecision(2);
				}else if(docMaskLine.getType()==3011){
					child.setType(ElementType.Number);	
					child.setPrecision(4);
				}else if(docMaskLine.getType()==3012){
					child.setType(ElementType.Number);	
					child.setPrecision(6);
				}else{
					// Stays Text
				}
			}// of if else type
			
			// Number fields get min and max scaled by ten, so min 3 becomes 30. Text fields
			// flagged as only-buzzwords become list fields, and date fields keep their bounds
			// unchanged.
			if(child.getType()==ElementType.Number){
				min=min*10;
				max=max*10;
			}else if(child.getType()==ElementType.Text){
				if(docMaskLine.isOnlyBuzzwords()){
					child.setOnlyList(true);
					child.setType(ElementType.List);
				}//of if only buzzwords -> list (even if just only one entry)
			}//of if number else text
			child.setMin(min);
			child.setMax(max);
			currentTabPage.getChildren().add(child);	
			
			if(docMaskLine.isNextTab()==true){
				currentTabPage=new FormElement();
				currentTabPage.setType(ElementType.Tab);
				tabIndex++;
				if( tabIndex < tabNames.length ){
					currentTabPage.setCaption(tabNames[tabIndex]);
				}else{
					currentTabPage.setCaption("Index "+tabIndex);
				}
			}// of add new TabPage
	    }//of DocMaskLine item
		
		mainForm=form;
	}//of setSource
	
	public Form getSource(){
		return this.mainForm;
	}//of getSource
	
	public void setSource( Form srcForm ){
		mainForm=srcForm;
	}//of setSource
	
	
}//of Xaml Builder
